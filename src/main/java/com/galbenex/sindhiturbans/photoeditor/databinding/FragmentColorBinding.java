/*
 * Binds the fragment_color layout, whose root is a LinearLayout, to two ColorPickerSeekBar views,
 * two BubbleSeekBar views and a nested LinearLayout. inflate parses the layout and passes the root
 * to bind. bind finds the five views by id in field order and returns the binding only when every
 * one exists.
 */
package com.galbenex.sindhiturbans.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenex.sindhiturbans.photoeditor.ColorPickerSeekBar;
import com.galbenex.sindhiturbans.photoeditor.R;
import com.xw.repo.BubbleSeekBar;

public final class FragmentColorBinding implements ViewBinding {
  /**
   * Unlike the activity bindings, the root is a LinearLayout, so getRoot() returns that type and
   * bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorPickerSeekBar colorpickerShadowbar;

  @NonNull
  public final ColorPickerSeekBar colorpickerTxtbar;

  @NonNull
  public final LinearLayout shadowLayout;

  @NonNull
  public final BubbleSeekBar shadowX;

  @NonNull
  public final BubbleSeekBar shadowY;

  private FragmentColorBinding(@NonNull LinearLayout rootView,
      @NonNull ColorPickerSeekBar colorpickerShadowbar,
      @NonNull ColorPickerSeekBar colorpickerTxtbar, @NonNull LinearLayout shadowLayout,
      @NonNull BubbleSeekBar shadowX, @NonNull BubbleSeekBar shadowY) {
    this.rootView = rootView;
    this.colorpickerShadowbar = colorpickerShadowbar;
    this.colorpickerTxtbar = colorpickerTxtbar;
    this.shadowLayout = shadowLayout;
    this.shadowX = shadowX;
    this.shadowY = shadowY;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the return value is this layout's root. Attaching happens
    // through addView only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.colorpicker_shadowbar;
      // The found view is assigned as ColorPickerSeekBar without a check, so a view of another
      // class under this id throws ClassCastException here.
      ColorPickerSeekBar colorpickerShadowbar = ViewBindings.findChildViewById(rootView, id);
      if (colorpickerShadowbar == null) {
        break missingId;
      }

      id = R.id.colorpicker_txtbar;
      ColorPickerSeekBar colorpickerTxtbar = ViewBindings.findChildViewById(rootView, id);
      if (colorpickerTxtbar == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      LinearLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      // shadowX and shadowY are separate views with separate ids; with shadowY absent, the four
      // earlier lookups pass and the message ends in ":id/shadowY".
      id = R.id.shadowX;
      BubbleSeekBar shadowX = ViewBindings.findChildViewById(rootView, id);
      if (shadowX == null) {
        break missingId;
      }

      id = R.id.shadowY;
      BubbleSeekBar shadowY = ViewBindings.findChildViewById(rootView, id);
      if (shadowY == null) {
        break missingId;
      }

      return new FragmentColorBinding((LinearLayout) rootView, colorpickerShadowbar,
          colorpickerTxtbar, shadowLayout, shadowX, shadowY);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
