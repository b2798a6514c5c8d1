/*
 * Binds the activity_all_user_review layout, rooted in a LinearLayout, to typed fields for an
 * image, a nested scroll view, a rating bar, the rating text, a swipe-refresh container and two
 * included layouts. The included profile list and toolbar are each wrapped in their own binding.
 * inflate creates the tree and passes it to bind, which checks ids in a fixed order and throws a
 * NullPointerException naming the first one missing.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ActivityAllUserReviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final ProfileRatingRecyclerViewBinding profileLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ToolbarMainBinding toolbarView;

  @NonNull
  public final TextView txtRating;

  public ActivityAllUserReviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView33, @NonNull NestedScrollView nestScrollView,
      @NonNull ProfileRatingRecyclerViewBinding profileLayout, @NonNull RatingBar ratingBar,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull ToolbarMainBinding toolbarView,
      @NonNull TextView txtRating) {
    this.rootView = rootView;
    this.imageView33 = imageView33;
    this.nestScrollView = nestScrollView;
    this.profileLayout = profileLayout;
    this.ratingBar = ratingBar;
    this.swipeContainer = swipeContainer;
    this.toolbarView = toolbarView;
    this.txtRating = txtRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllUserReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllUserReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params for the root. Attaching is a
    // separate step, and a true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_all_user_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllUserReviewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the view currently being looked up, so an early break leaves the failing id
    // for the message built after the block.
    missingId: {
      id = R.id.imageView33;
      ImageView imageView33 = ViewBindings.findChildViewById(rootView, id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.nest_scroll_view;
      NestedScrollView nestScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollView == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      // The included profile layout is found by its root id as a plain View. The nested
      // ProfileRatingRecyclerViewBinding then resolves the views inside it.
      View profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }
      ProfileRatingRecyclerViewBinding binding_profileLayout =
          ProfileRatingRecyclerViewBinding.bind(profileLayout);

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      // Like the profile layout, the included toolbar becomes a nested binding rather than
      // separate fields here.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbarView = ToolbarMainBinding.bind(toolbarView);

      id = R.id.txt_rating;
      TextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityAllUserReviewBinding((LinearLayout) rootView, imageView33, nestScrollView,
          binding_profileLayout, ratingBar, swipeContainer, binding_toolbarView, txtRating);
    }
    // getResourceName turns the id into its full name for the message. For example, if ratingBar
    // is absent, the message ends in id/ratingBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
