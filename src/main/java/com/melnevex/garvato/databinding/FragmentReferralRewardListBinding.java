/*
 * Binds the referral reward list layout. It covers a toolbar and title, a RecyclerView, a
 * SwipeRefreshLayout, a ShimmerFrameLayout loading view, and a warning block with an image, a
 * description, an error code and a button. inflate builds the fragment_referral_reward_list tree
 * and passes its root to bind. bind looks up ten children by ID and throws a NullPointerException
 * naming the first one that is missing. The root view is cast to ConstraintLayout and returned by
 * getRoot.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melnevex.garvato.R;

public final class FragmentReferralRewardListBinding implements ViewBinding {

  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared second, but it is the constructor's last parameter, so the field order here is no
   * guide to argument order.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLoading;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView txtTitleToolbar;

  @NonNull
  public final AppCompatButton warningButton;

  @NonNull
  public final AppCompatTextView warningDescription;

  @NonNull
  public final AppCompatTextView warningErrorCode;

  @NonNull
  public final AppCompatImageView warningImageView;

  @NonNull
  public final ConstraintLayout warningLayout;

  /**
   * The parameter order differs from the field order: shimmerLoading comes last, matching the
   * order bind looks views up. Positional arguments must follow this signature, and a swap between
   * two parameters of the same type would compile but bind the wrong views.
   */
  public FragmentReferralRewardListBinding(ConstraintLayout rootLayout, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, AppCompatTextView txtTitleToolbar,
      AppCompatButton warningButton, AppCompatTextView warningDescription,
      AppCompatTextView warningErrorCode, AppCompatImageView warningImageView,
      ConstraintLayout warningLayout, ShimmerFrameLayout shimmerLoading) {
    this.rootLayout = rootLayout;
    this.shimmerLoading = shimmerLoading;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.txtTitleToolbar = txtTitleToolbar;
    this.warningButton = warningButton;
    this.warningDescription = warningDescription;
    this.warningErrorCode = warningErrorCode;
    this.warningImageView = warningImageView;
    this.warningLayout = warningLayout;
  }

  @NonNull
  public static FragmentReferralRewardListBinding bind(@NonNull View view) {
    int id;
    // Every null lookup breaks out of this label with id holding the ID just searched for. This is
    // how the error below knows which view was absent.
    missingId: {
      // The list view's ID is snake_case here, so the layout must use recycler_view for this
      // lookup to succeed.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_title_toolbar;
      AppCompatTextView txtTitleToolbar = ViewBindings.findChildViewById(view, id);
      if (txtTitleToolbar == null) {
        break missingId;
      }

      id = R.id.warning_button;
      AppCompatButton warningButton = ViewBindings.findChildViewById(view, id);
      if (warningButton == null) {
        break missingId;
      }

      id = R.id.warning_description;
      AppCompatTextView warningDescription = ViewBindings.findChildViewById(view, id);
      if (warningDescription == null) {
        break missingId;
      }

      id = R.id.warning_error_code;
      AppCompatTextView warningErrorCode = ViewBindings.findChildViewById(view, id);
      if (warningErrorCode == null) {
        break missingId;
      }

      id = R.id.warning_image_view;
      AppCompatImageView warningImageView = ViewBindings.findChildViewById(view, id);
      if (warningImageView == null) {
        break missingId;
      }

      // Looked up as a ConstraintLayout, so a view with this ID of another type fails with
      // ClassCastException rather than the missing-view error.
      id = R.id.warning_layout;
      ConstraintLayout warningLayout = ViewBindings.findChildViewById(view, id);
      if (warningLayout == null) {
        break missingId;
      }

      // Looked up last, so when both this and an earlier view are missing, the earlier ID is the
      // one reported.
      id = R.id.shimmer_loading;
      ShimmerFrameLayout shimmerLoading = ViewBindings.findChildViewById(view, id);
      if (shimmerLoading == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the field declarations, with shimmerLoading
      // last. The root cast throws if the root is not a ConstraintLayout.
      return new FragmentReferralRewardListBinding((ConstraintLayout) view, recyclerView,
          swipeRefreshLayout, toolbar, txtTitleToolbar, warningButton, warningDescription,
          warningErrorCode, warningImageView, warningLayout, shimmerLoading);
    }
    // For example, if only shimmer_loading is absent, all nine earlier lookups pass and the
    // message names shimmer_loading in package:id/entry form.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentReferralRewardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the root's placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters at inflation. Attaching happens
    // afterwards, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_referral_reward_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
