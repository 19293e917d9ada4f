/*
 * Binds the activity_my_work layout to four required descendants: an AdView, two LinearLayouts and
 * a RecyclerView. inflate parses the layout and bind resolves those views into final public
 * fields. Any missing one aborts with a NullPointerException naming its id. The root must be a
 * RelativeLayout, since bind casts it.
 */
package com.galbenex.sindhiturbans.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenex.sindhiturbans.photoeditor.R;
import com.google.android.gms.ads.AdView;

public final class ActivityMyWorkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout noItems;

  @NonNull
  public final RecyclerView recyclerviewI;

  private ActivityMyWorkBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull LinearLayout mainLayout, @NonNull LinearLayout noItems,
      @NonNull RecyclerView recyclerviewI) {
    this.rootView = rootView;
    this.adView = adView;
    this.mainLayout = mainLayout;
    this.noItems = noItems;
    this.recyclerviewI = recyclerviewI;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root, not parent; attaching, if
    // asked, happens just after via addView.
    View root = inflater.inflate(R.layout.activity_my_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWorkBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // Lookups run in field order. With no_items absent, adView and mainLayout are found and id
      // ends as R.id.no_items. recyclerview_i is never looked up, and the message ends in
      // ":id/no_items".
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.no_items;
      LinearLayout noItems = ViewBindings.findChildViewById(rootView, id);
      if (noItems == null) {
        break missingId;
      }

      id = R.id.recyclerview_i;
      RecyclerView recyclerviewI = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewI == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a RelativeLayout, even after
      // all four children were found.
      return new ActivityMyWorkBinding((RelativeLayout) rootView, adView, mainLayout, noItems,
          recyclerviewI);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
