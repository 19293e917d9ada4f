/*
 * Binds the font_list layout, a RelativeLayout root holding a TextView and a RadioButton, for
 * callers that inflate it or already hold an inflated root. bind looks up the TextView first, then
 * the RadioButton, and throws a NullPointerException naming the first id it cannot find.
 */
package com.galbenex.sindhiturbans.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenex.sindhiturbans.photoeditor.R;

public final class FontListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fontTxt;

  @NonNull
  public final RadioButton radioBtn;

  private FontListBinding(@NonNull RelativeLayout rootView, @NonNull TextView fontTxt,
      @NonNull RadioButton radioBtn) {
    this.rootView = rootView;
    this.fontTxt = fontTxt;
    this.radioBtn = radioBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, so the result is this layout's root; a given parent still supplies layout
    // params, and addView attaches only when asked.
    View root = inflater.inflate(R.layout.font_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.font_txt;
      TextView fontTxt = ViewBindings.findChildViewById(rootView, id);
      if (fontTxt == null) {
        break missingId;
      }

      id = R.id.radio_btn;
      RadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      // Both lookups succeeded; casting rootView throws ClassCastException if the root is not a
      // RelativeLayout.
      return new FontListBinding((RelativeLayout) rootView, fontTxt, radioBtn);
    }
    // If font_txt is missing, radio_btn is never checked and the message ends in ":id/font_txt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
