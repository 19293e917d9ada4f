/*
 * Shows a vertical list of fonts and applies the tapped one to the shared preview text in
 * TextView_Activity, loading it from the app's assets by its position.
 */
package com.galbenex.sindhiturbans.photoeditor;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FontFragment extends Fragment implements FontClickListner {
    private Font_Adapter mAdapter;
    private int fontCount = 40;

    public FontFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view  = inflater.inflate(R.layout.fragment_font, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.font_recycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // The fragment passes itself as the FontClickListner, together with a count of 40.
        mAdapter = new Font_Adapter(fontCount, getActivity(), this);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        return view;
    }


    @Override
    public void onItemClickListener(int position, View view)
    {
        // Position maps straight to an asset name: position 3 loads fonts/font3.ttf.
        String fontName = "font" + position ;
        // Any failure, such as a missing asset, is swallowed and the preview keeps its current
        // typeface.
        try {
            Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/"+fontName+".ttf");
            TextView_Activity.preview_txt.setTypeface(typeface);
        } catch (Exception ignored) { }
    }
}
