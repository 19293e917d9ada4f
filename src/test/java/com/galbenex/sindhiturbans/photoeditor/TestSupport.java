/*
 * Helpers that the screen tests share, each independent of the others. idleUntil pumps the main
 * looper until a condition holds, and forgetFileProviderRoots empties FileProvider's static root
 * cache. loadedAd plants a LoadedAd in a screen's interstitial field so that a test can count
 * show() calls and fire the callback the screen registered, and photo writes a solid PNG.
 */
package com.galbenex.sindhiturbans.photoeditor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** What the host does between a user's steps: run the main looper while background work ends. */
final class TestSupport {
    private TestSupport() {
    }

    /** Runs the main looper, letting background threads (Glide, Picasso, file listing) deliver. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds: each sleeps 10 ms of real time for background threads, then moves the
        // main looper 50 ms and runs what is due, so sleeping is capped near 5 seconds. A
        // condition that is already true costs no sleep.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Each test has folders of its own, while FileProvider keeps the roots it first read for the
     * life of the process (on a device they never move): let it read them again.
     */
    static void forgetFileProviderRoots() throws Exception {
        // getDeclaredField throws NoSuchFieldException if FileProvider has no field by this name;
        // get(null) works because the field is static.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** An interstitial as the ad service hands a screen one; it keeps the callback the screen sets. */
    static final class LoadedAd extends InterstitialAd {
        /**
         * Counts show() calls. show() displays nothing and calls no callback, so a test must fire
         * the stored callback itself.
         */
        int shown;
        FullScreenContentCallback callback;

        @Override
        public void show(Activity activity) {
            shown++;
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }
    }

    /** Plays the ad service's part: the screen's ad request has come back with an ad. */
    static LoadedAd loadedAd(Activity screen) throws Exception {
        LoadedAd ad = new LoadedAd();
        // getDeclaredField sees only fields declared on the screen's own class, not inherited
        // ones.
        Field field = screen.getClass().getDeclaredField("mInterstitialAd");
        field.setAccessible(true);
        field.set(screen, ad);
        return ad;
    }

    /** A solid-coloured PNG, standing in for a photo. */
    static File photo(File dir, String name, int color) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        // 300 by 300, so (150, 150) is the centre.
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the colour survives exactly; Android ignores the quality value
            // for it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
