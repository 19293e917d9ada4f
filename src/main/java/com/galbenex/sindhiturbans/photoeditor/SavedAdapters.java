/*
 * Shows saved image files as rows with a thumbnail, a delete button, a share button and a
 * tap-to-enlarge preview. onCreateViewHolder stores the parent's Context, which binding and every
 * click handler then reuse for Glide, toasts, dialogs and sharing. A successful delete removes the
 * file from disk and then from the list this adapter shares with its caller, and reveals the
 * caller's empty-state layout once no rows remain. Sharing wraps the row's model in a list and
 * hands it to shareFiles, which builds a multi-item send intent.
 */
package com.galbenex.sindhiturbans.photoeditor;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class SavedAdapters extends RecyclerView.Adapter<SavedAdapters.viewHolder> {
    /**
     * Assigned in onCreateViewHolder, which RecyclerView calls before it binds any row, so it is
     * set by the time bind and the listeners use it.
     */
    private Context context;
    /**
     * The caller's own list object, so removals made here are also seen by the caller.
     */
    private final List<SavedModels> lists;
    /**
     * Made visible after a delete empties the list; nothing in this adapter hides it again.
     */
    LinearLayout empty_state;

    public SavedAdapters(List<SavedModels> lists, LinearLayout empty_state) {
        this.lists = lists;
        this.empty_state = empty_state;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.mywork_sample, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, final int position) {
        try {
            // The delete, share and preview listeners below all capture this model, so each acts
            // on the file of the row as it was when bound.
            final SavedModels savedModel = lists.get(holder.getAdapterPosition());
            if (savedModel != null) {
                Glide.with(context)
                        .asBitmap()
                        .load(savedModel.getFile())
                        .into(holder.img_thumb);

                holder.btn_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The file is removed from disk first, and the row is dropped only if that
                        // returns true, so a failed delete leaves the list unchanged and shows the
                        // error toast.
                        if (savedModel.getFile().delete()) {
                            lists.remove(position);
                            // Rebinding every row also gives each row a new delete listener with
                            // its current position.
                            notifyDataSetChanged();

                            if (lists.size() == 0) empty_state.setVisibility(View.VISIBLE);

                            Toast.makeText(context, "File Deleted", Toast.LENGTH_SHORT).show();
                        } else
                            Toast.makeText(context, "Unable to Delete File", Toast.LENGTH_SHORT).show();
                    }
                });

                holder.img_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // shareFiles takes a list, so the single model is wrapped in a one-item
                        // list.
                        ArrayList<SavedModels> arrayList = new ArrayList<>();
                        arrayList.add(savedModel);

                        shareFiles(context, arrayList);


                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Builds a dialog around the full-screen image layout, into which Picasso
                        // loads the same file as the thumbnail.
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        LayoutInflater layoutInflater = LayoutInflater.from(context);
                        View view2 = layoutInflater.inflate(R.layout.view_image_full_screen, null);
                        builder.setView(view2);
                        ImageView img = view2.findViewById(R.id.img);
                        Picasso.get().load(savedModel.getFile()).into(img);
                        AlertDialog alertDialog = builder.create();
                        // The window animation and the no-title feature are set before show, since
                        // a dialog's window features must be requested before its content is
                        // shown.
                        alertDialog.getWindow().getAttributes().windowAnimations = R.style.SlidingDialogAnimation;
                        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        // A transparent window background leaves only the inflated layout visible.
                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        alertDialog.show();
                    }
                });
            }

        } catch (Exception e) {
            // Any exception while binding is printed and swallowed, so the row keeps whatever was
            // set before the failure.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    /**
     * Caches the row's view lookups so binding does not repeat findViewById.
     */
    class viewHolder extends RecyclerView.ViewHolder {
        RelativeLayout relative_whatsapp;
        ImageView img_thumb, btn_delete, img_share;

        public viewHolder(@NonNull View itemView) {
            super(itemView);

            relative_whatsapp = itemView.findViewById(R.id.relative_whatsapp);
            img_thumb = itemView.findViewById(R.id.thumb_whatsapp);
            btn_delete = itemView.findViewById(R.id.download_whatsapp_btn);
            img_share = itemView.findViewById(R.id.img_share_whatsapp);
        }
    }

    public void shareFiles(Context context, List<SavedModels> list) {
        ArrayList<Uri> fileUris = new ArrayList<>();
        try {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND_MULTIPLE);
            share.setType("image/*");

            // From API 30 on, content URIs come from the app's FileProvider authority, and the
            // read-grant flag lets the receiving app open them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                for (SavedModels media : list) {
                    fileUris.add(FileProvider.getUriForFile(context, "com.galbenex.sindhiturbans.photoeditor.provider", media.getFile()));
                }
            } else {

                // Below API 30, plain file URIs are used.
                for (SavedModels media : list) {
                    fileUris.add(Uri.fromFile(media.getFile()));
                }
            }
            share.putParcelableArrayListExtra(Intent.EXTRA_STREAM, fileUris);
            context.startActivity(share);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
