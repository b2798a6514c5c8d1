/*
 * Binds the feed_header_profile_view layout: a LinearLayout root holding a post menu image, a
 * profile button group, two images, a CustomRelativeTimeTextView, share and user name texts, and a
 * VerifiedBadgeView. inflate builds the view tree and hands it to bind. bind finds each of the
 * eight children by ID in a fixed order and builds the binding only when all are present; if one
 * is missing, bind throws and names that ID. getRoot returns the root that was passed to bind.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.CustomRelativeTimeTextView;
import com.melnevex.garvato.custom.view.VerifiedBadgeView;

public final class FeedHeaderProfileViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnPostMenu;

  @NonNull
  public final LinearLayout btnUserProfile;

  @NonNull
  public final ImageView imgIsProvider;

  @NonNull
  public final ImageView imgUserProfile;

  /**
   * Typed as CustomRelativeTimeTextView, so bind fails with ClassCastException if the view at
   * txt_create_date is a plain TextView.
   */
  @NonNull
  public final CustomRelativeTimeTextView txtCreateDate;

  @NonNull
  public final TextView txtShare;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final VerifiedBadgeView verifiedBadgeView;

  public FeedHeaderProfileViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnPostMenu, @NonNull LinearLayout btnUserProfile,
      @NonNull ImageView imgIsProvider, @NonNull ImageView imgUserProfile,
      @NonNull CustomRelativeTimeTextView txtCreateDate, @NonNull TextView txtShare,
      @NonNull TextView txtUserName, @NonNull VerifiedBadgeView verifiedBadgeView) {
    this.rootView = rootView;
    this.btnPostMenu = btnPostMenu;
    this.btnUserProfile = btnUserProfile;
    this.imgIsProvider = imgIsProvider;
    this.imgUserProfile = imgUserProfile;
    this.txtCreateDate = txtCreateDate;
    this.txtShare = txtShare;
    this.txtUserName = txtUserName;
    this.verifiedBadgeView = verifiedBadgeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedHeaderProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root keeps no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedHeaderProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is asked for, so the returned root is the layout's
    // own root and not the parent; the parent still provides layout params.
    View root = inflater.inflate(R.layout.feed_header_profile_view, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedHeaderProfileViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the first missing child.
    // Example: if txt_share is missing, the five earlier lookups succeed and the exception names
    // txt_share. Any children after it are never looked up.
    missingId: {
      id = R.id.btn_post_menu;
      ImageView btnPostMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnPostMenu == null) {
        break missingId;
      }

      id = R.id.btn_user_profile;
      LinearLayout btnUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnUserProfile == null) {
        break missingId;
      }

      id = R.id.img_is_provider;
      ImageView imgIsProvider = ViewBindings.findChildViewById(rootView, id);
      if (imgIsProvider == null) {
        break missingId;
      }

      id = R.id.img_user_profile;
      ImageView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfile == null) {
        break missingId;
      }

      id = R.id.txt_create_date;
      CustomRelativeTimeTextView txtCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateDate == null) {
        break missingId;
      }

      id = R.id.txt_share;
      TextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.verified_badge_view;
      VerifiedBadgeView verifiedBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedBadgeView == null) {
        break missingId;
      }

      // Casting the root means bind accepts only a LinearLayout root; another type throws
      // ClassCastException.
      return new FeedHeaderProfileViewBinding((LinearLayout) rootView, btnPostMenu, btnUserProfile,
          imgIsProvider, imgUserProfile, txtCreateDate, txtShare, txtUserName, verifiedBadgeView);
    }
    // Builds the message from the resource name of the ID that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
