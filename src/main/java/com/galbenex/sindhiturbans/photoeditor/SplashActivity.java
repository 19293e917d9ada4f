/*
 * Shows the splash layout and, after a fixed delay posted on the main thread, starts MainActivity
 * and finishes itself so Back does not return to the splash.
 */
package com.galbenex.sindhiturbans.photoeditor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.galbenex.sindhiturbans.photoeditor.databinding.ActivitySplashBinding;

/**
 * The start: shows the splash animation, then opens the main screen.
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * Milliseconds before the main screen opens; LaunchApp idles three seconds per screen, so a
     * delay longer than that would leave it stopped at the splash.
     */
    private static final long SPLASH_DELAY = 2000;
    ActivitySplashBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The animation plays from the layout (lottie_autoPlay).
        new Handler().postDelayed(() -> {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        }, SPLASH_DELAY);
    }
}
