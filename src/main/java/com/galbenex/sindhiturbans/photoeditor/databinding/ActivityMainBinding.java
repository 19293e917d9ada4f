/*
 * Gives typed references to the views of the activity_main layout. Either inflate overload parses
 * the layout and passes its root to bind. bind looks up each required descendant by id in field
 * order and builds the binding only when all are present; otherwise it throws with the first
 * missing id. The root must be a RelativeLayout.
 */
package com.galbenex.sindhiturbans.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenex.sindhiturbans.photoeditor.R;
import com.google.android.gms.ads.AdView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adViewBanner;

  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final ImageView creation;

  @NonNull
  public final ImageView gallery;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ImageView rate;

  @NonNull
  public final RelativeLayout startLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView topText;

  /**
   * Private, so bind is the only caller, and it passes only views it has checked are non-null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull AdView adViewBanner,
      @NonNull LinearLayout banner, @NonNull ImageView camera, @NonNull ImageView creation,
      @NonNull ImageView gallery, @NonNull RelativeLayout main, @NonNull ImageView rate,
      @NonNull RelativeLayout startLayout, @NonNull RelativeLayout toolbar,
      @NonNull RelativeLayout topLayout, @NonNull TextView topText) {
    this.rootView = rootView;
    this.adViewBanner = adViewBanner;
    this.banner = banner;
    this.camera = camera;
    this.creation = creation;
    this.gallery = gallery;
    this.main = main;
    this.rate = rate;
    this.startLayout = startLayout;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.topText = topText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root, which bind needs, rather
    // than parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which then needs a non-null parent or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.adViewBanner;
      // The result is cast to AdView on assignment, so a view of another class under this id
      // throws ClassCastException, not the missing-view exception.
      AdView adViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (adViewBanner == null) {
        break missingId;
      }

      id = R.id.banner;
      LinearLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.camera;
      ImageView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.creation;
      ImageView creation = ViewBindings.findChildViewById(rootView, id);
      if (creation == null) {
        break missingId;
      }

      id = R.id.gallery;
      ImageView gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      // main is the root itself, taken by cast because findChildViewById searches only descendants
      // and never returns rootView; main and getRoot() are the same object, and a root that is not
      // a RelativeLayout throws ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rate;
      ImageView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.start_layout;
      RelativeLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_text;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; a missing view stops the checks, so later ids
      // are never looked up.
      return new ActivityMainBinding((RelativeLayout) rootView, adViewBanner, banner, camera,
          creation, gallery, main, rate, startLayout, toolbar, topLayout, topText);
    }
    // The message gets the full resource name, e.g.
    // "com.galbenex.sindhiturbans.photoeditor:id/camera".
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; callers get this unchecked exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
