/*
 * Binds the search_live_view layout, collecting thirteen child views looked up by id plus the root
 * itself. The root is exposed under two fields, rootView and rootLayout. The inflate overloads
 * create the layout and pass its root to bind, which checks each id in field order and throws a
 * NullPointerException carrying the resource name of the first one missing. Partway through, the
 * root is cast to ConstraintLayout, so a root of another type fails with ClassCastException before
 * the remaining text views are checked.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class SearchLiveViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout groupCover;

  @NonNull
  public final ConstraintLayout groupLiveCategory;

  @NonNull
  public final LinearLayout groupLiveStatusView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgLiveCategoryBg;

  @NonNull
  public final ImageView imgLiveStatus;

  @NonNull
  public final ImageView imgLockLive;

  /**
   * Not a child lookup: bind sets this to the root view itself, so rootLayout and rootView always
   * refer to the same ConstraintLayout object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView txtLiveCategory;

  @NonNull
  public final TextView txtLiveHost;

  @NonNull
  public final TextView txtLiveStatus;

  @NonNull
  public final TextView txtLiveTitle;

  @NonNull
  public final TextView txtTag;

  /**
   * Takes fifteen views and validates none of them. When bypassing bind, the caller must pass the
   * same root as both rootView and rootLayout to keep the two fields consistent.
   */
  public SearchLiveViewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout groupCover, @NonNull ConstraintLayout groupLiveCategory,
      @NonNull LinearLayout groupLiveStatusView, @NonNull ImageView imgCover,
      @NonNull ImageView imgLiveCategoryBg, @NonNull ImageView imgLiveStatus,
      @NonNull ImageView imgLockLive, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView txtLiveCategory, @NonNull TextView txtLiveHost,
      @NonNull TextView txtLiveStatus, @NonNull TextView txtLiveTitle, @NonNull TextView txtTag) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.groupCover = groupCover;
    this.groupLiveCategory = groupLiveCategory;
    this.groupLiveStatusView = groupLiveStatusView;
    this.imgCover = imgCover;
    this.imgLiveCategoryBg = imgLiveCategoryBg;
    this.imgLiveStatus = imgLiveStatus;
    this.imgLockLive = imgLockLive;
    this.rootLayout = rootLayout;
    this.txtLiveCategory = txtLiveCategory;
    this.txtLiveHost = txtLiveHost;
    this.txtLiveStatus = txtLiveStatus;
    this.txtLiveTitle = txtLiveTitle;
    this.txtTag = txtTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root, not the parent. A true attachToParent is
    // honoured by addView instead, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.search_live_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLiveViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it identifies the view that was not found.
    int id;
    // Every lookup assigns id, searches, and breaks out on null. Only when all thirteen succeed
    // does control reach the return, and otherwise it drops to the throw below.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.group_cover;
      ConstraintLayout groupCover = ViewBindings.findChildViewById(rootView, id);
      if (groupCover == null) {
        break missingId;
      }

      id = R.id.group_live_category;
      ConstraintLayout groupLiveCategory = ViewBindings.findChildViewById(rootView, id);
      if (groupLiveCategory == null) {
        break missingId;
      }

      // The result is assigned to a LinearLayout variable. A view with this id that is another
      // type fails with ClassCastException here instead of being reported as missing.
      id = R.id.group_live_status_view;
      LinearLayout groupLiveStatusView = ViewBindings.findChildViewById(rootView, id);
      if (groupLiveStatusView == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_live_category_bg;
      ImageView imgLiveCategoryBg = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveCategoryBg == null) {
        break missingId;
      }

      id = R.id.img_live_status;
      ImageView imgLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveStatus == null) {
        break missingId;
      }

      id = R.id.img_lock_live;
      ImageView imgLockLive = ViewBindings.findChildViewById(rootView, id);
      if (imgLockLive == null) {
        break missingId;
      }

      // This cast needs no null check because rootView is the argument itself. Because it happens
      // before txt_live_category is looked up, a non-ConstraintLayout root throws
      // ClassCastException before the last five ids are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.txt_live_category;
      TextView txtLiveCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveCategory == null) {
        break missingId;
      }

      id = R.id.txt_live_host;
      TextView txtLiveHost = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveHost == null) {
        break missingId;
      }

      id = R.id.txt_live_status;
      TextView txtLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveStatus == null) {
        break missingId;
      }

      id = R.id.txt_live_title;
      TextView txtLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveTitle == null) {
        break missingId;
      }

      id = R.id.txt_tag;
      TextView txtTag = ViewBindings.findChildViewById(rootView, id);
      if (txtTag == null) {
        break missingId;
      }

      // The same root object is passed twice, first as rootView and again as rootLayout.
      return new SearchLiveViewBinding((ConstraintLayout) rootView, cardView, groupCover,
          groupLiveCategory, groupLiveStatusView, imgCover, imgLiveCategoryBg, imgLiveStatus,
          imgLockLive, rootLayout, txtLiveCategory, txtLiveHost, txtLiveStatus, txtLiveTitle,
          txtTag);
    }
    // getResourceName yields the package:id/entry form, so a missing txt_tag, for example, is
    // reported by its resource name rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
