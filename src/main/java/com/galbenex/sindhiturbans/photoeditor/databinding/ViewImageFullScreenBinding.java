/*
 * Inflates or wraps the view_image_full_screen layout and exposes its one ImageView, img, plus the
 * RelativeLayout root. Every inflate path ends in bind, which requires img to be present. If img
 * is missing, bind throws a NullPointerException with its resource name.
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

public final class ViewImageFullScreenBinding implements ViewBinding {
    public final ImageView img;
    private final RelativeLayout rootView;

    private ViewImageFullScreenBinding(RelativeLayout rootView, ImageView img) {
        this.rootView = rootView;
        this.img = img;
    }

    public static ViewImageFullScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewImageFullScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With a null parent, as from the one-argument overload, the root is inflated without
        // parent layout parameters and is never added to a parent.
        View root = inflater.inflate(R.layout.view_image_full_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewImageFullScreenBinding bind(View rootView) {
        // A null result means the layout has no child with this ID, which leads to the throw
        // below.
        ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img);
        if (img != null) {
            return new ViewImageFullScreenBinding((RelativeLayout) rootView, img);
        }
        // getResourceName turns the numeric ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.img)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
