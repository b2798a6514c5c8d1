/*
 * Gives typed access to the fragment_card_of_the_day_dialog layout. It covers a face-down card
 * area with wink images, a CardFlipView, a result section bound through
 * LayoutCardOfTheDayResultBinding, a progress bar, a reload button, date and open-card texts, and
 * a checkbox and a setting area. inflate creates the tree and passes its root to bind, which looks
 * up twenty required children in order. bind then either builds the holder or throws, naming the
 * first missing id. The root FrameLayout is stored twice, as rootLayout and as rootView, and
 * getRoot returns rootLayout.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.flow.fortune.reading.customview.CardFlipView;

public final class FragmentCardOfTheDayDialogBinding implements ViewBinding {
  /**
   * The top FrameLayout of the layout; getRoot returns this field.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnReload;

  @NonNull
  public final CardFlipView cardFlipView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final CheckBox disableDailyCardCheckBox;

  @NonNull
  public final ConstraintLayout groupBackCard;

  @NonNull
  public final LinearLayout groupTitle;

  @NonNull
  public final ConstraintLayout groupWink;

  @NonNull
  public final ImageView imgBackCard;

  @NonNull
  public final ImageView imgBackCardLogoBy;

  @NonNull
  public final ImageView imgPopupTitle;

  @NonNull
  public final ImageView imgWink1;

  @NonNull
  public final ImageView imgWink2;

  @NonNull
  public final ImageView imgWink3;

  @NonNull
  public final LayoutCardOfTheDayResultBinding incCardOfTheDayResult;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the same FrameLayout object as rootLayout, since bind passes the one root view for both.
   * It is not a separate child looked up by id.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout settingLayout;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtOpenCard;

  @NonNull
  public final TextView txtOpenCardAlt;

  public FragmentCardOfTheDayDialogBinding(@NonNull FrameLayout rootLayout,
      @NonNull ImageView btnClose, @NonNull LinearLayout btnReload,
      @NonNull CardFlipView cardFlipView, @NonNull ConstraintLayout contentContainer,
      @NonNull CheckBox disableDailyCardCheckBox, @NonNull ConstraintLayout groupBackCard,
      @NonNull LinearLayout groupTitle, @NonNull ConstraintLayout groupWink,
      @NonNull ImageView imgBackCard, @NonNull ImageView imgBackCardLogoBy,
      @NonNull ImageView imgPopupTitle, @NonNull ImageView imgWink1, @NonNull ImageView imgWink2,
      @NonNull ImageView imgWink3, @NonNull LayoutCardOfTheDayResultBinding incCardOfTheDayResult,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout rootView,
      @NonNull ConstraintLayout settingLayout, @NonNull TextView txtDate,
      @NonNull TextView txtOpenCard, @NonNull TextView txtOpenCardAlt) {
    this.rootLayout = rootLayout;
    this.btnClose = btnClose;
    this.btnReload = btnReload;
    this.cardFlipView = cardFlipView;
    this.contentContainer = contentContainer;
    this.disableDailyCardCheckBox = disableDailyCardCheckBox;
    this.groupBackCard = groupBackCard;
    this.groupTitle = groupTitle;
    this.groupWink = groupWink;
    this.imgBackCard = imgBackCard;
    this.imgBackCardLogoBy = imgBackCardLogoBy;
    this.imgPopupTitle = imgPopupTitle;
    this.imgWink1 = imgWink1;
    this.imgWink2 = imgWink2;
    this.imgWink3 = imgWink3;
    this.incCardOfTheDayResult = incCardOfTheDayResult;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.settingLayout = settingLayout;
    this.txtDate = txtDate;
    this.txtOpenCard = txtOpenCard;
    this.txtOpenCardAlt = txtOpenCardAlt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentCardOfTheDayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets default layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardOfTheDayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens in the next step. Because
    // of that, attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_card_of_the_day_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardOfTheDayDialogBinding bind(@NonNull View rootView) {
    // Breaks out to the throw below with the id of the first missing view.
    int id;
    missingId: {
      // Each step records its id before searching, so a break carries the failing id to the throw.
      // Example: if every view up to img_wink_3 is found but inc_card_of_the_day_result is absent,
      // id is left at R.id.inc_card_of_the_day_result. The nested binding is never created, and
      // the last five lookups are skipped.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_reload;
      LinearLayout btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.card_flip_view;
      // The generic lookup result is cast to the custom CardFlipView type at this assignment. A
      // view with this id of another class throws ClassCastException rather than the missing-view
      // error.
      CardFlipView cardFlipView = ViewBindings.findChildViewById(rootView, id);
      if (cardFlipView == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.disable_daily_card_check_box;
      CheckBox disableDailyCardCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (disableDailyCardCheckBox == null) {
        break missingId;
      }

      id = R.id.group_back_card;
      ConstraintLayout groupBackCard = ViewBindings.findChildViewById(rootView, id);
      if (groupBackCard == null) {
        break missingId;
      }

      id = R.id.group_title;
      LinearLayout groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.group_wink;
      ConstraintLayout groupWink = ViewBindings.findChildViewById(rootView, id);
      if (groupWink == null) {
        break missingId;
      }

      id = R.id.img_back_card;
      ImageView imgBackCard = ViewBindings.findChildViewById(rootView, id);
      if (imgBackCard == null) {
        break missingId;
      }

      id = R.id.img_back_card_logo_by;
      ImageView imgBackCardLogoBy = ViewBindings.findChildViewById(rootView, id);
      if (imgBackCardLogoBy == null) {
        break missingId;
      }

      id = R.id.img_popup_title;
      ImageView imgPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgPopupTitle == null) {
        break missingId;
      }

      id = R.id.img_wink_1;
      ImageView imgWink1 = ViewBindings.findChildViewById(rootView, id);
      if (imgWink1 == null) {
        break missingId;
      }

      id = R.id.img_wink_2;
      ImageView imgWink2 = ViewBindings.findChildViewById(rootView, id);
      if (imgWink2 == null) {
        break missingId;
      }

      id = R.id.img_wink_3;
      ImageView imgWink3 = ViewBindings.findChildViewById(rootView, id);
      if (imgWink3 == null) {
        break missingId;
      }

      id = R.id.inc_card_of_the_day_result;
      // The included layout is found as a plain View because its own binding class wraps it in the
      // next step.
      View incCardOfTheDayResult = ViewBindings.findChildViewById(rootView, id);
      if (incCardOfTheDayResult == null) {
        break missingId;
      }
      // The nested bind runs before progress_bar is looked up. So a view missing inside the
      // included layout is reported by that class's exception, even if later views here are also
      // missing.
      LayoutCardOfTheDayResultBinding binding_incCardOfTheDayResult = LayoutCardOfTheDayResultBinding.bind(incCardOfTheDayResult);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This cast does not search by id and sits between the lookups. If the root is not a
      // FrameLayout, a ClassCastException is thrown here, and the remaining ids are never checked.
      FrameLayout rootView2 = (FrameLayout) rootView;

      id = R.id.setting_layout;
      ConstraintLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_open_card;
      TextView txtOpenCard = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenCard == null) {
        break missingId;
      }

      id = R.id.txt_open_card_alt;
      TextView txtOpenCardAlt = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenCardAlt == null) {
        break missingId;
      }

      // The same root is cast again for rootLayout, and rootView2 fills the rootView parameter, so
      // both fields end up referring to one object.
      return new FragmentCardOfTheDayDialogBinding((FrameLayout) rootView, btnClose, btnReload,
          cardFlipView, contentContainer, disableDailyCardCheckBox, groupBackCard, groupTitle,
          groupWink, imgBackCard, imgBackCardLogoBy, imgPopupTitle, imgWink1, imgWink2, imgWink3,
          binding_incCardOfTheDayResult, progressBar, rootView2, settingLayout, txtDate, txtOpenCard,
          txtOpenCardAlt);
    }
    // getResourceName turns the id into its package:type/name form, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
