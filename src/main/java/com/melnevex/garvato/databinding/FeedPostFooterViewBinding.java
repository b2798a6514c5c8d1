/*
 * Binds the feed_post_footer_view layout to typed references. The layout's root LinearLayout holds
 * the donate, like, comment, share and view-count groups, each with its icon and count text.
 * inflate creates the tree and defers to bind. bind checks each required child by ID in turn, then
 * builds the immutable binding. The root appears twice in the result, as rootView and as
 * feedFooterLayout. The first absent ID ends bind with a NullPointerException naming it.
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

public final class FeedPostFooterViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnDonate;

  /**
   * Refers to the same LinearLayout object as rootView, not to a separate child. Code that changes
   * this view also changes the root.
   */
  @NonNull
  public final LinearLayout feedFooterLayout;

  @NonNull
  public final LinearLayout groupComment;

  @NonNull
  public final LinearLayout groupLike;

  @NonNull
  public final LinearLayout groupShare;

  @NonNull
  public final LinearLayout groupView;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ImageView imgHearth;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgViewCount;

  @NonNull
  public final TextView txtCommentCount;

  @NonNull
  public final TextView txtDonateCount;

  @NonNull
  public final TextView txtLikeCount;

  @NonNull
  public final TextView txtShareCount;

  @NonNull
  public final TextView txtViewCount;

  /**
   * The constructor takes sixteen views positionally, and many share a type. Swapping two
   * LinearLayout or TextView arguments would compile but point the fields at the wrong views.
   */
  public FeedPostFooterViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnDonate, @NonNull LinearLayout feedFooterLayout,
      @NonNull LinearLayout groupComment, @NonNull LinearLayout groupLike,
      @NonNull LinearLayout groupShare, @NonNull LinearLayout groupView,
      @NonNull ImageView imgComment, @NonNull ImageView imgHearth, @NonNull ImageView imgShare,
      @NonNull ImageView imgViewCount, @NonNull TextView txtCommentCount,
      @NonNull TextView txtDonateCount, @NonNull TextView txtLikeCount,
      @NonNull TextView txtShareCount, @NonNull TextView txtViewCount) {
    this.rootView = rootView;
    this.btnDonate = btnDonate;
    this.feedFooterLayout = feedFooterLayout;
    this.groupComment = groupComment;
    this.groupLike = groupLike;
    this.groupShare = groupShare;
    this.groupView = groupView;
    this.imgComment = imgComment;
    this.imgHearth = imgHearth;
    this.imgShare = imgShare;
    this.imgViewCount = imgViewCount;
    this.txtCommentCount = txtCommentCount;
    this.txtDonateCount = txtDonateCount;
    this.txtLikeCount = txtLikeCount;
    this.txtShareCount = txtShareCount;
    this.txtViewCount = txtViewCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedPostFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The result's root is not attached to any parent. Its layout params are left for the
    // container that later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedPostFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachToParent true, parent must not be null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.feed_post_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedPostFooterViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Lookups run in alphabetical order of the IDs. If both img_share and txt_like_count are
    // missing, only img_share is reported.
    missingId: {
      id = R.id.btn_donate;
      LinearLayout btnDonate = ViewBindings.findChildViewById(rootView, id);
      if (btnDonate == null) {
        break missingId;
      }

      // There is no lookup here because this field is the root itself. So id is not updated, and a
      // later failure still reports the ID of that later lookup.
      LinearLayout feedFooterLayout = (LinearLayout) rootView;

      id = R.id.group_comment;
      LinearLayout groupComment = ViewBindings.findChildViewById(rootView, id);
      if (groupComment == null) {
        break missingId;
      }

      id = R.id.group_like;
      LinearLayout groupLike = ViewBindings.findChildViewById(rootView, id);
      if (groupLike == null) {
        break missingId;
      }

      id = R.id.group_share;
      LinearLayout groupShare = ViewBindings.findChildViewById(rootView, id);
      if (groupShare == null) {
        break missingId;
      }

      id = R.id.group_view;
      LinearLayout groupView = ViewBindings.findChildViewById(rootView, id);
      if (groupView == null) {
        break missingId;
      }

      id = R.id.img_comment;
      ImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.img_hearth;
      ImageView imgHearth = ViewBindings.findChildViewById(rootView, id);
      if (imgHearth == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_view_count;
      ImageView imgViewCount = ViewBindings.findChildViewById(rootView, id);
      if (imgViewCount == null) {
        break missingId;
      }

      id = R.id.txt_comment_count;
      TextView txtCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentCount == null) {
        break missingId;
      }

      id = R.id.txt_donate_count;
      TextView txtDonateCount = ViewBindings.findChildViewById(rootView, id);
      if (txtDonateCount == null) {
        break missingId;
      }

      id = R.id.txt_like_count;
      TextView txtLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeCount == null) {
        break missingId;
      }

      id = R.id.txt_share_count;
      TextView txtShareCount = ViewBindings.findChildViewById(rootView, id);
      if (txtShareCount == null) {
        break missingId;
      }

      id = R.id.txt_view_count;
      TextView txtViewCount = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCount == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through feedFooterLayout, as a child field. A
      // root that is not a LinearLayout fails at the earlier cast with ClassCastException.
      return new FeedPostFooterViewBinding((LinearLayout) rootView, btnDonate, feedFooterLayout,
          groupComment, groupLike, groupShare, groupView, imgComment, imgHearth, imgShare,
          imgViewCount, txtCommentCount, txtDonateCount, txtLikeCount, txtShareCount, txtViewCount);
    }
    // id holds the ID assigned just before the failed lookup. For example, a missing
    // txt_view_count is reported by that name, since it is the last lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
