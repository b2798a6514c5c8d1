/*
 * Holds typed references to the views of the activity_live_end layout, whose root is a
 * ConstraintLayout exposed a second time as rootEndLive. inflate builds the layout and hands its
 * root to bind, or a caller passes an existing root to bind directly. bind looks up sixteen
 * children by ID in a fixed order and takes the root itself without a lookup. It throws
 * NullPointerException naming the first ID it cannot find.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.VerifiedBadgeView;

public final class ActivityLiveEndBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgDim;

  @NonNull
  public final ImageView btnClose;

  /**
   * A separate ConstraintLayout found below the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout groupStatLive;

  @NonNull
  public final ImageView imgBgProfileBlur;

  @NonNull
  public final ImageView imgPublisherProfile;

  /**
   * Bound from R.id.progressBar, distinct from progressBarFollow, which uses
   * R.id.progress_bar_follow.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarFollow;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView; both are set from the root passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootEndLive;

  @NonNull
  public final LinearLayout serviceLayout;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView txtEndLiveDescription;

  @NonNull
  public final TextView txtFollowPublisher;

  @NonNull
  public final TextView txtPublisherName;

  @NonNull
  public final TextView txtTitleHangup;

  @NonNull
  public final VerifiedBadgeView verifyBadgeView;

  public ActivityLiveEndBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgDim,
      @NonNull ImageView btnClose, @NonNull ConstraintLayout container,
      @NonNull LinearLayout groupStatLive, @NonNull ImageView imgBgProfileBlur,
      @NonNull ImageView imgPublisherProfile, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarFollow, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootEndLive, @NonNull LinearLayout serviceLayout,
      @NonNull TextView textView27, @NonNull TextView txtEndLiveDescription,
      @NonNull TextView txtFollowPublisher, @NonNull TextView txtPublisherName,
      @NonNull TextView txtTitleHangup, @NonNull VerifiedBadgeView verifyBadgeView) {
    // Arguments are stored unchecked; the @NonNull marks only hold because bind tests every lookup
    // first.
    this.rootView = rootView;
    this.bgDim = bgDim;
    this.btnClose = btnClose;
    this.container = container;
    this.groupStatLive = groupStatLive;
    this.imgBgProfileBlur = imgBgProfileBlur;
    this.imgPublisherProfile = imgPublisherProfile;
    this.progressBar = progressBar;
    this.progressBarFollow = progressBarFollow;
    this.recyclerView = recyclerView;
    this.rootEndLive = rootEndLive;
    this.serviceLayout = serviceLayout;
    this.textView27 = textView27;
    this.txtEndLiveDescription = txtEndLiveDescription;
    this.txtFollowPublisher = txtFollowPublisher;
    this.txtPublisherName = txtPublisherName;
    this.txtTitleHangup = txtTitleHangup;
    this.verifyBadgeView = verifyBadgeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so the inflater returns this layout's root, with parent used only for
    // layout parameters; attaching happens below.
    View root = inflater.inflate(R.layout.activity_live_end, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveEndBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // Storing each ID before its lookup lets the code after the block name the failing view;
      // only the first absent view in this order is reported, so if bg_dim and btn_close are both
      // missing the message names bg_dim.
      id = R.id.bg_dim;
      ImageView bgDim = ViewBindings.findChildViewById(rootView, id);
      if (bgDim == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.group_stat_live;
      LinearLayout groupStatLive = ViewBindings.findChildViewById(rootView, id);
      if (groupStatLive == null) {
        break missingId;
      }

      id = R.id.img_bg_profile_blur;
      ImageView imgBgProfileBlur = ViewBindings.findChildViewById(rootView, id);
      if (imgBgProfileBlur == null) {
        break missingId;
      }

      id = R.id.img_publisher_profile;
      ImageView imgPublisherProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgPublisherProfile == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_follow;
      ProgressBar progressBarFollow = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFollow == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Only the RecyclerView itself is bound; no adapter or layout manager is set here.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById searches only beneath rootView and
      // would not return the root. This cast runs before the remaining lookups, so a root that is
      // not a ConstraintLayout throws ClassCastException even when a later view is missing.
      ConstraintLayout rootEndLive = (ConstraintLayout) rootView;

      id = R.id.service_layout;
      LinearLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.txt_end_live_description;
      TextView txtEndLiveDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtEndLiveDescription == null) {
        break missingId;
      }

      id = R.id.txt_follow_publisher;
      TextView txtFollowPublisher = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowPublisher == null) {
        break missingId;
      }

      id = R.id.txt_publisher_name;
      TextView txtPublisherName = ViewBindings.findChildViewById(rootView, id);
      if (txtPublisherName == null) {
        break missingId;
      }

      id = R.id.txt_title_hangup;
      TextView txtTitleHangup = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleHangup == null) {
        break missingId;
      }

      id = R.id.verify_badge_view;
      // The cast happens at this assignment, so a view with this ID that is not a
      // VerifiedBadgeView throws ClassCastException rather than taking the missing-ID path.
      VerifiedBadgeView verifyBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (verifyBadgeView == null) {
        break missingId;
      }

      // rootView and rootEndLive receive the same cast root, so the two fields always refer to one
      // object.
      return new ActivityLiveEndBinding((ConstraintLayout) rootView, bgDim, btnClose, container,
          groupStatLive, imgBgProfileBlur, imgPublisherProfile, progressBar, progressBarFollow,
          recyclerView, rootEndLive, serviceLayout, textView27, txtEndLiveDescription,
          txtFollowPublisher, txtPublisherName, txtTitleHangup, verifyBadgeView);
    }
    // getResourceName gives a name like package:id/bg_dim for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
