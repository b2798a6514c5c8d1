/*
 * Turns the item_following layout into a holder of typed view references. inflate builds the view
 * tree and passes its root to bind, which finds each required child by ID and hands them all to
 * the constructor at once. Callers then read the final fields instead of searching the tree again,
 * and getRoot gives the LinearLayout to place in a parent.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.VerifiedBadgeView;

public final class ItemFollowingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ProgressBar followProgressBar;

  @NonNull
  public final ImageButton imBtnFollow;

  @NonNull
  public final ImageView imgProfile;

  /**
   * Same object as root, since bind passes the cast rootView for both.
   */
  @NonNull
  public final LinearLayout linearRootItem;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtUserSignature;

  @NonNull
  public final VerifiedBadgeView verifiedBadgeView;

  public ItemFollowingBinding(@NonNull LinearLayout root, @NonNull ProgressBar followProgressBar,
      @NonNull ImageButton imBtnFollow, @NonNull ImageView imgProfile,
      @NonNull LinearLayout linearRootItem, @NonNull TextView txtName,
      @NonNull TextView txtUserSignature, @NonNull VerifiedBadgeView verifiedBadgeView) {
    this.root = root;
    this.followProgressBar = followProgressBar;
    this.imBtnFollow = imBtnFollow;
    this.imgProfile = imgProfile;
    this.linearRootItem = linearRootItem;
    this.txtName = txtName;
    this.txtUserSignature = txtUserSignature;
    this.verifiedBadgeView = verifiedBadgeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot generate layout params for the root, so the layout_
    // attributes on the XML root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false here and done by addView below, so attachToParent true needs a
    // non-null parent; the parent still lets the inflater build layout params.
    View root = inflater.inflate(R.layout.item_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break leaves this block with id holding the ID just tried and skips every later lookup, so
    // only the first missing view in this order is reported.
    missingId: {
      id = R.id.follow_progress_bar;
      ProgressBar followProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (followProgressBar == null) {
        break missingId;
      }

      id = R.id.im_btn_follow;
      ImageButton imBtnFollow = ViewBindings.findChildViewById(rootView, id);
      if (imBtnFollow == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root is taken by cast, and a root
      // that is not a LinearLayout throws ClassCastException.
      LinearLayout linearRootItem = (LinearLayout) rootView;

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_user_signature;
      TextView txtUserSignature = ViewBindings.findChildViewById(rootView, id);
      if (txtUserSignature == null) {
        break missingId;
      }

      id = R.id.verified_badge_view;
      VerifiedBadgeView verifiedBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedBadgeView == null) {
        break missingId;
      }

      return new ItemFollowingBinding((LinearLayout) rootView, followProgressBar, imBtnFollow,
          imgProfile, linearRootItem, txtName, txtUserSignature, verifiedBadgeView);
    }
    // For example, if txt_name is absent, id is R.id.txt_name and the message carries its full
    // name in the form package:id/txt_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
