/*
 * Gives typed access to the views of the dialog_fragment_referral_mission layout. inflate turns
 * the layout resource into a view tree, may attach it to a parent, and passes the root to bind.
 * bind locates each required descendant by id in a fixed sequence and uses the root itself as
 * layoutRoot. The constructor runs only after every lookup has returned a view. Otherwise a
 * NullPointerException names the first missing id.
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
 * All fields are final and set together, so a binding either holds every view or is never created
 * by bind.
 */
public final class DialogFragmentReferralMissionBinding implements ViewBinding {
  /**
   * The object getRoot returns; bind passes the same root in as layoutRoot as well.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierFooter;

  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final LinearLayoutCompat layoutReferralUser;

  /**
   * Filled from the root by cast, not by id lookup.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final AppCompatTextView txtDetail;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Assigns the given views without checking them; bind is where absence is detected.
   */
  public DialogFragmentReferralMissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierFooter, @NonNull AppCompatImageView imgBanner,
      @NonNull ConstraintLayout layoutFooter, @NonNull LinearLayoutCompat layoutReferralUser,
      @NonNull ConstraintLayout layoutRoot, @NonNull AppCompatButton negativeButton,
      @NonNull AppCompatButton positiveButton, @NonNull AppCompatTextView txtDetail,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.barrierFooter = barrierFooter;
    this.imgBanner = imgBanner;
    this.layoutFooter = layoutFooter;
    this.layoutReferralUser = layoutReferralUser;
    this.layoutRoot = layoutRoot;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.txtDetail = txtDetail;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentReferralMissionBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentReferralMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, so bind always works on that
    // root rather than on the parent.
    View root = inflater.inflate(R.layout.dialog_fragment_referral_mission, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants carry the ids below; the cast to
   * ConstraintLayout fails with ClassCastException for other view types.
   */
  @NonNull
  public static DialogFragmentReferralMissionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first; a missing view leaves the block and is reported by that id.
    int id;
    missingId: {
      id = R.id.barrier_footer;
      Barrier barrierFooter = ViewBindings.findChildViewById(rootView, id);
      if (barrierFooter == null) {
        break missingId;
      }

      id = R.id.img_banner;
      AppCompatImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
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

      // Because this needs no lookup, a missing-view message can never name the root.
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

      id = R.id.txt_detail;
      AppCompatTextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView goes in twice, filling both the root field and layoutRoot.
      return new DialogFragmentReferralMissionBinding((ConstraintLayout) rootView, barrierFooter,
          imgBanner, layoutFooter, layoutReferralUser, layoutRoot, negativeButton, positiveButton,
          txtDetail, txtTitle);
    }
    // id still holds the lookup that failed. For example, when txt_detail and txt_title are both
    // missing, txt_detail is checked first and is the only name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
