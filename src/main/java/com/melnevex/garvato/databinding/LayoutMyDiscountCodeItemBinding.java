/*
 * Gives typed access to the views of R.layout.layout_my_discount_code_item so callers do not have
 * to look them up by id again. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds nine required children by id and passes them, with the root cast to
 * ConstraintLayout, to the constructor. bind returns a binding only when every lookup succeeds;
 * otherwise it throws and names the first id it could not find. All fields are final, so a binding
 * stays tied to the one tree it was built from.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the root through
 * getRoot.
 */
public final class LayoutMyDiscountCodeItemBinding implements ViewBinding {
  /**
   * The root of the inflated tree; bind casts whatever view it receives to this type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgLeftImageView;

  @NonNull
  public final ConstraintLayout btnUseCode;

  @NonNull
  public final AppCompatImageView imgCodeStatusBackground;

  @NonNull
  public final AppCompatImageView imgTimeOut;

  @NonNull
  public final AppCompatTextView txtCode;

  @NonNull
  public final AppCompatTextView txtCodeStatus;

  @NonNull
  public final AppCompatTextView txtDiscountCodeTime;

  @NonNull
  public final AppCompatTextView txtDiscountCodeTitle;

  @NonNull
  public final AppCompatTextView txtDiscountCondition;

  public LayoutMyDiscountCodeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgLeftImageView, @NonNull ConstraintLayout btnUseCode,
      @NonNull AppCompatImageView imgCodeStatusBackground, @NonNull AppCompatImageView imgTimeOut,
      @NonNull AppCompatTextView txtCode, @NonNull AppCompatTextView txtCodeStatus,
      @NonNull AppCompatTextView txtDiscountCodeTime,
      @NonNull AppCompatTextView txtDiscountCodeTitle,
      @NonNull AppCompatTextView txtDiscountCondition) {
    this.rootView = rootView;
    this.bgLeftImageView = bgLeftImageView;
    this.btnUseCode = btnUseCode;
    this.imgCodeStatusBackground = imgCodeStatusBackground;
    this.imgTimeOut = imgTimeOut;
    this.txtCode = txtCode;
    this.txtCodeStatus = txtCodeStatus;
    this.txtDiscountCodeTime = txtDiscountCodeTime;
    this.txtDiscountCodeTitle = txtDiscountCodeTitle;
    this.txtDiscountCondition = txtDiscountCondition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes have no parent
   * to build LayoutParams from; use the three-argument form when a parent is known.
   */
  @NonNull
  public static LayoutMyDiscountCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static LayoutMyDiscountCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the new root rather than parent, which is what bind
    // needs. parent is still used to build the root's LayoutParams, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.layout_my_discount_code_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches below rootView, so the root itself is never matched. rootView must
   * be a ConstraintLayout, or the cast at the end throws ClassCastException after all lookups have
   * passed.
   */
  @NonNull
  public static LayoutMyDiscountCodeItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup leaves this block with id still set to that view, so only the first missing
    // id in this order is reported. For example, if txt_code and txt_code_status are both absent,
    // the message names txt_code.
    missingId: {
      id = R.id.bg_left_image_view;
      AppCompatImageView bgLeftImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgLeftImageView == null) {
        break missingId;
      }

      id = R.id.btn_use_code;
      ConstraintLayout btnUseCode = ViewBindings.findChildViewById(rootView, id);
      if (btnUseCode == null) {
        break missingId;
      }

      id = R.id.img_code_status_background;
      AppCompatImageView imgCodeStatusBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgCodeStatusBackground == null) {
        break missingId;
      }

      id = R.id.img_time_out;
      AppCompatImageView imgTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeOut == null) {
        break missingId;
      }

      id = R.id.txt_code;
      AppCompatTextView txtCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      id = R.id.txt_code_status;
      AppCompatTextView txtCodeStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtCodeStatus == null) {
        break missingId;
      }

      id = R.id.txt_discount_code_time;
      AppCompatTextView txtDiscountCodeTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountCodeTime == null) {
        break missingId;
      }

      id = R.id.txt_discount_code_title;
      AppCompatTextView txtDiscountCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountCodeTitle == null) {
        break missingId;
      }

      id = R.id.txt_discount_condition;
      AppCompatTextView txtDiscountCondition = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountCondition == null) {
        break missingId;
      }

      return new LayoutMyDiscountCodeItemBinding((ConstraintLayout) rootView, bgLeftImageView,
          btnUseCode, imgCodeStatusBackground, imgTimeOut, txtCode, txtCodeStatus,
          txtDiscountCodeTime, txtDiscountCodeTitle, txtDiscountCondition);
    }
    // getResourceName gives the full name in package:type/entry form, such as one ending in
    // :id/txt_code, which completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
