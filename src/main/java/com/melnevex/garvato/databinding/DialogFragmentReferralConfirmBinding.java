/*
 * Gives typed access to the views of the dialog_fragment_referral_confirm layout: two barriers,
 * two images, nested footer and user containers, two buttons and three text views. inflate creates
 * the tree from the layout resource, may attach it to a parent, and always ends in bind. bind
 * searches the tree for each id in a fixed order and stops at the first one that is absent. Only a
 * complete set reaches the constructor, which keeps every view in a final field.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

/**
 * Holds references into one inflated tree. Because they are final, replacing a view in that tree
 * later does not update the binding.
 */
public final class DialogFragmentReferralConfirmBinding implements ViewBinding {
  /**
   * Returned by getRoot; when built by bind it is the same object as layoutRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Barriers are looked up like any other view, so a layout without either one fails to bind.
   */
  @NonNull
  public final Barrier barrierFooter;

  @NonNull
  public final Barrier barrierHeader;

  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final AppCompatImageView imgReferralUserCover;

  /**
   * A nested container found by id among the root's descendants, not the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final LinearLayoutCompat layoutReferralUser;

  /**
   * Not looked up: bind fills it with the root cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final AppCompatTextView txtReferralBonus;

  @NonNull
  public final AppCompatTextView txtReferralCode;

  @NonNull
  public final AppCompatTextView txtReferralName;

  /**
   * Copies each argument into its field without validation; callers that skip bind must supply
   * non-null views themselves.
   */
  public DialogFragmentReferralConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierFooter, @NonNull Barrier barrierHeader,
      @NonNull AppCompatImageView imgBanner, @NonNull AppCompatImageView imgReferralUserCover,
      @NonNull ConstraintLayout layoutFooter, @NonNull LinearLayoutCompat layoutReferralUser,
      @NonNull ConstraintLayout layoutRoot, @NonNull AppCompatButton negativeButton,
      @NonNull AppCompatButton positiveButton, @NonNull AppCompatTextView txtReferralBonus,
      @NonNull AppCompatTextView txtReferralCode, @NonNull AppCompatTextView txtReferralName) {
    this.rootView = rootView;
    this.barrierFooter = barrierFooter;
    this.barrierHeader = barrierHeader;
    this.imgBanner = imgBanner;
    this.imgReferralUserCover = imgReferralUserCover;
    this.layoutFooter = layoutFooter;
    this.layoutReferralUser = layoutReferralUser;
    this.layoutRoot = layoutRoot;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.txtReferralBonus = txtReferralBonus;
    this.txtReferralCode = txtReferralCode;
    this.txtReferralName = txtReferralName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentReferralConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentReferralConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.dialog_fragment_referral_confirm, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds every required view under rootView. rootView must be a ConstraintLayout, because it is
   * cast to one for both root fields.
   */
  @NonNull
  public static DialogFragmentReferralConfirmBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first; a missing view leaves the block and is reported by that id.
    int id;
    missingId: {
      id = R.id.barrier_footer;
      Barrier barrierFooter = ViewBindings.findChildViewById(rootView, id);
      if (barrierFooter == null) {
        break missingId;
      }

      id = R.id.barrier_header;
      Barrier barrierHeader = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeader == null) {
        break missingId;
      }

      id = R.id.img_banner;
      AppCompatImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.img_referral_user_cover;
      AppCompatImageView imgReferralUserCover = ViewBindings.findChildViewById(rootView, id);
      if (imgReferralUserCover == null) {
        break missingId;
      }

      id = R.id.layout_footer;
      ConstraintLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.layout_referral_user;
      LinearLayoutCompat layoutReferralUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutReferralUser == null) {
        break missingId;
      }

      // The root becomes layoutRoot by cast, so it is never the missing id. A root of another type
      // throws ClassCastException here instead of NullPointerException.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.negative_button;
      AppCompatButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      AppCompatButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.txt_referral_bonus;
      AppCompatTextView txtReferralBonus = ViewBindings.findChildViewById(rootView, id);
      if (txtReferralBonus == null) {
        break missingId;
      }

      id = R.id.txt_referral_code;
      AppCompatTextView txtReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (txtReferralCode == null) {
        break missingId;
      }

      id = R.id.txt_referral_name;
      AppCompatTextView txtReferralName = ViewBindings.findChildViewById(rootView, id);
      if (txtReferralName == null) {
        break missingId;
      }

      // The same rootView object fills both rootView and layoutRoot.
      return new DialogFragmentReferralConfirmBinding((ConstraintLayout) rootView, barrierFooter,
          barrierHeader, imgBanner, imgReferralUserCover, layoutFooter, layoutReferralUser,
          layoutRoot, negativeButton, positiveButton, txtReferralBonus, txtReferralCode,
          txtReferralName);
    }
    // id names the first failed lookup in the order above. For example, if img_banner and
    // txt_referral_code are both absent, the search stops at img_banner, and only that resource
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
