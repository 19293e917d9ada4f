/*
 * Shows the picture whose URI string arrives in the "Img" extra and lets the user add stickers and
 * text, tint it, change it with slider-driven colour matrices, and save the composed frame.
 * onCreate wires every control. The text and turban buttons set check_act and start the shared
 * handler runnable, which opens TextView_Activity or Turban_Activity for a result;
 * onActivityResult turns what comes back into stickers on stickerView. Every tint and slider
 * writes the single colour filter of selectedpic, so each one replaces the one before. Saving
 * draws main_layout into a bitmap with getBitmapFromView and writes it with SaveImage, after an
 * interstitial ad when one is loaded.
 */
package com.galbenex.sindhiturbans.photoeditor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.EmbossMaskFilter;
import android.graphics.MaskFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.galbenex.sindhiturbans.photoeditor.databinding.ActivityEditBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.snackbar.Snackbar;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Edit_Activity extends AppCompatActivity {
    StickerView stickerView;
    private RelativeLayout mRootLayout;
    LinearLayout linearLayout;
    private TextSticker txtsticker;

    ImageView Addtext, turbanedit, save, adj_brightness, Backbtn, ShareImg;
    FrameLayout main_layout;
    /**
     * Colour scale that the brightness bar listener computes from progress and hands to
     * getContrastBrightnessFilter.
     */
    float contrast;
    ImageView selectedpic;
    /**
     * Action for the delayed runnable: 2 opens the text screen for a result, 5 the turban screen
     * for a result, 6 finishes, 7 opens the text screen without a result, and 0 means nothing is
     * pending.
     */
    int check_act = 0;
    /**
     * Counts runs of the runnable, up to 12; it is reset to 0 when the action fires.
     */
    int counter = 0;
    Runnable runnable;
    Handler handler;
    int main_w;
    int main_h;
    SeekBar seekbar;
    /**
     * Request code for Turban_Activity; onActivityResult matches on it to add an image sticker.
     */
    private int stickerReturn = 340;
    /**
     * Offset added to each colour channel by getContrastBrightnessFilter; it starts at 0.
     */
    float brightness = 0;
    RelativeLayout mRelativeLayout;
    PorterDuff.Mode[] optMode = PorterDuff.Mode.values();
    Bitmap cache = null;
    File mediaStorageDir, mediaStorageDir_thumb;
    String mImageName;
    Context context;
    /**
     * Request code shared by check_Storage_Permission and onRequestPermissionsResult; only results
     * carrying it start a SaveTask.
     */
    public static final int STORAGE_PERMISSION_REQ = 121;
    private static final String TAG = "CHECK_SAVE";
    /**
     * Null while no ad is ready. loadInterstitialAd sets or clears it, and the save callbacks
     * clear it after a show.
     */
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    private MaskFilter mEmboss;
    private MaskFilter mBlur;
    /**
     * Request code for TextView_Activity; onActivityResult turns its "quotes" text into a text
     * sticker.
     */
    private final int quotesReturn = 2;
    ActivityEditBinding mBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding root becomes the content view, so the findViewById calls below and the
        // mBinding fields refer to the same views.
        mBinding = ActivityEditBinding.inflate(getLayoutInflater());
        View view = mBinding.getRoot();
        setContentView(view);
        selectedpic = findViewById(R.id.select_image);
        Addtext = findViewById(R.id.addtxt);
        turbanedit = findViewById(R.id.turbans_edit);
        save = findViewById(R.id.save);
        adj_brightness = findViewById(R.id.adjust_brightness);
        seekbar = findViewById(R.id.brightness_bar);
        Backbtn = findViewById(R.id.back_btn);
        stickerView = findViewById(R.id.sticker_view);
        mRootLayout = findViewById(R.id.mRootLayout);
        mRelativeLayout = findViewById(R.id.layout2);
        main_layout = findViewById(R.id.frame);
        mAdView = findViewById(R.id.edit_adView);
        // The banner ad loads once here; nothing else in the activity reloads it.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        Backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Kept for check_Storage_Permission, which casts it back to Activity for the permission
        // calls.
        context = Edit_Activity.this;
        int[] dimensions = get_dis_dims();
        // Both minimums use the screen width, so the frame is at least a square as wide as the
        // display; on a 1080 × 2340 screen it is at least 1080 × 1080.
        main_layout.setMinimumWidth(dimensions[0]);
        main_layout.setMinimumHeight(dimensions[0]);
        Intent myIntent = getIntent();
        // The caller must pass the "Img" extra as a URI string; the picture is shown straight from
        // that URI.
        String stringURI = myIntent.getStringExtra("Img");
        Uri uri = Uri.parse(stringURI);
        selectedpic.setImageURI(uri);
        // Requesting the first interstitial here gives it time to load before the first save.
        loadInterstitialAd();
        Addtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At most one open strip is closed, because the checks are chained with else-if;
                // if both were visible, only the effects strip would be hidden.
                if(mBinding.effectsHoriz.getVisibility()==View.VISIBLE){
                    mBinding.effectsHoriz.setVisibility(View.GONE);
                }else if(mBinding.filterHoriz.getVisibility()==View.VISIBLE){
                    mBinding.filterHoriz.setVisibility(View.GONE);
                }
                check_act = 2;
                // A delay of 0 runs the first tick at once; the runnable then reschedules itself
                // until it reaches its action.
                handler.postDelayed(runnable, 0);
            }
        });
        turbanedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               if(mBinding.effectsHoriz.getVisibility()==View.VISIBLE){
                    mBinding.effectsHoriz.setVisibility(View.GONE);
                }else if(mBinding.filterHoriz.getVisibility()==View.VISIBLE){
                    mBinding.filterHoriz.setVisibility(View.GONE);
                }
                check_act = 5;
                handler.postDelayed(runnable, 0);
            }
        });

        mEmboss = new EmbossMaskFilter(new float[] {1, 1, 1},
                0.4f, 6, 3.5f);
        mBlur = new BlurMaskFilter(8, BlurMaskFilter.Blur.NORMAL);

        // Each bar gets a listener defined below. The brightness bar's listener is replaced later
        // in onCreate by the one set on seekbar.
        mBinding.brightnessBar.setOnSeekBarChangeListener(brightnessBarChangeListener);
        mBinding.contrastBar.setOnSeekBarChangeListener(contrastBarChanged);
        mBinding.hueBar.setOnSeekBarChangeListener(hueBarChanged);
        mBinding.satBar.setOnSeekBarChangeListener(saturationBarChanged);


        // Opening either strip hides the other, so after a tap on the filter or effects button
        // only the chosen strip shows.
        mBinding.filterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mBinding.effectsHoriz.getVisibility()==View.VISIBLE){
                    mBinding.effectsHoriz.setVisibility(View.GONE);
                }
                mBinding.filterHoriz.setVisibility(View.VISIBLE);
            }
        });
        mBinding.effectsLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mBinding.filterHoriz.getVisibility()==View.VISIBLE){
                    mBinding.filterHoriz.setVisibility(View.GONE);
                }
                mBinding.effectsHoriz.setVisibility(View.VISIBLE);
            }
        });
        // This button opens the brightness panel, whose bar the `seekbar` listener below drives.
        // saturationOrignolBtn opens the saturation panel.
        mBinding.saturationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each panel button shows one slider panel and hides the effects strip and the
                // bottom navigation; the matching tick button reverses all three.
                mBinding.relBrightness.setVisibility(View.VISIBLE);
                mBinding.effectsHoriz.setVisibility(View.GONE);
                mBinding.bottmNav.setVisibility(View.GONE);
            }
        });
        mBinding.hueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.relHue.setVisibility(View.VISIBLE);
                mBinding.effectsHoriz.setVisibility(View.GONE);
                mBinding.bottmNav.setVisibility(View.GONE);

            }
        });
        mBinding.saturationOrignolBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.relSat.setVisibility(View.VISIBLE);
                mBinding.effectsHoriz.setVisibility(View.GONE);
                mBinding.bottmNav.setVisibility(View.GONE);

            }
        });
        mBinding.contrastBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.relContrast.setVisibility(View.VISIBLE);
                mBinding.effectsHoriz.setVisibility(View.GONE);
                mBinding.bottmNav.setVisibility(View.GONE);
            }
        });
        mBinding.imgContrastTick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.relContrast.setVisibility(View.GONE);
                mBinding.effectsHoriz.setVisibility(View.VISIBLE);
                mBinding.bottmNav.setVisibility(View.VISIBLE);
            }
        });
        // Reset clears the whole colour filter of the picture. A tint from the filter strip is
        // removed as well, and the slider keeps its position.
        mBinding.restContrast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedpic.clearColorFilter();
            }
        });
        mBinding.imgHueTick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.relHue.setVisibility(View.GONE);
                mBinding.effectsHoriz.setVisibility(View.VISIBLE);
                mBinding.bottmNav.setVisibility(View.VISIBLE);
            }
        });
        mBinding.restHue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedpic.clearColorFilter();
            }
        });
        mBinding.imgSatTick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.relSat.setVisibility(View.GONE);
                mBinding.effectsHoriz.setVisibility(View.VISIBLE);
                mBinding.bottmNav.setVisibility(View.VISIBLE);
            }
        });
        mBinding.restSat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedpic.clearColorFilter();
            }
        });
        mBinding.imgBrightnessTick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.relBrightness.setVisibility(View.GONE);
                mBinding.effectsHoriz.setVisibility(View.VISIBLE);
                mBinding.bottmNav.setVisibility(View.VISIBLE);
            }
        });
        mBinding.restBrightness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedpic.clearColorFilter();
            }
        });

        // Removes any colour filter, from a tint or a slider, and leaves the picture unfiltered.
        mBinding.filterNone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedpic.clearColorFilter();
            }
        });
        mBinding.filterOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // LIGHTEN keeps, per channel, the lighter of the pixel and the tint colour, so a
               // tint only raises channels that are darker than it. Each tap replaces any earlier
               // filter.
               int color = getResources().getColor(R.color.filter_one);
                selectedpic.setColorFilter(color, android.graphics.PorterDuff.Mode.LIGHTEN);
            }
        });
        mBinding.filterTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int color = getResources().getColor(R.color.filter_two);
                selectedpic.setColorFilter(color, android.graphics.PorterDuff.Mode.LIGHTEN);
            }
        });
        mBinding.filterThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int color = getResources().getColor(R.color.filter_three);
                selectedpic.setColorFilter(color, android.graphics.PorterDuff.Mode.LIGHTEN);
            }
        });
        mBinding.filterFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int color = getResources().getColor(R.color.filter_four);
                selectedpic.setColorFilter(color, android.graphics.PorterDuff.Mode.LIGHTEN);
            }
        });
        mBinding.filterFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int color = getResources().getColor(R.color.filter_five);
                selectedpic.setColorFilter(color, android.graphics.PorterDuff.Mode.LIGHTEN);
            }
        });
        mBinding.filterSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int color = getResources().getColor(R.color.filter_six);
                selectedpic.setColorFilter(color, android.graphics.PorterDuff.Mode.LIGHTEN);
            }
        });
        mBinding.filterSeven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int color = getResources().getColor(R.color.filter_seven);
                selectedpic.setColorFilter(color, android.graphics.PorterDuff.Mode.LIGHTEN);
            }
        });
        mBinding.filterEight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int color = getResources().getColor(R.color.filter_eight);
                selectedpic.setColorFilter(color, android.graphics.PorterDuff.Mode.LIGHTEN);
            }
        });
        mBinding.filterNine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int color = getResources().getColor(R.color.filter_nine);
                selectedpic.setColorFilter(color, android.graphics.PorterDuff.Mode.LIGHTEN);
            }
        });
        mBinding.filterTen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int color = getResources().getColor(R.color.filter_ten);
                selectedpic.setColorFilter(color, android.graphics.PorterDuff.Mode.LIGHTEN);
            }
        });

        // Any touch unlocks the stickers again after a save locked them. Returning false lets
        // StickerView still handle the same event, so dragging keeps working.
        stickerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                stickerView.setLocked(false);
                return false;
            }
        });

        save.setOnClickListener(v -> {
            if(mBinding.effectsHoriz.getVisibility()==View.VISIBLE){
                mBinding.effectsHoriz.setVisibility(View.GONE);
            }else if(mBinding.filterHoriz.getVisibility()==View.VISIBLE){
                mBinding.filterHoriz.setVisibility(View.GONE);
            }
            // The sticker view is locked before the capture and stays locked until the next touch
            // on it.
            stickerView.setLocked(true);

            // Below API 33 the write permission is checked first; from API 33 on the else branch
            // saves without a check.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                    // The request uses code 402, which onRequestPermissionsResult does not act on,
                    // so once the user grants it they must tap save again.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 402);
                    Toast.makeText(this, "Please Allow the Storage Permission", Toast.LENGTH_SHORT).show();
                } else {
                    // With an ad loaded, the save runs only after the ad is dismissed or fails to
                    // show. The field is then cleared and a new ad is requested, so each ad is
                    // shown once. With no ad, the save happens immediately.
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(this);
                        // The callback is attached right after show; the save runs only when the
                        // ad is dismissed or fails to show.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback()
                        {

                            @Override
                            public void onAdDismissedFullScreenContent()
                            {
                                super.onAdDismissedFullScreenContent();
                                Bitmap bitmap = getBitmapFromView(main_layout);
                                if (SaveImage(bitmap))
                                    Toast.makeText(getApplication(), "Saved to Storage/Pictures/Sindhi Photo Editor/", Toast.LENGTH_SHORT).show();
                                mInterstitialAd = null;

                                loadInterstitialAd();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError)
                            {
                                // A failed show takes the same path as a dismissal, so the picture
                                // is still saved and a new ad is requested.
                                onAdDismissedFullScreenContent();
                            }

                        });
                    } else {
                        // With no ad loaded the capture and save run at once, on the tap.
                        Bitmap bitmap = getBitmapFromView(main_layout);
                        if (SaveImage(bitmap))
                            Toast.makeText(getApplication(), "Saved to Storage/Pictures/Sindhi Photo Editor/", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {

                // Same ad-then-save flow as the branch above, with no permission check.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(this);
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback()
                    {

                        @Override
                        public void onAdDismissedFullScreenContent()
                        {
                            super.onAdDismissedFullScreenContent();
                            Bitmap bitmap = getBitmapFromView(main_layout);
                            if (SaveImage(bitmap))
                                Toast.makeText(getApplication(), "Saved to Storage/Pictures/Sindhi Photo Editor/", Toast.LENGTH_SHORT).show();
                            mInterstitialAd = null;

                            loadInterstitialAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError)
                        {
                            onAdDismissedFullScreenContent();
                        }

                    });
                } else {
                    Bitmap bitmap = getBitmapFromView(main_layout);
                    if (SaveImage(bitmap))
                        Toast.makeText(getApplication(), "Saved to Storage/Pictures/Sindhi Photo Editor/", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // seekbar is the same brightness_bar view as mBinding.brightnessBar, and a SeekBar keeps
        // one change listener, so this listener takes the place of the one set earlier.
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // Maps progress to a scale: 0 gives 1.0 (no change), 10 gives 2.0, and 90 gives
                // 10.0.
                contrast = (float) (progress + 10) / 10;
                selectedpic.setColorFilter(getContrastBrightnessFilter(contrast, brightness));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Created with no looper argument, so it uses the main thread's looper, and the runnable
        // runs on the UI thread.
        handler = new Handler();
        // Waits 12 ticks of 10 ms, then runs the action chosen in check_act
        runnable = new Runnable() {
            @Override
            public void run() {
                // The next tick is queued before the count is checked. On the 12th run
                // removeCallbacks cancels that tick, which stops the loop. The first run comes at
                // 0 ms, so the action fires about 110 ms after the tap. A second tap during the
                // wait queues a second chain; both chains raise counter, so 12 is reached sooner,
                // and removeCallbacks drops every queued run.
                handler.postDelayed(this, 10);
                counter++;
                if (counter == 12) {
                    handler.removeCallbacks(runnable);
                    counter = 0;
                    // Only the last check_act written before the 12th tick is used, so a later tap
                    // during the wait overrides an earlier one.
                    switch (check_act) {
                        case 2:
                            Intent myintent = new Intent(Edit_Activity.this, TextView_Activity.class);
                            startActivityForResult(myintent, quotesReturn);
                            break;
                        case 5:
                            startActivityForResult(new Intent(Edit_Activity.this, Turban_Activity.class), stickerReturn);
                            break;
                        case 6:
                            finish();
                            break;
                        case 7:
                            Intent intent = new Intent(Edit_Activity.this, TextView_Activity.class);
                            startActivity(intent);
                    }
                    // Resetting to 0 leaves nothing pending; a stray tick with 0 matches no case.
                    check_act = 0;
                }
            }
        };

    }

    /**
     * The view must already be laid out, because createBitmap rejects a width or height of 0. An
     * ARGB_8888 bitmap takes 4 bytes per pixel, so a 1080 × 1080 frame needs 4,665,600 bytes.
     */
    public static Bitmap getBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable background = view.getBackground();
        if (background != null) {
            // The background is painted first; view.draw then paints the view and its children,
            // stickers included, over it.
            background.draw(canvas);
        } else {
            canvas.drawColor(Color.TRANSPARENT);
        }
        view.draw(canvas);
        return bitmap;
    }

    /** Returns false, after a toast that says so, when the picture could not be written. */
    private boolean SaveImage(Bitmap finalBitmap) {
        // The folder is under the public Pictures directory. If mkdirs fails, opening the stream
        // throws, and the catch below reports it.
        File root = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),"/Sindhi Photo Editor");
        if (!root.exists()) {
            root.mkdirs();
        }
        // The name holds the save's time in milliseconds, so a later save never takes an
        // earlier one's name.
        long n = System.currentTimeMillis();
        String fname = "my_pics" + n + ".png";
        File file = new File(root, fname);
        try {
            stickerView.setLocked(true);
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality argument 90 has no effect. A failed write (a full
            // disk, say) makes compress return false.
            boolean written = finalBitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();
            // Throwing here sends a failed compress to the same catch as an I/O error, so the user
            // gets one failure toast and false.
            if (!written) throw new IOException("Could not write " + file);
            // The media scan makes gallery apps list the new file; its callback only logs the
            // path.
            MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                    Log.d("ImageScan", "Scanned " + path);
                }
            });
            // The existence check only logs. The method returns true either way, once compress has
            // succeeded.
            if (file.exists()) {
                Log.d("FileCreation", "File exists: " + file.getAbsolutePath());
            } else {
                Log.d("FileCreation", "File does not exist");
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplication(), "Could not save the picture", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Returns {width, height} of the default display in pixels; onCreate uses only index 0.
     */
    public int[] get_dis_dims() {
        int[] wh = new int[2];
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display display = getWindowManager().getDefaultDisplay();
        display.getMetrics(displayMetrics);
        wh[0] = displayMetrics.widthPixels;
        wh[1] = displayMetrics.heightPixels;
        return wh;
    }

    /**
     * A 4 × 5 colour matrix. Each of R, G and B becomes contrast × value + brightness, alpha is
     * left as it is, and results are clamped to 0–255. With contrast 2 and brightness 0, a red of
     * 100 becomes 200 and a red of 150 becomes 255.
     */
    ColorMatrixColorFilter getContrastBrightnessFilter(float contrast, float brightness) {
        ColorMatrix cm = new ColorMatrix(new float[]{
                contrast, 0, 0, 0, brightness,
                0, contrast, 0, 0, brightness,
                0, 0, contrast, 0, brightness,
                0, 0, 0, 1, 0
        });

        return new ColorMatrixColorFilter(cm);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK the turban screen must return an extras bundle holding "stickerPath". Glide
        // loads that path asynchronously, and the sticker is added at the centre only once the
        // drawable is ready.
        if (requestCode == stickerReturn) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle extras = data.getExtras();
                String stickerPath = extras.getString("stickerPath");
                Glide.with(Edit_Activity.this).load(stickerPath)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                                stickerView.addSticker(new DrawableSticker(resource), Sticker.Position.CENTER);
                            }

                        });
            }
        } else if (requestCode == 4 && data != null) {
            if (resultCode == RESULT_OK) {
                if (requestCode == 4) {
                    Uri PathHolder = data.getData();
                    Bitmap bitmap;

                    try {
                        // getBitmap decodes the full image here, on the main thread; an
                        // IOException only logs, and the old picture stays.
                        bitmap = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), PathHolder);
                        selectedpic.setImageBitmap(bitmap);

                    } catch (IOException e) {
                        Log.i("TAG", "Some exception " + e);
                    }

                }
            }
        }
        // This is a separate if, so it is checked even after a branch above has run. It needs data
        // with a "quotes" extra whenever the result is OK.
        if (requestCode == quotesReturn && resultCode == Activity.RESULT_OK) {
            String stringQuotes = data.getStringExtra("quotes");
            txtsticker = new TextSticker(this);
            txtsticker.setText(stringQuotes);
            // The colour, typeface and shadow are read from the static preview_txt of
            // TextView_Activity, so the sticker matches the text as styled there; that view must
            // still exist when the result arrives.
            txtsticker.setTextColor(TextView_Activity.preview_txt.getCurrentTextColor());
            txtsticker.setTypeface(TextView_Activity.preview_txt.getTypeface());
            txtsticker.setShadowLayer(TextView_Activity.preview_txt.getShadowRadius(), TextView_Activity.preview_txt.getShadowDx(), TextView_Activity.preview_txt.getShadowDy(), TextView_Activity.preview_txt.getShadowColor());
            txtsticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
            txtsticker.resizeText();
            stickerView.addSticker(txtsticker);

        }
    }

    /**
     * Makes sure both folders exist under the app's external files directory; mkdir is enough
     * because getExternalFilesDir supplies an existing parent. The name has one-second resolution,
     * so two calls within the same second give the same file. The method also stores the name in
     * mImageName and returns the File without creating it.
     */
    public File getOutputMediaFile(){
        mediaStorageDir = new File(this.getExternalFilesDir(null),"turbanedits");
        if ( !mediaStorageDir.exists()) {
            mediaStorageDir.mkdir();
        }
        mediaStorageDir_thumb = new File(this.getExternalFilesDir(null),"RecyclerDetail_thumb");
        if ( !mediaStorageDir_thumb.exists()) {
            mediaStorageDir_thumb.mkdir();
        }

        SimpleDateFormat timeStampFormat = new SimpleDateFormat("ddMMyyyy_HHmmss");
        String timeStamp = timeStampFormat.format(new Date());
        mImageName = "MI_"+ timeStamp +".png";
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator + mImageName);
        return mediaFile;
    }

    /**
     * Returns true when writing is already allowed, and always below API 23, where permissions are
     * granted at install. Otherwise it starts a request (after an explanation dialog when Android
     * asks for one) and returns false; the caller must then wait for onRequestPermissionsResult.
     */
    public  boolean check_Storage_Permission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                    alertDialogBuilder.setCancelable(true);
                    alertDialogBuilder.setTitle("Permission necessary");
                    alertDialogBuilder.setMessage("Camera permission is needed in order to use this feature");
                    alertDialogBuilder.setPositiveButton(android.R.string.yes,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface arg0, int arg1) {
                                    // Tapping yes asks again with the same request code, so the
                                    // grant reaches onRequestPermissionsResult.
                                    ActivityCompat.requestPermissions((Activity) context,
                                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                            STORAGE_PERMISSION_REQ);

                                }
                            });
                    AlertDialog alert = alertDialogBuilder.create();
                    alert.show();
                } else {

                    ActivityCompat.requestPermissions((Activity) context,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            STORAGE_PERMISSION_REQ);

                }
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a granted STORAGE_PERMISSION_REQ result saves; a denial or an empty result array
        // does nothing.
        if (requestCode == STORAGE_PERMISSION_REQ && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Bitmap bitmap = main_layout.getDrawingCache();
            // The task gets its own copy of the bitmap rather than the view's drawing cache, which
            // the view may rebuild while the task runs.
            Bitmap mutableBitmap = bitmap.copy(bitmap.getConfig(), false);

            new SaveTask(false).execute(mutableBitmap);
        }
    }

    /**
     * onPreExecute shows a progress dialog on the UI thread, doInBackground writes the bitmap to a
     * file off it, and onPostExecute dismisses the dialog and then either shares the file or
     * offers to view it. A null result ends silently.
     */
    private class SaveTask extends AsyncTask<Bitmap, Void, File> {

        /**
         * Picks the end action: true shares the file through a chooser, false shows a snackbar.
         */
        private boolean isShare;
        private ProgressDialog mProgressDialog;

        public SaveTask(boolean isShare) {
            this.isShare = isShare;
        }

        @Override
        protected void onPreExecute() {
            mProgressDialog = new ProgressDialog(Edit_Activity.this);
            mProgressDialog.setMessage(getString(R.string.saving));
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.show();
        }

        @Override
        protected void onPostExecute(final File result) {
            mProgressDialog.dismiss();
            if (result == null) {
                return;
            }

            if (isShare) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                Uri screenshotUri = Uri.fromFile(new File(result.getAbsolutePath()));
                sharingIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
                sharingIntent.setType("image/jpeg*");
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            } else {
                // The snackbar's View action opens MyWorkActivity with the saved path in
                // "single_photo_path".
                Snackbar.make(findViewById(android.R.id.content),
                        getString(R.string.paint_saved),
                        Snackbar.LENGTH_LONG)
                        .setAction("View", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(Edit_Activity.this,
                                        MyWorkActivity.class)
                                        .putExtra("single_photo_path", result.getAbsolutePath()));
                            }
                        })
                        .show();
            }
        }

        @Override
        protected File doInBackground(Bitmap... params) {
            // The folder is under the public Downloads directory and is created on first use.
            File folder = new File(Environment.getExternalStoragePublicDirectory
                    (Environment.DIRECTORY_DOWNLOADS) + "/Turbans Photo Editor");
            if (!folder.exists()) {
                folder.mkdirs();
            }
            // The quoted parts are literal. The name is "Turban_", then the date and time, then a
            // dot, milliseconds and ".png"; the milliseconds keep two saves in the same second
            // apart.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat s = new SimpleDateFormat("'Turban_'yyyy-MM-dd_HH-mm-ss.S'.png'");
            String fileName = s.format(new Date());
            File file = new File(folder.toString(), fileName);
            FileOutputStream fos;
            try {
                fos = new FileOutputStream(file);
            } catch (Throwable e) {
                e.printStackTrace();
                return file;
            }
            Throwable error = null;
            try {
                // On success a scan broadcast lets media apps index the file. If compress reports
                // failure, file becomes null, and onPostExecute then does nothing.
                if (params[0].compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(file)));
                } else {
                    file = null;
                }
            } catch (Throwable e) {
                error = e;
            }
            // If closing fails, the task waits one second and returns null, so no share or
            // snackbar follows.
            try {
                fos.close();
            } catch (IOException e) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
                return null;
            }
            if (error != null) {
                error.printStackTrace();
                return file;
            }
            // Holding the result back one second keeps the progress dialog up at least that long
            // after the write.
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
            }
            return file;
        }
    }


    /**
     * Despite the name, the bar sets an offset, not a scale. The offset is progress minus 255,
     * added to R, G and B in 0–255 units. Progress 255 leaves the picture unchanged, 355 adds 100
     * to each channel, and 155 takes 100 away.
     */
    private void setContrast(ImageView imageView) {

        float brightness = mBinding.contrastBar.getProgress() - 255;
        float contrast = 1;
        float[] matrix = {
                contrast, 0, 0, 0, brightness,
                0, contrast, 0, 0, brightness,
                0, 0, contrast, 0, brightness,
                0, 0, 0, contrast, 0};

        ColorMatrix cm = new ColorMatrix();
        cm.set(matrix);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
        imageView.setColorFilter(filter);
    }
    private void setBlackAndWhite(ImageView imageView) {

        // The offset is (progress − 255) × 0.001, clamped to ±0.5; progress 455 gives 0.2, and
        // progress 0 gives −0.255.
        float brightness = Math.min(Math.max((mBinding.brightnessBar.getProgress() - 255)*0.001f, -0.5f), 0.5f);
        // constrain the values
        ColorMatrix cm = new ColorMatrix();

        // Saturation 0 turns every pixel grey before the offset is added.
        cm.setSaturation(0);

        float[] mat = cm.getArray();

        // Indices 4, 9 and 14 are the translation terms of the R, G and B rows, which ColorMatrix
        // applies in 0–255 channel units.
        mat[4] += brightness;
        mat[9] += brightness;
        mat[14] += brightness;

        imageView.setColorFilter(new ColorMatrixColorFilter(mat));


    }

    private void setHue(ImageView imageView) {

        // The angle in degrees is progress minus 255: progress 255 gives 0, and 300 gives 45.
        float degrees = mBinding.hueBar.getProgress() - 255;
        ColorMatrix cm = new ColorMatrix();
        cm.setRotate(0, degrees);
        cm.setRotate(1, degrees);
        cm.setRotate(2, degrees);

        imageView.setColorFilter(new ColorMatrixColorFilter(cm));
    }

    private void setSaturation(ImageView imageView) {

        float saturation = mBinding.satBar.getProgress() - 255;
        ColorMatrix cm = new ColorMatrix();

        // The factor is (progress − 255) / 255, in float: progress 255 gives 0 (greyscale), 510
        // gives 1 (unchanged), and 383 gives about 0.5.
        cm.setSaturation(saturation / 255);
        imageView.setColorFilter(new ColorMatrixColorFilter(cm));

    }

    /**
     * Each slider listener rebuilds the filter from its own bar alone and replaces the picture's
     * filter, so moving one bar drops the effect of the others and of any tint.
     */
    SeekBar.OnSeekBarChangeListener hueBarChanged = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            setHue(selectedpic);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    SeekBar.OnSeekBarChangeListener saturationBarChanged = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            setSaturation(selectedpic);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };


    SeekBar.OnSeekBarChangeListener contrastBarChanged = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            setContrast(selectedpic);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    /**
     * Turns the picture grey with an offset from brightnessBar; the seekbar listener set later in
     * onCreate replaces this one on the same bar.
     */
    SeekBar.OnSeekBarChangeListener brightnessBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            setBlackAndWhite(selectedpic);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };
    /**
     * The load is asynchronous. The field becomes the ad on success and null on failure, and a
     * save tapped before loading ends goes ahead without an ad. The ad unit id comes from the
     * interstitial string resource.
     */
    private void loadInterstitialAd(){
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.interstitial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;

                    }
                });
    }
}
