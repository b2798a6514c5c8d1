/*
 * Gives typed references to the views of the village ranking bottom sheet layout, whose
 * FrameLayout root holds a ConstraintLayout with id container along with profile and point images
 * and rank, revenue and title texts. inflate creates the layout and passes its root to bind; bind
 * checks for six children by id and returns a binding only when all of them exist, otherwise it
 * throws naming the first missing one.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melnevex.garvato.R;

public final class ViewVillageRankingBottomSheetBinding implements ViewBinding {
  /**
   * Unlike the other fields, this one is not looked up by id; bind takes it from the view it is
   * given, and getRoot returns it.
   */
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imvPointIcon;

  @NonNull
  public final ShapeableImageView imvProfile;

  @NonNull
  public final AppCompatTextView txtRank;

  @NonNull
  public final AppCompatTextView txtRevenue;

  @NonNull
  public final AppCompatTextView txtTitle;

  public ViewVillageRankingBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView imvPointIcon,
      @NonNull ShapeableImageView imvProfile, @NonNull AppCompatTextView txtRank,
      @NonNull AppCompatTextView txtRevenue, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.container = container;
    this.imvPointIcon = imvPointIcon;
    this.imvProfile = imvProfile;
    this.txtRank = txtRank;
    this.txtRevenue = txtRevenue;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVillageRankingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVillageRankingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_village_ranking_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVillageRankingBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Lookups run in declaration order, so when several views are absent the error names the
    // earliest: with container and txt_rank both missing, only container is reported.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imv_point_icon;
      AppCompatImageView imvPointIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvPointIcon == null) {
        break missingId;
      }

      id = R.id.imv_profile;
      ShapeableImageView imvProfile = ViewBindings.findChildViewById(rootView, id);
      if (imvProfile == null) {
        break missingId;
      }

      id = R.id.txt_rank;
      AppCompatTextView txtRank = ViewBindings.findChildViewById(rootView, id);
      if (txtRank == null) {
        break missingId;
      }

      id = R.id.txt_revenue;
      AppCompatTextView txtRevenue = ViewBindings.findChildViewById(rootView, id);
      if (txtRevenue == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Requires a FrameLayout root; the cast throws ClassCastException otherwise, and only after
      // all six lookups have passed.
      return new ViewVillageRankingBottomSheetBinding((FrameLayout) rootView, container,
          imvPointIcon, imvProfile, txtRank, txtRevenue, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built only on the failure path, so no resource name is read when binding
    // succeeds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
