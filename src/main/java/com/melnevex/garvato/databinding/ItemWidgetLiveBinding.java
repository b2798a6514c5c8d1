/*
 * Exposes the eleven child views of the item_widget_live layout, plus its ConstraintLayout root,
 * as final fields. inflate builds the layout and passes its root to bind. bind resolves every
 * child by id in a fixed sequence and builds the holder only when all of them are found. The first
 * absent id skips the remaining lookups and becomes the subject of a NullPointerException. The
 * fields are set once in the constructor and never change, so a holder stays tied to the one view
 * tree it was bound to.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melnevex.garvato.R;

public final class ItemWidgetLiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemBadgeLiveIcon;

  @NonNull
  public final AppCompatImageView itemBg;

  /**
   * The two Guideline fields are ConstraintLayout positioning helpers. They are still required, so
   * a layout lacking either id fails in bind.
   */
  @NonNull
  public final Guideline itemGuidelineFadeBottom;

  @NonNull
  public final Guideline itemGuidelineFadeTop;

  @NonNull
  public final AppCompatImageView itemImvLiveFrame;

  @NonNull
  public final LinearLayout itemLiveIndicatorContainer;

  @NonNull
  public final AppCompatImageView itemPrivateIcon;

  @NonNull
  public final AppCompatImageView itemProfileFrame;

  @NonNull
  public final ShapeableImageView itemProfileImage;

  @NonNull
  public final AppCompatTextView itemStatus;

  @NonNull
  public final AppCompatTextView itemUserName;

  /**
   * Takes views that bind has already found. The constructor does no checking of its own, so a
   * direct call depends on the caller passing the right non-null views.
   */
  public ItemWidgetLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemBadgeLiveIcon, @NonNull AppCompatImageView itemBg,
      @NonNull Guideline itemGuidelineFadeBottom, @NonNull Guideline itemGuidelineFadeTop,
      @NonNull AppCompatImageView itemImvLiveFrame,
      @NonNull LinearLayout itemLiveIndicatorContainer,
      @NonNull AppCompatImageView itemPrivateIcon, @NonNull AppCompatImageView itemProfileFrame,
      @NonNull ShapeableImageView itemProfileImage, @NonNull AppCompatTextView itemStatus,
      @NonNull AppCompatTextView itemUserName) {
    this.rootView = rootView;
    this.itemBadgeLiveIcon = itemBadgeLiveIcon;
    this.itemBg = itemBg;
    this.itemGuidelineFadeBottom = itemGuidelineFadeBottom;
    this.itemGuidelineFadeTop = itemGuidelineFadeTop;
    this.itemImvLiveFrame = itemImvLiveFrame;
    this.itemLiveIndicatorContainer = itemLiveIndicatorContainer;
    this.itemPrivateIcon = itemPrivateIcon;
    this.itemProfileFrame = itemProfileFrame;
    this.itemProfileImage = itemProfileImage;
    this.itemStatus = itemStatus;
    this.itemUserName = itemUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached.
   */
  @NonNull
  public static ItemWidgetLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added with
    // addView afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_widget_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetLiveBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run top to bottom; each one either fills its local or sets id and leaves the
    // block. For example, if item_private_icon and item_status are both absent, the first six
    // lookups succeed, item_private_icon stops the chain, and item_status is never checked.
    missingId: {
      AppCompatImageView itemBadgeLiveIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView,
          R.id.item_badge_live_icon);
      if (itemBadgeLiveIcon == null) {
        id = R.id.item_badge_live_icon;
        break missingId;
      }

      AppCompatImageView itemBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView,
          R.id.item_bg);
      if (itemBg == null) {
        id = R.id.item_bg;
        break missingId;
      }

      // Guidelines are looked up with the same method as visible views, so they must carry these
      // ids in the layout.
      Guideline itemGuidelineFadeBottom = (Guideline) ViewBindings.findChildViewById(rootView,
          R.id.item_guideline_fade_bottom);
      if (itemGuidelineFadeBottom == null) {
        id = R.id.item_guideline_fade_bottom;
        break missingId;
      }

      Guideline itemGuidelineFadeTop = (Guideline) ViewBindings.findChildViewById(rootView,
          R.id.item_guideline_fade_top);
      if (itemGuidelineFadeTop == null) {
        id = R.id.item_guideline_fade_top;
        break missingId;
      }

      AppCompatImageView itemImvLiveFrame = (AppCompatImageView) ViewBindings.findChildViewById(rootView,
          R.id.item_imv_live_frame);
      if (itemImvLiveFrame == null) {
        id = R.id.item_imv_live_frame;
        break missingId;
      }

      LinearLayout itemLiveIndicatorContainer = (LinearLayout) ViewBindings.findChildViewById(rootView,
          R.id.item_live_indicator_container);
      if (itemLiveIndicatorContainer == null) {
        id = R.id.item_live_indicator_container;
        break missingId;
      }

      AppCompatImageView itemPrivateIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView,
          R.id.item_private_icon);
      if (itemPrivateIcon == null) {
        id = R.id.item_private_icon;
        break missingId;
      }

      AppCompatImageView itemProfileFrame = (AppCompatImageView) ViewBindings.findChildViewById(rootView,
          R.id.item_profile_frame);
      if (itemProfileFrame == null) {
        id = R.id.item_profile_frame;
        break missingId;
      }

      ShapeableImageView itemProfileImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView,
          R.id.item_profile_image);
      if (itemProfileImage == null) {
        id = R.id.item_profile_image;
        break missingId;
      }

      AppCompatTextView itemStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView,
          R.id.item_status);
      if (itemStatus == null) {
        id = R.id.item_status;
        break missingId;
      }

      AppCompatTextView itemUserName = (AppCompatTextView) ViewBindings.findChildViewById(rootView,
          R.id.item_user_name);
      if (itemUserName == null) {
        id = R.id.item_user_name;
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. A different root type throws ClassCastException
      // here, after all children have been found.
      return new ItemWidgetLiveBinding((ConstraintLayout) rootView, itemBadgeLiveIcon, itemBg,
          itemGuidelineFadeBottom, itemGuidelineFadeTop, itemImvLiveFrame, itemLiveIndicatorContainer,
          itemPrivateIcon, itemProfileFrame, itemProfileImage, itemStatus, itemUserName);
    }
    // id is assigned on every path that reaches this point, because the only exit from the block
    // other than return is a break that follows an assignment. getResourceName turns the id into
    // the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
