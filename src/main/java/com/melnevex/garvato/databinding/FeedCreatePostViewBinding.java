/*
 * Binds the feed_create_post_view layout, whose LinearLayout root must contain four ImageViews and
 * a txt_post TextView. bind finds them in order, casts the root and builds the binding. Two
 * fields, rootLayout and rootView, both receive that root, and getRoot reads rootLayout.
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

public final class FeedCreatePostViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView btnImage;

  @NonNull
  public final ImageView btnLive;

  @NonNull
  public final ImageView btnService;

  @NonNull
  public final ImageView imgUserProfile;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtPost;

  /**
   * Parameter order matters: the first argument becomes rootLayout, which getRoot returns, and the
   * sixth becomes rootView. Nothing here checks that the two match.
   */
  public FeedCreatePostViewBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView btnImage,
      @NonNull ImageView btnLive, @NonNull ImageView btnService,
      @NonNull ImageView imgUserProfile, @NonNull LinearLayout rootView,
      @NonNull TextView txtPost) {
    this.rootLayout = rootLayout;
    this.btnImage = btnImage;
    this.btnLive = btnLive;
    this.btnService = btnService;
    this.imgUserProfile = imgUserProfile;
    this.rootView = rootView;
    this.txtPost = txtPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FeedCreatePostViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedCreatePostViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; if attachToParent is true, parent must be non-null for the
    // addView that follows.
    View root = inflater.inflate(R.layout.feed_create_post_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedCreatePostViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Checks btn_image, btn_live, btn_service and img_user_profile, then txt_post; the first
    // absent one is what id names when the block is left.
    missingId: {
      id = R.id.btn_image;
      ImageView btnImage = ViewBindings.findChildViewById(rootView, id);
      if (btnImage == null) {
        break missingId;
      }

      id = R.id.btn_live;
      ImageView btnLive = ViewBindings.findChildViewById(rootView, id);
      if (btnLive == null) {
        break missingId;
      }

      id = R.id.btn_service;
      ImageView btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.img_user_profile;
      ImageView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfile == null) {
        break missingId;
      }

      // Needs a new name because the parameter already uses rootView. The cast runs after the four
      // image lookups, so a non-LinearLayout root raises ClassCastException only if those all
      // succeed, and before txt_post is checked.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.txt_post;
      TextView txtPost = ViewBindings.findChildViewById(rootView, id);
      if (txtPost == null) {
        break missingId;
      }

      // The one root fills both the rootLayout and rootView parameters.
      return new FeedCreatePostViewBinding(rootView2, btnImage, btnLive, btnService,
          imgUserProfile, rootView2, txtPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
