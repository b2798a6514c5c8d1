/*
 * Holds typed references to the views of the feed post comment row so callers can reach each child
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind resolves all nine required children by id and returns a binding only when every one is
 * found. Otherwise it throws, naming the first absent id. The fields are final, so a binding
 * always points at the views found when it was built, and getRoot returns the same LinearLayout
 * that bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.CustomRelativeTimeTextView;
import com.melnevex.garvato.custom.view.VerifiedBadgeView;

public final class ItemFeedPostCommentBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it, so this is the view a
   * caller places in a list or container.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupComment;

  @NonNull
  public final ImageView imgUserProfile;

  /**
   * Nested list inside the row; bind only looks it up, so nothing here gives it an adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView replyRecyclerview;

  @NonNull
  public final TextView txtComment;

  /**
   * findChildViewById is generic, so the view with id txt_create_date must really be a
   * CustomRelativeTimeTextView or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CustomRelativeTimeTextView txtCreateDate;

  @NonNull
  public final TextView txtReply;

  @NonNull
  public final TextView txtReplyCount;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final VerifiedBadgeView verifiedBadgeView;

  public ItemFeedPostCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupComment, @NonNull ImageView imgUserProfile,
      @NonNull RecyclerView replyRecyclerview, @NonNull TextView txtComment,
      @NonNull CustomRelativeTimeTextView txtCreateDate, @NonNull TextView txtReply,
      @NonNull TextView txtReplyCount, @NonNull TextView txtUserName,
      @NonNull VerifiedBadgeView verifiedBadgeView) {
    this.rootView = rootView;
    this.groupComment = groupComment;
    this.imgUserProfile = imgUserProfile;
    this.replyRecyclerview = replyRecyclerview;
    this.txtComment = txtComment;
    this.txtCreateDate = txtCreateDate;
    this.txtReply = txtReply;
    this.txtReplyCount = txtReplyCount;
    this.txtUserName = txtUserName;
    this.verifiedBadgeView = verifiedBadgeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so its layout_
    // attributes are dropped; use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets matching layout params, and never attaches through the
    // inflater, because that call would return the parent rather than the row root that bind
    // needs.
    View root = inflater.inflate(R.layout.item_feed_post_comment, parent, false);
    if (attachToParent) {
      // parent is marked nullable, but when attachToParent is true a null parent ends in
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedPostCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the earliest is
      // reported; with both txt_comment and txt_user_name missing, the message names txt_comment.
      id = R.id.group_comment;
      LinearLayout groupComment = ViewBindings.findChildViewById(rootView, id);
      if (groupComment == null) {
        break missingId;
      }

      id = R.id.img_user_profile;
      ImageView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfile == null) {
        break missingId;
      }

      id = R.id.reply_recyclerview;
      RecyclerView replyRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (replyRecyclerview == null) {
        break missingId;
      }

      id = R.id.txt_comment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txt_create_date;
      CustomRelativeTimeTextView txtCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateDate == null) {
        break missingId;
      }

      id = R.id.txt_reply;
      TextView txtReply = ViewBindings.findChildViewById(rootView, id);
      if (txtReply == null) {
        break missingId;
      }

      id = R.id.txt_reply_count;
      TextView txtReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (txtReplyCount == null) {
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

      // The root is cast, not looked up: a layout whose root is not a LinearLayout throws
      // ClassCastException here even when every child was found.
      return new ItemFeedPostCommentBinding((LinearLayout) rootView, groupComment, imgUserProfile,
          replyRecyclerview, txtComment, txtCreateDate, txtReply, txtReplyCount, txtUserName,
          verifiedBadgeView);
    }
    // id still holds the value set before the failed lookup, and getResourceName turns it into the
    // package:type/entry form, ending in id/txt_reply when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
