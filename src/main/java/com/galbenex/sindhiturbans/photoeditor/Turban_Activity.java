/*
 * Lets the user pick a sticker image bundled in the app's assets, grouped into four categories
 * shown in a three-column grid. An AsyncTask lists the asset folders off the main thread, then
 * copies the names into the four lists on the main thread and refreshes the current adapter. Each
 * category button swaps in a new adapter over its list. Tapping a sticker returns its asset URL as
 * the "stickerPath" result and finishes.
 */
package com.galbenex.sindhiturbans.photoeditor;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Turban_Activity extends AppCompatActivity {
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView mRecyclerView;
    ImageView turbansBtn, capsBtn, glassesBtn, beardBtn;

    private Intent returnIntent;
    /**
     * Order matters: index 0 to 3 fill turbans, caps, glasses and beard in that order.
     */
    private String[] stickerPath = new String[]{
            "stickers/shawl",
            "stickers/cap",
            "stickers/glasses", "stickers/beards"};
    /**
     * Each adapter keeps a reference to one of these lists rather than a copy, so an adapter
     * created before loading finishes shows the items once they are appended.
     */
    List<String> turbans = new ArrayList<>();
    List<String> caps = new ArrayList<>();
    List<String> glasses = new ArrayList<>();
    List<String> beard = new ArrayList<>();
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_turban);
        mAdView = findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        turbansBtn=findViewById(R.id.filter1);
        capsBtn=findViewById(R.id.filter2);
        glassesBtn=findViewById(R.id.filter3);
        beardBtn=findViewById(R.id.filter4);

        // onPostExecute is posted to the main thread, so it cannot run until onCreate has returned
        // and mAdapter below has been assigned.
        onAssetFileLoad loadFiles = new onAssetFileLoad();
        loadFiles.execute();

        mRecyclerView = findViewById(R.id.hair_sticker);

        mRecyclerView.setHasFixedSize(true);

        mLayoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // Starts on the turbans category, which stays empty until the asset load completes.
        mAdapter = new MyAdapter(turbans);
        mRecyclerView.setAdapter(mAdapter);
        turbansBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap builds a fresh adapter, which reads the list as it is at that moment.
                mAdapter = new MyAdapter(turbans);
                mRecyclerView.setAdapter(mAdapter);

                mAdapter.notifyDataSetChanged();
            }
        });
        capsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAdapter = new MyAdapter(caps);
                mRecyclerView.setAdapter(mAdapter);
            }
        });
        glassesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAdapter = new MyAdapter(glasses);
                mRecyclerView.setAdapter(mAdapter);
            }
        });
        beardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                mAdapter = new MyAdapter(beard);
                mRecyclerView.setAdapter(mAdapter);
            }
        });

    }

    /**
     * Clears the target list and adds each entry under the asset folder, prefixed with the folder;
     * for example, "stickers/cap" with an entry "a.png" gives "stickers/cap/a.png". On IOException
     * the list stays empty, because it was cleared first.
     */
    private void populateStickersList(List<String> mStickers, String path) {
        mStickers.clear();
        try {
            String[] fileNames = getAssets().list(path);
            for (String name : fileNames) {
                mStickers.add(path + File.separator + name);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private class onAssetFileLoad extends AsyncTask<Void, Void, Void> {
        // Filled off the main thread, then copied on it into the lists that the grid shows.
        private final List<String> loadedTurbans = new ArrayList<>(), loadedCaps = new ArrayList<>(),
                loadedGlasses = new ArrayList<>(), loadedBeard = new ArrayList<>();

        /**
         * Fills the task's private lists, so the lists the grid reads are touched only on the main
         * thread.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            populateStickersList(loadedTurbans, stickerPath[0]);
            populateStickersList(loadedCaps, stickerPath[1]);
            populateStickersList(loadedGlasses, stickerPath[2]);
            populateStickersList(loadedBeard, stickerPath[3]);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Appends rather than replaces; the task runs once per activity instance, and these
            // lists start empty.
            turbans.addAll(loadedTurbans);
            caps.addAll(loadedCaps);
            glasses.addAll(loadedGlasses);
            beard.addAll(loadedBeard);
            // Only the adapter currently attached is notified; any adapter created later reads the
            // filled list directly.
            mAdapter.notifyDataSetChanged();
        }
    }

    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        private List<String> stickersList;

        public MyAdapter(List<String> stickersList) {
            this.stickersList = stickersList;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public ImageView mStickerItems;

            public ViewHolder(View view) {
                super(view);
                mStickerItems = view.findViewById(R.id.img_recycler_turban);
            }
        }

        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.turban_items, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final String fullPath = "file:///android_asset/" + stickersList.get(position);

            // Uses the application context and decodes at 200x200 to keep grid thumbnails small.
            Glide.with(getApplicationContext())
                    .load(fullPath)
                    .apply(new RequestOptions().override(200, 200))
                    .into(holder.mStickerItems);

            holder.mStickerItems.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Returns the full asset URL as "stickerPath" with RESULT_OK, then closes the
                    // picker.
                    returnIntent = new Intent();
                    returnIntent.putExtra("stickerPath", fullPath);
                    setResult(RESULT_OK, returnIntent);
                    finish();
                }
            });
        }

        @Override
        public int getItemCount() {
            return stickersList.size();
        }

    }

}
