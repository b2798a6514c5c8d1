/*
 * Wraps the recommend-menu bottom sheet layout: a LinearLayoutCompat root with a submit button, a
 * gift detail group, images, a profile-with-frame view, a progress bar and four text views.
 * inflate creates the view tree and hands it to bind. bind resolves all ten children by ID before
 * it creates the binding, so a binding it returns never holds a null child. Callers read the
 * public final fields, which the constructor assigns once.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.ProfileWithFrameView;

public final class LiveRecommendMenuBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout btnSubmit;

  @NonNull
  public final LinearLayoutCompat groupGiftDetail;

  @NonNull
  public final AppCompatImageView imageView59;

  @NonNull
  public final AppCompatImageView imgGift;

  @NonNull
  public final ProfileWithFrameView imgProfile;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView txtButton;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtGiftPrice;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Arguments are stored as given, with no checks; bind is the path that ensures each one was
   * actually found in the tree.
   */
  public LiveRecommendMenuBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout btnSubmit, @NonNull LinearLayoutCompat groupGiftDetail,
      @NonNull AppCompatImageView imageView59, @NonNull AppCompatImageView imgGift,
      @NonNull ProfileWithFrameView imgProfile, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView txtButton, @NonNull AppCompatTextView txtDescription,
      @NonNull AppCompatTextView txtGiftPrice, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.groupGiftDetail = groupGiftDetail;
    this.imageView59 = imageView59;
    this.imgGift = imgGift;
    this.imgProfile = imgProfile;
    this.progressBar = progressBar;
    this.txtButton = txtButton;
    this.txtDescription = txtDescription;
    this.txtGiftPrice = txtGiftPrice;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static LiveRecommendMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRecommendMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root correct layout params without
    // adding it. The addView below does the attaching, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.live_recommend_menu_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRecommendMenuBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit. Each lookup writes its ID into id before searching,
    // and any null result breaks out to the error path with that ID. Lookups run in a fixed order,
    // so if both img_gift and txt_title are absent, only img_gift is reported.
    missingId: {
      id = R.id.btn_submit;
      RelativeLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.group_gift_detail;
      LinearLayoutCompat groupGiftDetail = ViewBindings.findChildViewById(rootView, id);
      if (groupGiftDetail == null) {
        break missingId;
      }

      id = R.id.imageView59;
      AppCompatImageView imageView59 = ViewBindings.findChildViewById(rootView, id);
      if (imageView59 == null) {
        break missingId;
      }

      id = R.id.img_gift;
      AppCompatImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.img_profile;
      // The lookup result is cast to the declared type on assignment. A view with this ID but of
      // another class throws ClassCastException instead of taking the missing-ID path.
      ProfileWithFrameView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_button;
      AppCompatTextView txtButton = ViewBindings.findChildViewById(rootView, id);
      if (txtButton == null) {
        break missingId;
      }

      id = R.id.txt_description;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_gift_price;
      AppCompatTextView txtGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftPrice == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so binding a tree whose root is another type
      // throws ClassCastException here.
      return new LiveRecommendMenuBottomSheetBinding((LinearLayoutCompat) rootView, btnSubmit,
          groupGiftDetail, imageView59, imgGift, imgProfile, progressBar, txtButton, txtDescription,
          txtGiftPrice, txtTitle);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing txt_title is
    // reported with an id/txt_title suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
