/*
 * Lets the user type text, previews it live, and offers Colors and Fonts tabs in a ViewPager. On
 * the done button the typed text is returned to the caller as the "quotes" result extra. If an
 * interstitial ad has loaded, the result waits until that ad is dismissed or fails to show, and a
 * new ad is then loaded. The preview view and the style values are exposed as static fields, so
 * other classes can reach them without a reference to this activity.
 */
package com.galbenex.sindhiturbans.photoeditor;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.tabs.TabLayout;

public class TextView_Activity extends AppCompatActivity {
    /**
     * Static, so it always refers to the preview view of the most recently created instance of
     * this activity.
     */
    public static TextView preview_txt;
    public ImageView done_text;
    String text;
    EditText editText;
    public static int shadowColor_last;
    public static Drawable textDrawable;
    /**
     * Null until a load succeeds, and cleared again after each show, so the done handler can use
     * null to mean "no ad to show".
     */
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, or the window rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_text_view);


        mAdView = findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Preloads an interstitial so one may be ready by the time done is tapped.
        loadInterstitialAd();

        ViewPager viewPager = findViewById(R.id.viewpager);
        // The pager adapter supplies two pages, which setupWithViewPager turns into the two tabs.
        SimpleFragmentPagerAdapter adapter = new SimpleFragmentPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        TabLayout tabLayout = findViewById(R.id.sliding_tabs);
        tabLayout.setupWithViewPager(viewPager);
        preview_txt = findViewById(R.id.preview_);
        editText = findViewById(R.id.typetxt_edt);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the EditText itself, which holds the same text as s, and mirrors it to the
                // preview on every edit.
                text = editText.getText().toString();
                preview_txt.setText(text);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }


        });
        done_text = findViewById(R.id.done_textEd);
        done_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // If no ad has loaded, or loading failed, the text is returned at once. Otherwise
                // it is returned only after the ad is dismissed or fails to show.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(TextView_Activity.this);
                    // Routes both the dismissal and the show failure to the same handler, so the
                    // text is returned either way.
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();


                            // returnText finishes with the text, or shows a toast if the field is
                            // empty; the spent ad is then dropped and a fresh one requested,
                            // because an interstitial object is shown only once.
                            returnText();

                            mInterstitialAd = null;
                            loadInterstitialAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            // Reuses the dismissal path, so a failed show still returns the text
                            // and starts loading a new ad.
                            onAdDismissedFullScreenContent();
                        }
                    });

                } else {
                    returnText();
                }
            }
        });
    }

    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id comes from a string resource, and the callback assigns mInterstitialAd
        // asynchronously, possibly well after onCreate returns.
        InterstitialAd.load(TextView_Activity.this, getString(R.string.interstitial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;

                    }
                });
    }

    /**
     * Empty text keeps the activity open with a toast; for example, "" shows "Please Enter Some
     * Text", while "Hi" sets RESULT_OK with quotes="Hi" and finishes.
     */
    private void returnText() {
        String quotes_detail = editText.getText().toString();

        if (!quotes_detail.isEmpty()) {
            Intent intent = new Intent();
            intent.putExtra("quotes", quotes_detail);
            setResult(RESULT_OK, intent);
            finish();
        } else
            Toast.makeText(TextView_Activity.this, "Please Enter Some Text", Toast.LENGTH_SHORT).show();
    }

    /**
     * Serves ColorFragment at page 0 and FontFragment at page 1, with the titles "Colors" and
     * "Fonts".
     */
    class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {

        private Context mContext;

        public SimpleFragmentPagerAdapter(Context context, FragmentManager fm) {
            super(fm);
            mContext = context;
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return new ColorFragment();
            } else if (position == 1) {
                return new FontFragment();
            } else {
                // getCount limits pages to 0 and 1, so this branch is reached only for other
                // positions.
                return new ColorFragment();
            }
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0)
                return "Colors";
            else if (position == 1) {
                return "Fonts";
            } else
                return null;
        }
    }
}
