/*
 * Robolectric tests of the editor screen, drawn with native graphics on a 360 by 640 dp xhdpi
 * screen so the frame is 720 px wide. Each test starts Edit_Activity on a solid-colour photo
 * written to the cache dir. It then taps views and checks visibility, colour filters and pixels of
 * the frame rendered by Edit_Activity.getBitmapFromView. Screens the editor opens for a result are
 * built from the started intent, and their results are fed back through receiveResult.
 * Asynchronous work is waited out with the main looper or idleUntil.
 */
package com.galbenex.sindhiturbans.photoeditor;

import static android.os.Looper.getMainLooper;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static com.galbenex.sindhiturbans.photoeditor.TestSupport.idleUntil;
import static com.galbenex.sindhiturbans.photoeditor.TestSupport.loadedAd;
import static com.galbenex.sindhiturbans.photoeditor.TestSupport.photo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.IntPredicate;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EditActivityTest {
    /**
     * A solid photo colour, so any tint, sticker or shadow shows as a pixel that differs from it.
     */
    private static final int PHOTO = Color.rgb(30, 90, 160);
    private static final int SHAWL = Color.parseColor("#D84315");
    /**
     * A sticker path in the form the picker returns; the tests expect the frame's centre pixel to
     * be SHAWL once it is added.
     */
    private static final String SHAWL_CIRCLE = "file:///android_asset/stickers/shawl/shawl_1.png";
    private Edit_Activity editor;
    private ImageView photo;

    @Before
    public void openPhoto() throws Exception {
        File picked = photo(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png", PHOTO);
        // The photo is passed as a file URI string under "Img", the extra MainActivity sends.
        editor = Robolectric.buildActivity(Edit_Activity.class,
                new Intent().putExtra("Img", Uri.fromFile(picked).toString())).setup().get();
        // Runs the work posted during setup so the photo is shown before any test starts.
        shadowOf(getMainLooper()).idle();
        photo = editor.findViewById(R.id.select_image);
    }

    @Test
    public void filtersTintThePhotoAndNoneClearsIt() {
        click(R.id.filter_btn);
        assertEquals(VISIBLE, visibility(R.id.filter_horiz));
        int[] buttons = {R.id.filter_one, R.id.filter_two, R.id.filter_three, R.id.filter_four, R.id.filter_five,
                R.id.filter_six, R.id.filter_seven, R.id.filter_eight, R.id.filter_nine, R.id.filter_ten};
        int[] colors = {R.color.filter_one, R.color.filter_two, R.color.filter_three, R.color.filter_four,
                R.color.filter_five, R.color.filter_six, R.color.filter_seven, R.color.filter_eight,
                R.color.filter_nine, R.color.filter_ten};
        for (int i = 0; i < buttons.length; i++) {
            click(buttons[i]);
            // Each filter button sets a LIGHTEN colour filter of its matching colour resource; the
            // two arrays pair by index.
            assertEquals(new PorterDuffColorFilter(editor.getColor(colors[i]), PorterDuff.Mode.LIGHTEN), photo.getColorFilter());
        }
        click(R.id.filter_one);
        // filter_one is #803000: each channel keeps the lighter of photo and filter.
        assertEquals(Color.rgb(128, 90, 160), centre(frame()));
        click(R.id.filter_none);
        assertEquals(PHOTO, centre(frame()));
    }

    @Test
    public void eachEffectPanelTintsThePhotoResetsAndCloses() {
        // Each row holds the button that opens a panel, the panel, its seek bar, its reset button
        // and its tick that closes it.
        int[][] panels = {
                {R.id.saturation_btn, R.id.rel_brightness, R.id.brightness_bar, R.id.rest_brightness, R.id.img_brightness_tick},
                {R.id.hue_btn, R.id.rel_hue, R.id.hue_bar, R.id.rest_hue, R.id.img_hue_tick},
                {R.id.saturation_orignol_btn, R.id.rel_sat, R.id.sat_bar, R.id.rest_sat, R.id.img_sat_tick},
                {R.id.contrast_btn, R.id.rel_contrast, R.id.contrast_bar, R.id.rest_contrast, R.id.img_contrast_tick}};
        click(R.id.effects_lay);
        for (int[] panel : panels) {
            assertEquals(VISIBLE, visibility(R.id.effects_horiz));
            // Opening a panel hides both the effects strip and the bottom bar; the tick must bring
            // the strip back, since the next row checks it is visible again.
            click(panel[0]);
            assertEquals(VISIBLE, visibility(panel[1]));
            assertEquals(GONE, visibility(R.id.effects_horiz));
            assertEquals(GONE, visibility(R.id.bottm_nav));

            SeekBar bar = editor.findViewById(panel[2]);
            int start = bar.getProgress();
            // One step from where the layout starts the bar, and back, leaves the photo as it was.
            bar.setProgress(Math.abs(start - 1));
            bar.setProgress(start);
            assertEquals(PHOTO, centre(frame()));
            // A value far from the start must change the centre pixel, and reset must then remove
            // the colour filter altogether.
            bar.setProgress(400);
            assertNotEquals(PHOTO, centre(frame()));
            click(panel[3]);
            assertNull(photo.getColorFilter());

            click(panel[4]);
            assertEquals(GONE, visibility(panel[1]));
            assertEquals(VISIBLE, visibility(R.id.bottm_nav));
        }
    }

    @Test
    public void typedTextComesBackAsAStickerInItsColourAndShadow() {
        // The add-text button must start TextView_Activity for a result.
        ShadowActivity.IntentForResult opened = openFromEditor(R.id.addtxt);
        assertEquals(TextView_Activity.class.getName(), opened.intent.getComponent().getClassName());

        TextView_Activity text = Robolectric.buildActivity(TextView_Activity.class, opened.intent).setup().get();
        shadowOf(getMainLooper()).idle();
        ((EditText) text.findViewById(R.id.typetxt_edt)).setText("Hello");
        // On bars of 0..700 over eight colours, 100 is pure red and 500 pure blue.
        ((SeekBar) text.findViewById(R.id.colorpicker_txtbar)).setProgress(100);
        ((SeekBar) text.findViewById(R.id.colorpicker_shadowbar)).setProgress(500);
        ((SeekBar) text.findViewById(R.id.shadowX)).setProgress(6);
        text.findViewById(R.id.done_textEd).performClick();
        assertTrue(text.isFinishing());
        // Done finishes the text screen and returns the typed text under "quotes".
        assertEquals("Hello", shadowOf(text).getResultIntent().getStringExtra("quotes"));

        // No pure red shows before the result arrives, so red pixels afterwards can only come from
        // the new text sticker.
        assertEquals(0, count(frame(), c -> c == Color.RED));
        shadowOf(editor).receiveResult(opened.intent, shadowOf(text).getResultCode(), shadowOf(text).getResultIntent());
        Bitmap frame = frame();
        assertTrue(count(frame, c -> c == Color.RED) > 100);
        // The shadow: blue, not the photo's blue-green.
        assertTrue(count(frame, c -> Color.blue(c) > 200 && Color.green(c) < 60) > 20);
    }

    @Test
    public void aPickedStickerIsAddedInTheMiddleOfThePhoto() throws Exception {
        ShadowActivity.IntentForResult opened = openFromEditor(R.id.turbans_edit);
        // The asset listing ends after the grid's first layout, as it may on a device.
        List<Runnable> listing = new ArrayList<>();
        // Background tasks are queued in listing instead of run, so the grid is laid out first and
        // the list arrives later.
        ShadowPausedAsyncTask.overrideExecutor(listing::add);
        Turban_Activity picker = Robolectric.buildActivity(Turban_Activity.class, opened.intent).setup().get();
        RecyclerView grid = picker.findViewById(R.id.hair_sticker);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Runs the queued listing; the grid must then fill without any button tap.
        listing.forEach(Runnable::run);
        // The first grid shows the turbans once they are listed, before any button is tapped.
        idleUntil(() -> grid.getChildCount() == 3);

        int[] buttons = {R.id.filter1, R.id.filter2, R.id.filter3, R.id.filter4};
        String[] folders = {"shawl", "cap", "glasses", "beards"};
        // Each category button reloads the grid, and tapping its first cell finishes the picker
        // with a path inside that category's asset folder. The same picker is reused, so each
        // result replaces the last.
        for (int i = 0; i < buttons.length; i++) {
            picker.findViewById(buttons[i]).performClick();
            idleUntil(() -> grid.getChildCount() == 3);
            grid.getChildAt(0).findViewById(R.id.img_recycler_turban).performClick();
            assertTrue(picker.isFinishing());
            assertTrue(shadowOf(picker).getResultIntent().getStringExtra("stickerPath")
                    .startsWith("file:///android_asset/stickers/" + folders[i] + "/"));
        }

        // Only the last result, from the beards folder, is delivered.
        shadowOf(editor).receiveResult(opened.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        int beard = Color.parseColor("#5D4037");
        idleUntil(() -> centre(frame()) == beard);
        // The centre is the beard colour while a corner stays the photo, so the sticker sits in
        // the middle and does not cover the whole frame.
        assertEquals(PHOTO, frame().getPixel(2, 2));
    }

    @Test
    public void oneFingerDragsAStickerAndTwoFingersScaleIt() throws Exception {
        addSticker(SHAWL_CIRCLE);
        // The circle has a radius of 90 px around the middle (360, 360) of the 720 px frame.
        touch(MotionEvent.ACTION_DOWN, 360, 360);
        touch(MotionEvent.ACTION_MOVE, 460, 360);
        touch(MotionEvent.ACTION_UP, 460, 360);
        assertEquals(SHAWL, frame().getPixel(540, 360));
        assertEquals(PHOTO, frame().getPixel(280, 360));

        assertEquals(PHOTO, frame().getPixel(610, 360));
        // Two fingers start 40 px apart, both inside the moved circle, then spread to 80 px apart;
        // after the spread the circle must reach x = 610, which was photo before.
        touch(MotionEvent.ACTION_DOWN, 440, 360);
        // Second finger down: pointer index 1 is packed into the action's index bits.
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 440, 360, 480, 360);
        touch(MotionEvent.ACTION_MOVE, 420, 360, 500, 360);
        assertEquals(SHAWL, frame().getPixel(610, 360));
    }

    @Test
    public void saveWritesTheFrameWithItsStickersAsAPng() throws Exception {
        addSticker(SHAWL_CIRCLE);
        click(R.id.save);
        // The toast names the folder under Pictures that MyWorkActivityTest also lists.
        assertEquals("Saved to Storage/Pictures/Sindhi Photo Editor/", ShadowToast.getTextOfLatestToast());

        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "Sindhi Photo Editor").listFiles();
        assertEquals(1, saved.length);
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap png = BitmapFactory.decodeFile(saved[0].getPath(), options);
        assertEquals("image/png", options.outMimeType);
        // The saved PNG holds the sticker at its centre and the photo at a corner, so stickers are
        // drawn into the file.
        assertEquals(SHAWL, centre(png));
        assertEquals(PHOTO, png.getPixel(2, 2));
    }

    @Test
    public void anAdThatFailsToShowNeitherLosesNorBlocksTheSave() throws Exception {
        TestSupport.LoadedAd ad = loadedAd(editor);
        click(R.id.save);
        // The first save shows the loaded ad once.
        assertEquals(1, ad.shown);
        // Even when the ad fails to show, the save still happens and writes one file.
        ad.callback.onAdFailedToShowFullScreenContent(new AdError());
        assertEquals("Saved to Storage/Pictures/Sindhi Photo Editor/", ShadowToast.getTextOfLatestToast());
        assertEquals(1, new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "Sindhi Photo Editor").listFiles().length);

        click(R.id.save);
        // A second save shows no ad again, since shown stays 1, yet it still saves and toasts, for
        // two toasts in all.
        assertEquals(1, ad.shown);
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void aSaveThatCannotBeWrittenIsNotReportedAsSaved() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // A file where the folder should be: no picture can be written into it.
        assertTrue(new File(pictures, "Sindhi Photo Editor").createNewFile());
        click(R.id.save);
        assertEquals("Could not save the picture", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backClosesTheEditor() {
        click(R.id.back_btn);
        assertTrue(editor.isFinishing());
    }

    /** Picks a sticker as the sticker screen would hand it back, and waits until it shows. */
    private void addSticker(String stickerPath) throws Exception {
        // The picker is opened so receiveResult can match its intent; the result is built here
        // rather than by the picker.
        Intent picker = openFromEditor(R.id.turbans_edit).intent;
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("stickerPath", stickerPath));
        idleUntil(() -> centre(frame()) == SHAWL);
    }

    /** Taps a button that opens another screen for a result, after the editor's short delay. */
    private ShadowActivity.IntentForResult openFromEditor(int button) {
        click(button);
        // Long enough for the editor's delay before it starts the other screen;
        // getNextStartedActivityForResult would be null if that start had not run.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        return shadowOf(editor).getNextStartedActivityForResult();
    }

    private void touch(int action, float... xy) {
        // Coordinates come as x, y pairs, one pair per finger; pointer ids 0, 1 and so on match
        // the indexes.
        int pointers = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[pointers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
        for (int i = 0; i < pointers; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        editor.findViewById(R.id.sticker_view).dispatchTouchEvent(
                MotionEvent.obtain(now, now, action, pointers, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private void click(int id) {
        editor.findViewById(id).performClick();
    }

    private int visibility(int id) {
        return editor.findViewById(id).getVisibility();
    }

    private Bitmap frame() {
        // Renders the whole editing frame, photo and stickers, to a bitmap; every pixel check
        // reads from this.
        return Edit_Activity.getBitmapFromView(editor.findViewById(R.id.frame));
    }

    private static int centre(Bitmap bitmap) {
        // For the 720 px frame this reads (360, 360).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static int count(Bitmap bitmap, IntPredicate wanted) {
        int found = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (wanted.test(bitmap.getPixel(x, y))) {
                    found++;
                }
            }
        }
        return found;
    }
}
