/*
 * Drives TextView_Activity's widgets and checks its preview TextView: colour and shadow bars, the
 * font list, and the done button with no text and with text plus an interstitial that fails to
 * show. A fresh screen is built before each test and the main looper is idled, so work posted
 * while starting has run. Tests then call setProgress, select or performClick directly, which run
 * the screen's listeners at once, and read the preview back.
 */
package com.galbenex.sindhiturbans.photoeditor;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TextScreenTest {
    private TextView_Activity screen;
    private TextView preview;

    @Before
    public void open() {
        screen = Robolectric.buildActivity(TextView_Activity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        preview = screen.findViewById(R.id.preview_);
    }

    @Test
    public void colourAndShadowBarsRestyleThePreview() {
        SeekBar textColor = screen.findViewById(R.id.colorpicker_txtbar);
        // The bar runs 0..700 over eight colours from black to white: 100 is red, halfway to it dark red.
        textColor.setProgress(50);
        // Halfway from black to red is 127.5 in the red channel, so expecting 128 means the screen
        // rounds it up. setProgress reports fromUser as false, so the screen must react to changes
        // made in code.
        assertEquals(Color.rgb(128, 0, 0), preview.getCurrentTextColor());
        textColor.setProgress(100);
        assertEquals(Color.RED, preview.getCurrentTextColor());

        ((SeekBar) screen.findViewById(R.id.colorpicker_shadowbar)).setProgress(500);
        ((SeekBar) screen.findViewById(R.id.shadowX)).setProgress(5);
        ((SeekBar) screen.findViewById(R.id.shadowY)).setProgress(-4);
        assertEquals(Color.BLUE, preview.getShadowColor());
        assertEquals(5f, preview.getShadowDx(), 0f);
        // SeekBar clamps setProgress to its range, so -4 arrives only if shadowY allows negative
        // values.
        assertEquals(-4f, preview.getShadowDy(), 0f);
        // No bar was moved for the radius, so the screen sets 1 itself.
        assertEquals(1f, preview.getShadowRadius(), 0f);
    }

    @Test
    public void tappingAFontRowSetsThatFontOnThePreview() {
        ((TabLayout) screen.findViewById(R.id.sliding_tabs)).getTabAt(1).select();
        shadowOf(getMainLooper()).idle();
        RecyclerView fonts = screen.findViewById(R.id.font_recycler);
        assertEquals(40, fonts.getAdapter().getItemCount());

        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so row 3
        // must be on screen at this size.
        fonts.findViewHolderForAdapterPosition(3).itemView.performClick();
        shadowOf(getMainLooper()).idle();
        Paint font3 = new Paint();
        font3.setTextSize(preview.getTextSize());
        font3.setTypeface(Typeface.createFromAsset(screen.getAssets(), "fonts/font3.ttf"));
        Paint font0 = new Paint(font3);
        font0.setTypeface(Typeface.createFromAsset(screen.getAssets(), "fonts/font0.ttf"));
        // Proves that the two fonts differ by more than half a pixel on this word, so the next
        // check can't pass with the preview still on font0.
        assertNotEquals(font0.measureText("Turbans"), font3.measureText("Turbans"), 0.5f);
        assertEquals(font3.measureText("Turbans"), preview.getPaint().measureText("Turbans"), 0.01f);
        // Only the tapped row's radio is checked; row 0's is cleared.
        assertTrue(((RadioButton) fonts.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.radio_btn)).isChecked());
        assertFalse(((RadioButton) fonts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.radio_btn)).isChecked());
    }

    @Test
    public void doneWithNoTextToastsAndStays() {
        screen.findViewById(R.id.done_textEd).performClick();
        assertEquals("Please Enter Some Text", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void anAdThatFailsToShowStillReturnsTheText() throws Exception {
        // Planted before done is clicked, so the click finds an ad to show.
        TestSupport.LoadedAd ad = TestSupport.loadedAd(screen);
        ((EditText) screen.findViewById(R.id.typetxt_edt)).setText("Hello");
        screen.findViewById(R.id.done_textEd).performClick();
        assertEquals(1, ad.shown);
        // LoadedAd.show() does nothing, so only this callback, which the screen registered on the
        // ad, can move the screen on. If the screen set none, this throws a NullPointerException.
        ad.callback.onAdFailedToShowFullScreenContent(new AdError());
        assertTrue(screen.isFinishing());
        assertEquals("Hello", shadowOf(screen).getResultIntent().getStringExtra("quotes"));
    }
}
