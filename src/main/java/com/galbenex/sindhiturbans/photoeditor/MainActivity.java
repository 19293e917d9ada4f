/*
 * Starts the photo-picking flow: the gallery and camera buttons launch other apps for a result,
 * and onActivityResult turns that result into an image URI. It passes the URI to Edit_Activity as
 * the "Img" string extra. The camera path never reads the returned intent; it relies on the camera
 * app writing into the fixed cache file that cameraFile() names on both sides of the round trip.
 * The other buttons start the saved-work screen or a market link.
 */
package com.galbenex.sindhiturbans.photoeditor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.galbenex.sindhiturbans.photoeditor.databinding.ActivityMainBinding;
import com.google.android.gms.ads.AdRequest;

import java.io.File;

/**
 * Main screen: pick a photo from the gallery or take one with the camera app, and open it in
 * Edit_Activity; open the saved pictures, or this app's store page.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Request codes that onActivityResult uses to tell the gallery result from the camera result;
     * any other code opens nothing.
     */
    private static final int galleryReturn = 10;
    private static final int cameraReturn = 11;
    ActivityMainBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        AdRequest adRequest = new AdRequest.Builder().build();
        mBinding.adViewBanner.loadAd(adRequest);

        mBinding.gallery.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            startActivityForResult(intent, galleryReturn);
        });
        mBinding.camera.setOnClickListener(v -> {
            // The camera app writes the photo through the FileProvider into cameraFile().
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The authority must match a FileProvider declared for this app, or getUriForFile
            // throws instead of starting the camera.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this,
                    "com.galbenex.sindhiturbans.photoeditor.provider", cameraFile()));
            // Without this grant the camera app could not write through the content URI.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, cameraReturn);
        });
        mBinding.creation.setOnClickListener(v -> startActivity(new Intent(this, MyWorkActivity.class)));
        mBinding.rate.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + getPackageName()))));
    }

    /** The one file that each photo taken replaces; its path does not depend on this instance. */
    private File cameraFile() {
        return new File(getCacheDir(), "camera.jpg");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or photo opens nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        Uri image = null;
        if (requestCode == galleryReturn) {
            // A gallery pick returns its image URI in the result intent.
            image = data.getData();
        } else if (requestCode == cameraReturn) {
            // The result intent is not read here; the photo is the file the camera was told to
            // write.
            image = Uri.fromFile(cameraFile());
        }
        if (image != null) {
            startActivity(new Intent(this, Edit_Activity.class).putExtra("Img", image.toString()));
        }
    }
}
