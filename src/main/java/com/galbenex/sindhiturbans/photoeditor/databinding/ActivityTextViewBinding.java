/*
 * Binds the activity_text_view layout to ten descendants of a RelativeLayout root. They include an
 * AdView, a CardView, a TabLayout, a ViewPager and an EditText, plus two TextViews, an ImageView
 * and two LinearLayouts. inflate parses the layout and passes its root to bind, which resolves
 * every view by id in a fixed order. bind returns the binding only when all exist; the first
 * missing id ends the search with a NullPointerException.
 */
package com.galbenex.sindhiturbans.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.galbenex.sindhiturbans.photoeditor.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTextViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView doneTextEd;

  @NonNull
  public final TextView drawingText;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Bound from the id preview_, so the field name and the id differ by the trailing underscore;
   * look for preview_ when editing the layout.
   */
  @NonNull
  public final TextView preview;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final EditText typetxtEdt;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private; only bind calls it, and only with views it has checked are non-null.
   */
  private ActivityTextViewBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull CardView cardView, @NonNull ImageView doneTextEd, @NonNull TextView drawingText,
      @NonNull LinearLayout linearLayout2, @NonNull TextView preview,
      @NonNull TabLayout slidingTabs, @NonNull LinearLayout textLayout,
      @NonNull EditText typetxtEdt, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.adView = adView;
    this.cardView = cardView;
    this.doneTextEd = doneTextEd;
    this.drawingText = drawingText;
    this.linearLayout2 = linearLayout2;
    this.preview = preview;
    this.slidingTabs = slidingTabs;
    this.textLayout = textLayout;
    this.typetxtEdt = typetxtEdt;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so inflate returns this layout's root rather than parent; a non-null
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_text_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent: attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.done_textEd;
      ImageView doneTextEd = ViewBindings.findChildViewById(rootView, id);
      if (doneTextEd == null) {
        break missingId;
      }

      id = R.id.drawingText;
      TextView drawingText = ViewBindings.findChildViewById(rootView, id);
      if (drawingText == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // The id carries a trailing underscore; if the view is missing, the exception names
      // preview_, not preview.
      id = R.id.preview_;
      TextView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      // Assignment casts the found view to TabLayout, so a view of another class under this id
      // throws ClassCastException rather than the missing-view NullPointerException.
      TabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.textLayout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.typetxt_edt;
      EditText typetxtEdt = ViewBindings.findChildViewById(rootView, id);
      if (typetxtEdt == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // All ten views were found; the root cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ActivityTextViewBinding((RelativeLayout) rootView, adView, cardView, doneTextEd,
          drawingText, linearLayout2, preview, slidingTabs, textLayout, typetxtEdt, viewpager);
    }
    // id holds the first failed lookup. For example, with card_view absent only adView was found,
    // and the message ends in ":id/card_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
