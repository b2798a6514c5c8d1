/*
 * Binds the item_active_live layout, whose root is a RelativeLayout holding twelve required
 * children: images, four text views, a counter group, a badge view and two nested RelativeLayouts.
 * The inflate overloads build the tree and pass it to bind. bind looks the children up in a fixed
 * order, stops at the first one missing and otherwise casts the root and builds the instance. Two
 * fields look alike but differ: rootLayout is the cast root that getRoot returns, while rootView
 * is a nested child with id root_view.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.RoundedCornerImageView;
import com.melnevex.garvato.custom.view.VerifiedBadgeView;

public final class ItemActiveLiveBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout groupLiveCounter;

  @NonNull
  public final ImageView imgCampign;

  @NonNull
  public final RoundedCornerImageView imgCoverLive;

  @NonNull
  public final ImageView imgLockLive;

  @NonNull
  public final ImageView imgProfileCircle;

  @NonNull
  public final RelativeLayout ripple;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView txtCurrentViewed;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTags;

  @NonNull
  public final TextView txtTitleLive;

  @NonNull
  public final VerifiedBadgeView verifiedBadgeView;

  /**
   * Arguments are positional, and several share a type: three RelativeLayouts, three ImageViews
   * and four TextViews. A swapped pair therefore compiles and quietly binds the wrong view.
   */
  public ItemActiveLiveBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout groupLiveCounter, @NonNull ImageView imgCampign,
      @NonNull RoundedCornerImageView imgCoverLive, @NonNull ImageView imgLockLive,
      @NonNull ImageView imgProfileCircle, @NonNull RelativeLayout ripple,
      @NonNull RelativeLayout rootView, @NonNull TextView txtCurrentViewed,
      @NonNull TextView txtName, @NonNull TextView txtTags, @NonNull TextView txtTitleLive,
      @NonNull VerifiedBadgeView verifiedBadgeView) {
    this.rootLayout = rootLayout;
    this.groupLiveCounter = groupLiveCounter;
    this.imgCampign = imgCampign;
    this.imgCoverLive = imgCoverLive;
    this.imgLockLive = imgLockLive;
    this.imgProfileCircle = imgProfileCircle;
    this.ripple = ripple;
    this.rootView = rootView;
    this.txtCurrentViewed = txtCurrentViewed;
    this.txtName = txtName;
    this.txtTags = txtTags;
    this.txtTitleLive = txtTitleLive;
    this.verifiedBadgeView = verifiedBadgeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the outer root, not the nested rootView field.
    return rootLayout;
  }

  @NonNull
  public static ItemActiveLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens below. This keeps bind working
    // on the layout root rather than the parent. attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_active_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveLiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups search below the root only, so none of these ids can match the root itself.
      id = R.id.group_live_counter;
      LinearLayout groupLiveCounter = ViewBindings.findChildViewById(rootView, id);
      if (groupLiveCounter == null) {
        break missingId;
      }

      id = R.id.img_campign;
      ImageView imgCampign = ViewBindings.findChildViewById(rootView, id);
      if (imgCampign == null) {
        break missingId;
      }

      id = R.id.img_cover_live;
      RoundedCornerImageView imgCoverLive = ViewBindings.findChildViewById(rootView, id);
      if (imgCoverLive == null) {
        break missingId;
      }

      id = R.id.img_lock_live;
      ImageView imgLockLive = ViewBindings.findChildViewById(rootView, id);
      if (imgLockLive == null) {
        break missingId;
      }

      id = R.id.img_profile_circle;
      ImageView imgProfileCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileCircle == null) {
        break missingId;
      }

      id = R.id.ripple;
      RelativeLayout ripple = ViewBindings.findChildViewById(rootView, id);
      if (ripple == null) {
        break missingId;
      }

      id = R.id.root_view;
      // This is the child with id root_view, found like any other child. The underscore separates
      // it from the rootView parameter, which Java would not let a local shadow.
      RelativeLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.txt_current_viewed;
      TextView txtCurrentViewed = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentViewed == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_tags;
      TextView txtTags = ViewBindings.findChildViewById(rootView, id);
      if (txtTags == null) {
        break missingId;
      }

      id = R.id.txt_title_live;
      TextView txtTitleLive = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleLive == null) {
        break missingId;
      }

      id = R.id.verified_badge_view;
      VerifiedBadgeView verifiedBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedBadgeView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. rootView_ goes into the rootView
      // field while the cast root becomes rootLayout.
      return new ItemActiveLiveBinding((RelativeLayout) rootView, groupLiveCounter, imgCampign,
          imgCoverLive, imgLockLive, imgProfileCircle, ripple, rootView_, txtCurrentViewed, txtName,
          txtTags, txtTitleLive, verifiedBadgeView);
    }
    // id holds the first failed lookup. For example, if all views up to ripple are found but
    // root_view is missing, the message names root_view and the five later ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
