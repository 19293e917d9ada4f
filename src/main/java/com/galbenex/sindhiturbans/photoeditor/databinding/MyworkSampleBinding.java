/*
 * Inflates or wraps the mywork_sample layout and keeps typed references to its root RelativeLayout
 * and three ImageView children. Both inflate overloads finish in bind, which finds the children by
 * ID in a fixed order. If a child is not found, bind throws a NullPointerException naming the
 * first missing ID. The root view is cast once and stored both as rootView and as
 * relativeWhatsapp.
 */
package com.galbenex.sindhiturbans.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenex.sindhiturbans.photoeditor.R;

public final class MyworkSampleBinding implements ViewBinding {
    public final ImageView downloadWhatsappBtn;
    public final ImageView imgShareWhatsapp;
    /**
     * Holds the same object as rootView, because bind passes the cast root for both constructor
     * arguments.
     */
    public final RelativeLayout relativeWhatsapp;
    private final RelativeLayout rootView;
    public final ImageView thumbWhatsapp;

    private MyworkSampleBinding(RelativeLayout rootView, ImageView downloadWhatsappBtn, ImageView imgShareWhatsapp, RelativeLayout relativeWhatsapp, ImageView thumbWhatsapp) {
        this.rootView = rootView;
        this.downloadWhatsappBtn = downloadWhatsappBtn;
        this.imgShareWhatsapp = imgShareWhatsapp;
        this.relativeWhatsapp = relativeWhatsapp;
        this.thumbWhatsapp = thumbWhatsapp;
    }

    public static MyworkSampleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MyworkSampleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false and calling addView afterwards means inflate always returns the layout's
        // own root, not the parent, so bind gets the view it expects.
        View root = inflater.inflate(R.layout.mywork_sample, parent, false);
        // When attachToParent is true, parent must be non-null or addView fails; the one-argument
        // overload passes null with false, so it never reaches addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MyworkSampleBinding bind(View rootView) {
        // id always holds the ID being looked up, so the exception below names the view that was
        // missing. For example, if download_whatsapp_btn is found but img_share_whatsapp is not,
        // id is img_share_whatsapp when the throw runs.
        int id = R.id.download_whatsapp_btn;
        ImageView downloadWhatsappBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.download_whatsapp_btn);
        if (downloadWhatsappBtn != null) {
            id = R.id.img_share_whatsapp;
            ImageView imgShareWhatsapp = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_share_whatsapp);
            if (imgShareWhatsapp != null) {
                // The cast assumes the layout root is a RelativeLayout; any other root type throws
                // ClassCastException before thumb_whatsapp is looked up.
                RelativeLayout relativeLayout = (RelativeLayout) rootView;
                id = R.id.thumb_whatsapp;
                ImageView thumbWhatsapp = (ImageView) ViewBindings.findChildViewById(rootView, R.id.thumb_whatsapp);
                if (thumbWhatsapp != null) {
                    return new MyworkSampleBinding(relativeLayout, downloadWhatsappBtn, imgShareWhatsapp, relativeLayout, thumbWhatsapp);
                }
            }
        }
        // Reached only after one of the three lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
