/*
 * Inflates or wraps the turban_items layout, a RelativeLayout root holding a single ImageView. The
 * inflate overloads delegate to bind, which looks up that ImageView and throws a
 * NullPointerException naming its ID if it is absent. getRoot returns the root cast in bind.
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

public final class TurbanItemsBinding implements ViewBinding {
    public final ImageView imgRecyclerTurban;
    private final RelativeLayout rootView;

    private TurbanItemsBinding(RelativeLayout rootView, ImageView imgRecyclerTurban) {
        this.rootView = rootView;
        this.imgRecyclerTurban = imgRecyclerTurban;
    }

    public static TurbanItemsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TurbanItemsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the item root itself; it is added to parent
        // afterwards only on request, and parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.turban_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TurbanItemsBinding bind(View rootView) {
        // The ImageView is found among rootView's children by ID and cast without a type check.
        ImageView imgRecyclerTurban = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_recycler_turban);
        if (imgRecyclerTurban != null) {
            // The root is cast to RelativeLayout only after the child is found, so a missing child
            // is reported first.
            return new TurbanItemsBinding((RelativeLayout) rootView, imgRecyclerTurban);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.img_recycler_turban)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
