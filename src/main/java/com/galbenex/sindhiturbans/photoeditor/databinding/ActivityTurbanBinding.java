/*
 * Binds the activity_turban layout, whose root must be a RelativeLayout, to eight descendants: an
 * AdView, a LinearLayout, four ImageViews, a RecyclerView and a HorizontalScrollView. Callers
 * inflate through either overload, which routes the root to bind. bind resolves the views by id in
 * field order and throws a NullPointerException naming the first one missing, so no binding is
 * ever built with a null field.
 */
package com.galbenex.sindhiturbans.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenex.sindhiturbans.photoeditor.R;
import com.google.android.gms.ads.AdView;

public final class ActivityTurbanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout below;

  @NonNull
  public final ImageView filter1;

  @NonNull
  public final ImageView filter2;

  @NonNull
  public final ImageView filter3;

  @NonNull
  public final ImageView filter4;

  @NonNull
  public final RecyclerView hairSticker;

  @NonNull
  public final HorizontalScrollView layout2;

  private ActivityTurbanBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull LinearLayout below, @NonNull ImageView filter1, @NonNull ImageView filter2,
      @NonNull ImageView filter3, @NonNull ImageView filter4, @NonNull RecyclerView hairSticker,
      @NonNull HorizontalScrollView layout2) {
    // Each field is final and set once here; the private constructor means only bind creates
    // instances.
    this.rootView = rootView;
    this.adView = adView;
    this.below = below;
    this.filter1 = filter1;
    this.filter2 = filter2;
    this.filter3 = filter3;
    this.filter4 = filter4;
    this.hairSticker = hairSticker;
    this.layout2 = layout2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTurbanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params from the root's layout_ attributes,
    // so a container that later adds the root falls back to its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTurbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_turban, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; the view is added after inflation so inflate
      // still returns the layout's root for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTurbanBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.below;
      LinearLayout below = ViewBindings.findChildViewById(rootView, id);
      if (below == null) {
        break missingId;
      }

      // The four ImageViews are checked one after another. For example, with filter3 absent,
      // filter1 and filter2 pass and id holds R.id.filter3; hair_sticker and layout2 are never
      // looked up.
      id = R.id.filter1;
      ImageView filter1 = ViewBindings.findChildViewById(rootView, id);
      if (filter1 == null) {
        break missingId;
      }

      id = R.id.filter2;
      ImageView filter2 = ViewBindings.findChildViewById(rootView, id);
      if (filter2 == null) {
        break missingId;
      }

      id = R.id.filter3;
      ImageView filter3 = ViewBindings.findChildViewById(rootView, id);
      if (filter3 == null) {
        break missingId;
      }

      id = R.id.filter4;
      ImageView filter4 = ViewBindings.findChildViewById(rootView, id);
      if (filter4 == null) {
        break missingId;
      }

      id = R.id.hair_sticker;
      RecyclerView hairSticker = ViewBindings.findChildViewById(rootView, id);
      if (hairSticker == null) {
        break missingId;
      }

      id = R.id.layout2;
      HorizontalScrollView layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      return new ActivityTurbanBinding((RelativeLayout) rootView, adView, below, filter1, filter2,
          filter3, filter4, hairSticker, layout2);
    }
    // getResourceName gives the package:type/entry form, so in the example above the message ends
    // in ":id/filter3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
