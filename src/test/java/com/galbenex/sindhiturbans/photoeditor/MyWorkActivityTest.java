/*
 * Robolectric tests of the saved-work screen over the public Pictures/Sindhi Photo Editor folder.
 * Helpers write solid-colour PNGs with chosen modification times, open the screen and wait for its
 * background listing to show rows. The tests then tap a row's views and check files, toasts,
 * intents and the list. The controller is kept so a test can drive the screen's lifecycle.
 */
package com.galbenex.sindhiturbans.photoeditor;

import static android.os.Looper.getMainLooper;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static com.galbenex.sindhiturbans.photoeditor.TestSupport.idleUntil;
import static com.galbenex.sindhiturbans.photoeditor.TestSupport.photo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyWorkActivityTest {
    /**
     * The folder Edit_Activity saves into, as its toast names, and the one this screen lists.
     */
    private final File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            "Sindhi Photo Editor");
    private ActivityController<MyWorkActivity> screen;
    private MyWorkActivity myWork;
    private RecyclerView list;

    @Test
    public void listsSavedPicturesNewestFirstInTwoColumns() throws Exception {
        // Times one second apart in an order unlike the names, so only sorting by modification
        // time gives green, blue, red.
        saved("old.png", 1_700_000_001_000L, Color.RED);
        saved("new.png", 1_700_000_003_000L, Color.GREEN);
        saved("mid.png", 1_700_000_002_000L, Color.BLUE);
        open(3);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(GONE, myWork.findViewById(R.id.no_items).getVisibility());
        int[] newestFirst = {Color.GREEN, Color.BLUE, Color.RED};
        for (int row = 0; row < 3; row++) {
            ImageView thumb = row(row).findViewById(R.id.thumb_whatsapp);
            idleUntil(() -> thumb.getDrawable() != null);
            // Each solid PNG shows its colour at (0, 0), which identifies the file in each row.
            assertEquals(newestFirst[row], ((BitmapDrawable) thumb.getDrawable()).getBitmap().getPixel(0, 0));
        }
    }

    @Test
    public void aSizeWrittenWithADecimalCommaStillLists() throws Exception {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            // 600 KB is 0.59 MB, which German writes as "0,59".
            folder.mkdirs();
            // 614400 bytes; the row must still show, so the size written with a comma must not
            // stop the listing.
            Files.write(new File(folder, "big.png").toPath(), new byte[600 * 1024]);
            open(1);
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void anEmptyOrMissingFolderShowsNoItems() throws Exception {
        // The folder is never created here, and no_items shows right after setup.
        myWork = Robolectric.buildActivity(MyWorkActivity.class).setup().get();
        assertEquals(VISIBLE, myWork.findViewById(R.id.no_items).getVisibility());

        folder.mkdirs();
        MyWorkActivity empty = Robolectric.buildActivity(MyWorkActivity.class).setup().get();
        // An empty folder also shows no_items, once the listing has finished.
        idleUntil(() -> empty.findViewById(R.id.no_items).getVisibility() == VISIBLE);
    }

    @Test
    public void deleteRemovesTheFileAndItsRowUntilNoItemsShows() throws Exception {
        File older = saved("a.png", 1_700_000_001_000L, Color.RED);
        File newer = saved("b.png", 1_700_000_002_000L, Color.BLUE);
        open(2);
        // Row 0 is the newer file, since the list is newest first.
        row(0).findViewById(R.id.download_whatsapp_btn).performClick();
        assertFalse(newer.exists());
        assertEquals("File Deleted", ShadowToast.getTextOfLatestToast());
        idleUntil(() -> list.getChildCount() == 1);
        // One row is left, so no_items stays hidden.
        assertEquals(GONE, myWork.findViewById(R.id.no_items).getVisibility());

        row(0).findViewById(R.id.download_whatsapp_btn).performClick();
        assertFalse(older.exists());
        // Deleting the last row empties the adapter and shows no_items at once, without waiting.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(VISIBLE, myWork.findViewById(R.id.no_items).getVisibility());
    }

    @Test
    public void aDeleteThatFailsKeepsTheRow() throws Exception {
        // A folder that is not empty cannot be deleted.
        File stuck = new File(folder, "stuck.png");
        // Writes a PNG inside a directory named stuck.png, so the row's file is a non-empty
        // directory.
        photo(stuck, "inside.png", Color.RED);
        open(1);
        row(0).findViewById(R.id.download_whatsapp_btn).performClick();
        assertEquals("Unable to Delete File", ShadowToast.getTextOfLatestToast());
        assertTrue(stuck.exists());
        // After a failed delete both the file and its row remain.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void shareSendsThePictureThroughTheFileProvider() throws Exception {
        TestSupport.forgetFileProviderRoots();
        // On a device the public Pictures folder lies inside external storage: make the host agree.
        ShadowEnvironment.setExternalStorageDirectory(folder.getParentFile().getParentFile().toPath());
        saved("shared.png", 1_700_000_001_000L, Color.RED);
        open(1);
        row(0).findViewById(R.id.img_share_whatsapp).performClick();
        Intent share = shadowOf(myWork).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertEquals("image/*", share.getType());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        ArrayList<Uri> streams = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // The shared URI uses the app's provider authority with the path saved/shared.png rather
        // than a file URI.
        assertEquals(Uri.parse("content://com.galbenex.sindhiturbans.photoeditor.provider/saved/shared.png"), streams.get(0));
    }

    @Test
    public void tappingARowShowsThePictureFullScreen() throws Exception {
        // Picasso takes its context from this provider, which Robolectric does not start on its
        // own.
        Robolectric.setupContentProvider(PicassoProvider.class);
        saved("open.png", 1_700_000_001_000L, Color.GREEN);
        open(1);
        row(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ImageView full = dialog.findViewById(R.id.img);
        // The image loads asynchronously, so the test waits until a bitmap drawable is set before
        // reading it.
        idleUntil(() -> full.getDrawable() instanceof BitmapDrawable);
        assertEquals(Color.GREEN, ((BitmapDrawable) full.getDrawable()).getBitmap().getPixel(0, 0));
    }

    @Test
    public void aWhatsappBroadcastReloadsTheListUntilTheScreenCloses() throws Exception {
        saved("first.png", 1_700_000_001_000L, Color.RED);
        open(1);
        saved("second.png", 1_700_000_002_000L, Color.BLUE);
        // The broadcast reloads the folder, so the file written after opening appears as a second
        // row.
        LocalBroadcastManager.getInstance(myWork).sendBroadcast(new Intent("Whatsapp"));
        idleUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);

        // While the main thread is busy, the listing thread leaves the shown list alone.
        saved("third.png", 1_700_000_003_000L, Color.GREEN);
        // Called directly while the main looper is held, so after 300 ms the list must still have
        // two rows; the third appears only once the looper runs.
        myWork.receiver_whatsapp.onReceive(myWork, new Intent("Whatsapp"));
        Thread.sleep(300);
        assertEquals(2, list.getAdapter().getItemCount());
        idleUntil(() -> list.getAdapter().getItemCount() == 3);

        // After destroy, a broadcast reloads nothing: the list keeps three rows although a fourth
        // file exists.
        screen.pause().stop().destroy();
        saved("fourth.png", 1_700_000_004_000L, Color.BLACK);
        LocalBroadcastManager.getInstance(myWork).sendBroadcast(new Intent("Whatsapp"));
        shadowOf(getMainLooper()).idle();
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
        assertEquals(3, list.getAdapter().getItemCount());
    }

    private File saved(String name, long modified, int color) throws Exception {
        File file = photo(folder, name, color);
        // Sets the time the screen sorts by.
        file.setLastModified(modified);
        return file;
    }

    /** Opens My work and waits until the listing thread has shown its rows. */
    private void open(int rows) throws Exception {
        // Kept so a test can pause, stop and destroy this screen.
        screen = Robolectric.buildActivity(MyWorkActivity.class).setup();
        myWork = screen.get();
        list = myWork.findViewById(R.id.recyclerview_i);
        idleUntil(() -> list.getAdapter() != null && list.getChildCount() == rows);
    }

    private android.view.View row(int position) {
        // Returns null for a row not laid out, which is why open waits for the rows first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
