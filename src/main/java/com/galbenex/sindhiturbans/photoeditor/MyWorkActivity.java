/*
 * Lists saved pictures from the Sindhi Photo Editor folder under the public Pictures directory in
 * a two-column grid, with a banner ad. getFiles scans the folder on a background thread, builds
 * one SavedModels per file, and posts the result to the main thread. Only that posted task
 * replaces savedFilesList and the adapter. The scan runs in onCreate and again on each local
 * broadcast with action Whatsapp. An absent or empty folder shows noItems instead.
 */
package com.galbenex.sindhiturbans.photoeditor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MyWorkActivity extends AppCompatActivity {

    private SavedAdapters filesAdapter;
    private final List<SavedModels> savedFilesList = new ArrayList<>();
    /**
     * Created on the main thread along with the activity, so posted tasks run there.
     */
    private final Handler handler = new Handler();
    RecyclerView recyclerView;
    LinearLayout noItems;
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_work);

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.ads_banner));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        recyclerView = findViewById(R.id.recyclerview_i);
        noItems = findViewById(R.id.no_items);
        // A VM policy built with no detections replaces any earlier one, so no VM-level StrictMode
        // violations are reported from here on.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        getFiles();
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver_whatsapp, new IntentFilter("Whatsapp"));
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver_whatsapp);
        super.onDestroy();
    }

    public BroadcastReceiver receiver_whatsapp = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Any non-null intent rescans the folder; the empty view is hidden right after the
            // scan starts, and only the posted empty-folder branch can show it again.
            if (intent != null) {
                getFiles();
                noItems.setVisibility(View.GONE);
            }
        }
    };



    private void getFiles() {
        File newDirectory = new File(Environment.getExternalStoragePublicDirectory
                (Environment.DIRECTORY_PICTURES),"/Sindhi Photo Editor");
        if (newDirectory.exists()){

            Thread listingThread = new Thread(() -> {
                //background thread
                File[] files = newDirectory.listFiles();
                // Built here and handed over on the main thread, which alone touches the list
                // that the grid shows.
                List<SavedModels> loaded = new ArrayList<>();
                if (files != null && files.length > 0) {
                    // Arrays.asList is a view over files, so sorting it also reorders the array
                    // that the loop below walks.
                    List<File> filesAsList = Arrays.asList(files);
                    try{
                        Collections.sort(filesAsList, new Comparator<File>() {
                            @Override
                            public int compare(File f1, File f2) {
                                // Orders files by comparing the decimal strings of their
                                // lastModified times, ascending.
                                return String.valueOf(f1.lastModified()).compareTo(String.valueOf(f2.lastModified()));
                            }
                        });
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                for (File file : files) {
                    // Size in MB: integer-divided to KB, then divided again as a double; 3,500,000
                    // bytes gives 3417 KB and 3.3369 MB, formatted as 3.34.
                    long length = file.length() / 1024;
                    double len = (double) length / 1024;
                    // Locale.ROOT keeps the decimal separator a dot so Double.parseDouble accepts
                    // the text; the round trip turns a whole value such as 3 into the string 3.0.
                    DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
                    String value = decimalFormat.format(len);
                    double l = Double.parseDouble(value);
                    // The date is the current day at scan time, the same for every file.
                    String date = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());

                    SavedModels savedModel = new SavedModels(file, file.getName(), file.getAbsolutePath(), String.valueOf(l), date);

                    // Inserting at the front reverses the sorted order, so the last file after
                    // sorting ends up first.
                    loaded.add(0,savedModel);
                }
                    handler.post(() -> {
                    savedFilesList.clear();
                    savedFilesList.addAll(loaded);

                    filesAdapter= new SavedAdapters(savedFilesList,noItems);
                    recyclerView.setAdapter(filesAdapter);

                    filesAdapter.notifyDataSetChanged();
                    filesAdapter.notifyItemInserted(0);
                    recyclerView.smoothScrollToPosition(0);
                    });
            }  else{
                    // Reached when listFiles returns null or nothing; the grid is emptied and the
                    // empty view is shown.
                    handler.post(() -> {
                        savedFilesList.clear();
                        if (filesAdapter != null) filesAdapter.notifyDataSetChanged();
                        noItems.setVisibility(View.VISIBLE);
                    });

                }

            });
            listingThread.start();

        }
        else {
            // A missing folder is handled at once on the calling thread, without starting a scan.
            noItems.setVisibility(View.VISIBLE);
        }

    }

}
