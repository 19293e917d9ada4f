/*
 * Checks the app's launch flow under Robolectric: the splash hands over to MainActivity, and each
 * MainActivity button starts the right screen or outside app. Every test builds a fresh activity,
 * clicks a view and pops the recorded intent from its ShadowActivity. For the gallery and the
 * camera, it then feeds a result back with receiveResult, as the outside app would. The pick and
 * capture paths end in assertEditorShowsPhoto, which checks the colour of the solid photo made by
 * TestSupport.photo.
 */
package com.galbenex.sindhiturbans.photoeditor;

import static com.galbenex.sindhiturbans.photoeditor.TestSupport.idleUntil;
import static com.galbenex.sindhiturbans.photoeditor.TestSupport.photo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.airbnb.lottie.LottieAnimationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.OutputStream;
import java.time.Duration;

/**
 * Native graphics mode makes bitmaps, canvases and text measuring really render, so pixel checks
 * mean something. The qualifiers fix the screen at 360 by 640 dp at xhdpi (720 by 1280 pixels), so
 * layout sizes match on every run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {
    /**
     * Opaque and neither black nor white, so a blank or transparent image can't match it, and PNG
     * keeps it exactly.
     */
    private static final int PHOTO_COLOR = Color.rgb(30, 90, 160);

    @Test
    public void splashPlaysItsAnimationThenOpensTheMainScreen() throws Exception {
        // setup() takes the splash through create, start, resume and visible, so the view has a
        // size before the bitmap below copies it; a zero size would make createBitmap throw.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        LottieAnimationView animation = splash.findViewById(R.id.animation);
        // Lottie parses its composition off the main thread and hands it over on the main looper;
        // drawn before that, the view shows nothing.
        idleUntil(() -> animation.getComposition() != null);
        // The placeholder animation's square shows in the middle of the view.
        Bitmap shown = Bitmap.createBitmap(animation.getWidth(), animation.getHeight(), Bitmap.Config.ARGB_8888);
        animation.draw(new Canvas(shown));
        assertEquals(Color.parseColor("#ffb300"), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));

        // Moves the main looper's clock on two seconds, running all that the splash scheduled in
        // that span; by then it must have started MainActivity and finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // With nothing started, getNextStartedActivity gives null and this fails as a
        // NullPointerException rather than an assertion.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aPickedImageOpensInTheEditor() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());

        File picked = photo(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png", PHOTO_COLOR);
        // receiveResult finds the request code used for pick.intent and delivers RESULT_OK with
        // the file URI, after which MainActivity must start the editor.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertEditorShowsPhoto(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aPhotoTakenOpensInTheEditor() throws Exception {
        // Must come before the provider below is created, so that it reads this test's cache
        // folder rather than one from an earlier test.
        TestSupport.forgetFileProviderRoots();
        ProviderInfo provider = new ProviderInfo();
        provider.authority = "com.galbenex.sindhiturbans.photoeditor.provider";
        // FileProvider throws a SecurityException on attach unless grantUriPermissions is true.
        provider.grantUriPermissions = true;
        Robolectric.buildContentProvider(FileProvider.class).create(provider);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.camera).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());

        // The camera app writes its photo through the URI it was handed.
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File shot = photo(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png", PHOTO_COLOR);
        // Writing through the content resolver lands in the file that the provider maps the URI
        // to, where MainActivity will read it.
        try (OutputStream out = main.getContentResolver().openOutputStream(output)) {
            out.write(java.nio.file.Files.readAllBytes(shot.toPath()));
        }
        // The data intent is null, so MainActivity must find the photo through the URI it handed
        // out.
        shadowOf(main).receiveResult(capture.intent, Activity.RESULT_OK, null);
        assertEditorShowsPhoto(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aCancelledPickOrPhotoOpensNothing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.gallery).performClick();
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        main.findViewById(R.id.camera).performClick();
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // Only the gallery and camera apps were started.
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
            // Intents left after the two cancels must be implicit like the gallery and camera
            // ones; an explicit intent for one of the app's screens fails here. An empty queue
            // ends the loop at once.
            assertNull(started.getComponent());
        }
    }

    @Test
    public void creationOpensMyWork() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.creation).performClick();
        assertEquals(MyWorkActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateOpensTheStorePage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rate).performClick();
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.galbenex.sindhiturbans.photoeditor", rate.getDataString());
    }

    private static void assertEditorShowsPhoto(Intent opened) {
        assertEquals(Edit_Activity.class.getName(), opened.getComponent().getClassName());
        // Building the editor from the very intent MainActivity sent gives it the same data and
        // extras. Nothing waits after setup(), so the photo must be on the view by then.
        Edit_Activity editor = Robolectric.buildActivity(Edit_Activity.class, opened).setup().get();
        ImageView photo = editor.findViewById(R.id.select_image);
        // (150, 150) is the centre of the 300 by 300 photo, read from the drawable's own bitmap,
        // so view scaling doesn't matter. Any other drawable type fails the cast.
        assertEquals(PHOTO_COLOR, ((BitmapDrawable) photo.getDrawable()).getBitmap().getPixel(150, 150));
    }
}
