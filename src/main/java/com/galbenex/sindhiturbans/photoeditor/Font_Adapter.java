/*
 * Binds a RecyclerView row for each font index by writing a label and loading the matching asset
 * typeface, and keeps one selected index for the whole adapter. A tap stores that row's index and
 * rebinds every row so only it stays checked. It then reports the index and the tapped view to the
 * listener.
 */
package com.galbenex.sindhiturbans.photoeditor;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galbenex.sindhiturbans.photoeditor.databinding.FontListBinding;

/**
 * One font_list row per font: row n shows a sample in assets fonts/font<n>.ttf. A tap checks that
 * row's radio button and is handed to the FontClickListner.
 */
public class Font_Adapter extends RecyclerView.Adapter<Font_Adapter.ViewHolder> {
    private final int fontCount;
    private final Activity activity;
    private final FontClickListner listener;
    /**
     * -1 matches no position, so no radio button is checked until the first tap.
     */
    private int selected = -1;

    public Font_Adapter(int fontCount, Activity activity, FontClickListner listener) {
        this.fontCount = fontCount;
        this.activity = activity;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(FontListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.fontTxt.setText("Font " + position);
        // The typeface is read from assets on each bind, so an asset must exist for every index
        // from 0 to fontCount - 1.
        holder.binding.fontTxt.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/font" + position + ".ttf"));
        holder.binding.radioBtn.setChecked(position == selected);
        holder.itemView.setOnClickListener(view -> {
            // Read at tap time rather than captured from position, because the holder can be
            // rebound to another row.
            selected = holder.getAdapterPosition();
            notifyDataSetChanged();
            listener.onItemClickListener(selected, view);
        });
    }

    @Override
    public int getItemCount() {
        return fontCount;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final FontListBinding binding;

        ViewHolder(FontListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
