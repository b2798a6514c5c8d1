/*
 * Holds the views of the layout_read_post_owner layout: a profile image view, a name text, a time
 * text, a verified badge and a menu image, under a ConstraintLayout root. inflate inflates the
 * layout and passes the root straight to bind. bind resolves all five children by id in the order
 * menu, name, profile, time, badge. It stops at the first absent id and throws with that id's
 * resource name. When every child is found, it wraps them in an immutable binding.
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
import com.melnevex.garvato.custom.view.SimpleProfileWithFrameView;
import com.melnevex.garvato.custom.view.VerifiedBadgeView;

public final class LayoutReadPostOwnerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView menuPostImageView;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final SimpleProfileWithFrameView profileImage;

  @NonNull
  public final AppCompatTextView timeCreatePostTextView;

  @NonNull
  public final VerifiedBadgeView verifiedBadgeView;

  public LayoutReadPostOwnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView menuPostImageView, @NonNull AppCompatTextView nameTextView,
      @NonNull SimpleProfileWithFrameView profileImage,
      @NonNull AppCompatTextView timeCreatePostTextView,
      @NonNull VerifiedBadgeView verifiedBadgeView) {
    this.rootView = rootView;
    this.menuPostImageView = menuPostImageView;
    this.nameTextView = nameTextView;
    this.profileImage = profileImage;
    this.timeCreatePostTextView = timeCreatePostTextView;
    this.verifiedBadgeView = verifiedBadgeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReadPostOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReadPostOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create LayoutParams for the root. When attachToParent is true the
    // root is added just after, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_read_post_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReadPostOwnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so when a lookup returns null and the code breaks
      // out, the id reported below is the one that just failed.
      id = R.id.menu_post_image_view;
      AppCompatImageView menuPostImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuPostImageView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.profile_image;
      SimpleProfileWithFrameView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.time_create_post_text_view;
      AppCompatTextView timeCreatePostTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeCreatePostTextView == null) {
        break missingId;
      }

      id = R.id.verified_badge_view;
      VerifiedBadgeView verifiedBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedBadgeView == null) {
        break missingId;
      }

      // All five children were found; the cast still throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new LayoutReadPostOwnerBinding((ConstraintLayout) rootView, menuPostImageView,
          nameTextView, profileImage, timeCreatePostTextView, verifiedBadgeView);
    }
    // For example, if both profile_image and verified_badge_view are missing, only profile_image
    // is reported, because the search stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
