/*
 * Gives typed access to the views of the edit-screen layout, R.layout.activity_edit, so callers
 * reach each control through a final field instead of looking it up by id. A caller either
 * inflates the layout with one of the two inflate methods or passes an already-inflated root to
 * bind. Both routes end in bind, which finds every required child by id and hands them all to the
 * private constructor in a single call. If any child is absent, bind throws instead of returning,
 * so an ActivityEditBinding only exists with every field filled. The root must be a RelativeLayout
 * and is exposed both by getRoot and by the mRootLayout field.
 */
package com.galbenex.sindhiturbans.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenex.sindhiturbans.photoeditor.R;
import com.google.android.gms.ads.AdView;
import com.xiaopo.flying.sticker.StickerView;

public final class ActivityEditBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same cast root object for this field and for mRootLayout,
   * so the two always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields are declared in alphabetical order of their names, which matches the layout ids. bind
   * looks the views up in that order and passes them to the constructor in that order too.
   */
  @NonNull
  public final ImageView addtxt;

  @NonNull
  public final ImageView adjustBrightness;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout bottmNav;

  /**
   * Brightness, contrast, hue and saturation each have a SeekBar and a parallel set of fields: a
   * ...Btn layout, a lin... and rel... layout, an img...Tick image, a rest... image and a
   * txt...Sam text. Saturation additionally has saturationOrignolBtn.
   */
  @NonNull
  public final SeekBar brightnessBar;

  @NonNull
  public final SeekBar contrastBar;

  @NonNull
  public final LinearLayout contrastBtn;

  /**
   * The Google Mobile Ads view is only held here. Nothing in this class loads or configures an ad.
   */
  @NonNull
  public final AdView editAdView;

  @NonNull
  public final HorizontalScrollView effectsHoriz;

  @NonNull
  public final LinearLayout effectsLay;

  @NonNull
  public final LinearLayout filterBtn;

  /**
   * Eleven filter ImageViews exist, from filterNone through filterTen. Because the order is
   * alphabetical, filterEight is declared before filterFive.
   */
  @NonNull
  public final ImageView filterEight;

  @NonNull
  public final ImageView filterFive;

  @NonNull
  public final ImageView filterFour;

  @NonNull
  public final HorizontalScrollView filterHoriz;

  @NonNull
  public final ImageView filterNine;

  @NonNull
  public final ImageView filterNone;

  @NonNull
  public final ImageView filterOne;

  @NonNull
  public final ImageView filterSeven;

  @NonNull
  public final ImageView filterSix;

  @NonNull
  public final ImageView filterTen;

  @NonNull
  public final ImageView filterThree;

  @NonNull
  public final ImageView filterTwo;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final SeekBar hueBar;

  @NonNull
  public final LinearLayout hueBtn;

  @NonNull
  public final ImageView imgBrightnessTick;

  @NonNull
  public final ImageView imgContrastTick;

  @NonNull
  public final ImageView imgHueTick;

  @NonNull
  public final ImageView imgSatTick;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final LinearLayout linBri;

  @NonNull
  public final LinearLayout linCont;

  @NonNull
  public final LinearLayout linHue;

  @NonNull
  public final LinearLayout linSat;

  /**
   * Not found by id. bind fills it with the root view itself, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mRootLayout;

  @NonNull
  public final RelativeLayout relBrightness;

  @NonNull
  public final RelativeLayout relContrast;

  @NonNull
  public final RelativeLayout relHue;

  @NonNull
  public final RelativeLayout relSat;

  @NonNull
  public final ImageView restBrightness;

  @NonNull
  public final ImageView restContrast;

  @NonNull
  public final ImageView restHue;

  @NonNull
  public final ImageView restSat;

  @NonNull
  public final SeekBar satBar;

  @NonNull
  public final LinearLayout saturationBtn;

  @NonNull
  public final LinearLayout saturationOrignolBtn;

  @NonNull
  public final ImageView save;

  @NonNull
  public final ImageView selectImage;

  /**
   * View type from the com.xiaopo.flying.sticker library. It is bound exactly like the platform
   * widgets.
   */
  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final RelativeLayout toolbarEditing;

  @NonNull
  public final ImageView turbansEdit;

  @NonNull
  public final TextView txtBriSam;

  @NonNull
  public final TextView txtContSam;

  @NonNull
  public final TextView txtHueSam;

  @NonNull
  public final TextView txtSatSam;

  /**
   * Only bind calls this constructor, after checking that every argument is non-null. Most
   * parameters share the types ImageView or LinearLayout, so swapping two of them in the call at
   * the end of bind would still compile but would silently bind the wrong views.
   */
  private ActivityEditBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addtxt,
      @NonNull ImageView adjustBrightness, @NonNull ImageView backBtn,
      @NonNull LinearLayout bottmNav, @NonNull SeekBar brightnessBar, @NonNull SeekBar contrastBar,
      @NonNull LinearLayout contrastBtn, @NonNull AdView editAdView,
      @NonNull HorizontalScrollView effectsHoriz, @NonNull LinearLayout effectsLay,
      @NonNull LinearLayout filterBtn, @NonNull ImageView filterEight, @NonNull ImageView filterFive,
      @NonNull ImageView filterFour, @NonNull HorizontalScrollView filterHoriz,
      @NonNull ImageView filterNine, @NonNull ImageView filterNone, @NonNull ImageView filterOne,
      @NonNull ImageView filterSeven, @NonNull ImageView filterSix, @NonNull ImageView filterTen,
      @NonNull ImageView filterThree, @NonNull ImageView filterTwo, @NonNull FrameLayout frame,
      @NonNull SeekBar hueBar, @NonNull LinearLayout hueBtn,
      @NonNull ImageView imgBrightnessTick, @NonNull ImageView imgContrastTick,
      @NonNull ImageView imgHueTick, @NonNull ImageView imgSatTick, @NonNull RelativeLayout layout2,
      @NonNull LinearLayout linBri, @NonNull LinearLayout linCont, @NonNull LinearLayout linHue,
      @NonNull LinearLayout linSat, @NonNull RelativeLayout mRootLayout,
      @NonNull RelativeLayout relBrightness, @NonNull RelativeLayout relContrast,
      @NonNull RelativeLayout relHue, @NonNull RelativeLayout relSat,
      @NonNull ImageView restBrightness, @NonNull ImageView restContrast,
      @NonNull ImageView restHue, @NonNull ImageView restSat, @NonNull SeekBar satBar,
      @NonNull LinearLayout saturationBtn, @NonNull LinearLayout saturationOrignolBtn,
      @NonNull ImageView save, @NonNull ImageView selectImage, @NonNull StickerView stickerView,
      @NonNull RelativeLayout toolbarEditing, @NonNull ImageView turbansEdit,
      @NonNull TextView txtBriSam, @NonNull TextView txtContSam, @NonNull TextView txtHueSam,
      @NonNull TextView txtSatSam) {
    // Plain stores with no checks. The non-null guarantee comes entirely from the lookups in bind.
    this.rootView = rootView;
    this.addtxt = addtxt;
    this.adjustBrightness = adjustBrightness;
    this.backBtn = backBtn;
    this.bottmNav = bottmNav;
    this.brightnessBar = brightnessBar;
    this.contrastBar = contrastBar;
    this.contrastBtn = contrastBtn;
    this.editAdView = editAdView;
    this.effectsHoriz = effectsHoriz;
    this.effectsLay = effectsLay;
    this.filterBtn = filterBtn;
    this.filterEight = filterEight;
    this.filterFive = filterFive;
    this.filterFour = filterFour;
    this.filterHoriz = filterHoriz;
    this.filterNine = filterNine;
    this.filterNone = filterNone;
    this.filterOne = filterOne;
    this.filterSeven = filterSeven;
    this.filterSix = filterSix;
    this.filterTen = filterTen;
    this.filterThree = filterThree;
    this.filterTwo = filterTwo;
    this.frame = frame;
    this.hueBar = hueBar;
    this.hueBtn = hueBtn;
    this.imgBrightnessTick = imgBrightnessTick;
    this.imgContrastTick = imgContrastTick;
    this.imgHueTick = imgHueTick;
    this.imgSatTick = imgSatTick;
    this.layout2 = layout2;
    this.linBri = linBri;
    this.linCont = linCont;
    this.linHue = linHue;
    this.linSat = linSat;
    this.mRootLayout = mRootLayout;
    this.relBrightness = relBrightness;
    this.relContrast = relContrast;
    this.relHue = relHue;
    this.relSat = relSat;
    this.restBrightness = restBrightness;
    this.restContrast = restContrast;
    this.restHue = restHue;
    this.restSat = restSat;
    this.satBar = satBar;
    this.saturationBtn = saturationBtn;
    this.saturationOrignolBtn = saturationOrignolBtn;
    this.save = save;
    this.selectImage = selectImage;
    this.stickerView = stickerView;
    this.toolbarEditing = toolbarEditing;
    this.turbansEdit = turbansEdit;
    this.txtBriSam = txtBriSam;
    this.txtContSam = txtContSam;
    this.txtHueSam = txtHueSam;
    this.txtSatSam = txtSatSam;
  }

  /**
   * Satisfies ViewBinding. The return type is narrowed to RelativeLayout because bind only accepts
   * a root that casts to it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The caller must add the returned root to the view
   * hierarchy itself, for example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, otherwise parent.addView
   * throws a NullPointerException. When it is false, parent may be null.
   */
  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachment is requested, so that inflate returns the
    // layout root rather than parent. The parent still supplies layout params when it is non-null.
    // With true, bind would receive the parent and its RelativeLayout cast could fail.
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    // Attaching only after inflation keeps the returned root as the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built, and missing views are detected, only after any attachment has already
    // happened.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout, or the cast further down throws a
   * ClassCastException. Lookups run in field order, and the first id that cannot be found decides
   * the exception message.
   */
  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    // The labeled block lets each failed check jump straight past the return to the error path. At
    // that point id still holds the id of the view that was not found.
    missingId: {
      // id is set before each lookup, not after, so that a break reports the view that failed
      // rather than the last one found.
      id = R.id.addtxt;
      // findChildViewById is generic in its return type, so the assignment to ImageView is a cast.
      // A view with the right id but an incompatible class therefore fails with a
      // ClassCastException rather than the missing-view error.
      ImageView addtxt = ViewBindings.findChildViewById(rootView, id);
      if (addtxt == null) {
        break missingId;
      }

      id = R.id.adjust_brightness;
      ImageView adjustBrightness = ViewBindings.findChildViewById(rootView, id);
      if (adjustBrightness == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottm_nav;
      LinearLayout bottmNav = ViewBindings.findChildViewById(rootView, id);
      if (bottmNav == null) {
        break missingId;
      }

      id = R.id.brightness_bar;
      SeekBar brightnessBar = ViewBindings.findChildViewById(rootView, id);
      if (brightnessBar == null) {
        break missingId;
      }

      id = R.id.contrast_bar;
      SeekBar contrastBar = ViewBindings.findChildViewById(rootView, id);
      if (contrastBar == null) {
        break missingId;
      }

      id = R.id.contrast_btn;
      LinearLayout contrastBtn = ViewBindings.findChildViewById(rootView, id);
      if (contrastBtn == null) {
        break missingId;
      }

      id = R.id.edit_adView;
      AdView editAdView = ViewBindings.findChildViewById(rootView, id);
      if (editAdView == null) {
        break missingId;
      }

      id = R.id.effects_horiz;
      HorizontalScrollView effectsHoriz = ViewBindings.findChildViewById(rootView, id);
      if (effectsHoriz == null) {
        break missingId;
      }

      id = R.id.effects_lay;
      LinearLayout effectsLay = ViewBindings.findChildViewById(rootView, id);
      if (effectsLay == null) {
        break missingId;
      }

      id = R.id.filter_btn;
      LinearLayout filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.filter_eight;
      ImageView filterEight = ViewBindings.findChildViewById(rootView, id);
      if (filterEight == null) {
        break missingId;
      }

      id = R.id.filter_five;
      ImageView filterFive = ViewBindings.findChildViewById(rootView, id);
      if (filterFive == null) {
        break missingId;
      }

      id = R.id.filter_four;
      ImageView filterFour = ViewBindings.findChildViewById(rootView, id);
      if (filterFour == null) {
        break missingId;
      }

      id = R.id.filter_horiz;
      HorizontalScrollView filterHoriz = ViewBindings.findChildViewById(rootView, id);
      if (filterHoriz == null) {
        break missingId;
      }

      id = R.id.filter_nine;
      ImageView filterNine = ViewBindings.findChildViewById(rootView, id);
      if (filterNine == null) {
        break missingId;
      }

      id = R.id.filter_none;
      ImageView filterNone = ViewBindings.findChildViewById(rootView, id);
      if (filterNone == null) {
        break missingId;
      }

      id = R.id.filter_one;
      ImageView filterOne = ViewBindings.findChildViewById(rootView, id);
      if (filterOne == null) {
        break missingId;
      }

      id = R.id.filter_seven;
      ImageView filterSeven = ViewBindings.findChildViewById(rootView, id);
      if (filterSeven == null) {
        break missingId;
      }

      id = R.id.filter_six;
      ImageView filterSix = ViewBindings.findChildViewById(rootView, id);
      if (filterSix == null) {
        break missingId;
      }

      id = R.id.filter_ten;
      ImageView filterTen = ViewBindings.findChildViewById(rootView, id);
      if (filterTen == null) {
        break missingId;
      }

      id = R.id.filter_three;
      ImageView filterThree = ViewBindings.findChildViewById(rootView, id);
      if (filterThree == null) {
        break missingId;
      }

      id = R.id.filter_two;
      ImageView filterTwo = ViewBindings.findChildViewById(rootView, id);
      if (filterTwo == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.hue_bar;
      SeekBar hueBar = ViewBindings.findChildViewById(rootView, id);
      if (hueBar == null) {
        break missingId;
      }

      id = R.id.hue_btn;
      LinearLayout hueBtn = ViewBindings.findChildViewById(rootView, id);
      if (hueBtn == null) {
        break missingId;
      }

      id = R.id.img_brightness_tick;
      ImageView imgBrightnessTick = ViewBindings.findChildViewById(rootView, id);
      if (imgBrightnessTick == null) {
        break missingId;
      }

      id = R.id.img_contrast_tick;
      ImageView imgContrastTick = ViewBindings.findChildViewById(rootView, id);
      if (imgContrastTick == null) {
        break missingId;
      }

      id = R.id.img_hue_tick;
      ImageView imgHueTick = ViewBindings.findChildViewById(rootView, id);
      if (imgHueTick == null) {
        break missingId;
      }

      id = R.id.img_sat_tick;
      ImageView imgSatTick = ViewBindings.findChildViewById(rootView, id);
      if (imgSatTick == null) {
        break missingId;
      }

      id = R.id.layout2;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.lin_bri;
      LinearLayout linBri = ViewBindings.findChildViewById(rootView, id);
      if (linBri == null) {
        break missingId;
      }

      id = R.id.lin_cont;
      LinearLayout linCont = ViewBindings.findChildViewById(rootView, id);
      if (linCont == null) {
        break missingId;
      }

      id = R.id.lin_hue;
      LinearLayout linHue = ViewBindings.findChildViewById(rootView, id);
      if (linHue == null) {
        break missingId;
      }

      id = R.id.lin_sat;
      LinearLayout linSat = ViewBindings.findChildViewById(rootView, id);
      if (linSat == null) {
        break missingId;
      }

      // The root is cast, not looked up, so no missing-id check applies. A root that is not a
      // RelativeLayout fails here, but only after every lookup before this line has succeeded.
      RelativeLayout mRootLayout = (RelativeLayout) rootView;

      id = R.id.rel_brightness;
      RelativeLayout relBrightness = ViewBindings.findChildViewById(rootView, id);
      if (relBrightness == null) {
        break missingId;
      }

      id = R.id.rel_contrast;
      RelativeLayout relContrast = ViewBindings.findChildViewById(rootView, id);
      if (relContrast == null) {
        break missingId;
      }

      id = R.id.rel_hue;
      RelativeLayout relHue = ViewBindings.findChildViewById(rootView, id);
      if (relHue == null) {
        break missingId;
      }

      id = R.id.rel_sat;
      RelativeLayout relSat = ViewBindings.findChildViewById(rootView, id);
      if (relSat == null) {
        break missingId;
      }

      id = R.id.rest_brightness;
      ImageView restBrightness = ViewBindings.findChildViewById(rootView, id);
      if (restBrightness == null) {
        break missingId;
      }

      id = R.id.rest_contrast;
      ImageView restContrast = ViewBindings.findChildViewById(rootView, id);
      if (restContrast == null) {
        break missingId;
      }

      id = R.id.rest_hue;
      ImageView restHue = ViewBindings.findChildViewById(rootView, id);
      if (restHue == null) {
        break missingId;
      }

      id = R.id.rest_sat;
      ImageView restSat = ViewBindings.findChildViewById(rootView, id);
      if (restSat == null) {
        break missingId;
      }

      id = R.id.sat_bar;
      SeekBar satBar = ViewBindings.findChildViewById(rootView, id);
      if (satBar == null) {
        break missingId;
      }

      id = R.id.saturation_btn;
      LinearLayout saturationBtn = ViewBindings.findChildViewById(rootView, id);
      if (saturationBtn == null) {
        break missingId;
      }

      id = R.id.saturation_orignol_btn;
      LinearLayout saturationOrignolBtn = ViewBindings.findChildViewById(rootView, id);
      if (saturationOrignolBtn == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.select_image;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.sticker_view;
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.toolbar_editing;
      RelativeLayout toolbarEditing = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditing == null) {
        break missingId;
      }

      id = R.id.turbans_edit;
      ImageView turbansEdit = ViewBindings.findChildViewById(rootView, id);
      if (turbansEdit == null) {
        break missingId;
      }

      id = R.id.txt_bri_sam;
      TextView txtBriSam = ViewBindings.findChildViewById(rootView, id);
      if (txtBriSam == null) {
        break missingId;
      }

      id = R.id.txt_cont_sam;
      TextView txtContSam = ViewBindings.findChildViewById(rootView, id);
      if (txtContSam == null) {
        break missingId;
      }

      id = R.id.txt_hue_sam;
      TextView txtHueSam = ViewBindings.findChildViewById(rootView, id);
      if (txtHueSam == null) {
        break missingId;
      }

      // This is the last required lookup. Passing it means all views were found and the
      // constructor receives no nulls.
      id = R.id.txt_sat_sam;
      TextView txtSatSam = ViewBindings.findChildViewById(rootView, id);
      if (txtSatSam == null) {
        break missingId;
      }

      // rootView is cast again here for the rootView parameter, and mRootLayout carries the same
      // object. The argument order must mirror the constructor's parameter order exactly.
      return new ActivityEditBinding((RelativeLayout) rootView, addtxt, adjustBrightness, backBtn,
          bottmNav, brightnessBar, contrastBar, contrastBtn, editAdView, effectsHoriz, effectsLay,
          filterBtn, filterEight, filterFive, filterFour, filterHoriz, filterNine, filterNone,
          filterOne, filterSeven, filterSix, filterTen, filterThree, filterTwo, frame, hueBar,
          hueBtn, imgBrightnessTick, imgContrastTick, imgHueTick, imgSatTick, layout2, linBri,
          linCont, linHue, linSat, mRootLayout, relBrightness, relContrast, relHue, relSat,
          restBrightness, restContrast, restHue, restSat, satBar, saturationBtn,
          saturationOrignolBtn, save, selectImage, stickerView, toolbarEditing, turbansEdit,
          txtBriSam, txtContSam, txtHueSam, txtSatSam);
    }
    // getResourceName returns the full "package:type/entry" form. For example, a layout missing
    // back_btn, after addtxt and adjust_brightness were found, yields a name ending in
    // "id/back_btn".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException whose message names the resource, so the first missing
    // view is identifiable from the stack trace alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
