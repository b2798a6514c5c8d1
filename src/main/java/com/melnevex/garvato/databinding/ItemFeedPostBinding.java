/*
 * Binds the item_feed_post layout: a LinearLayout root with ten directly typed child views plus
 * two included sub-layouts. bind resolves each child id in a fixed order. For the footer and
 * header it does not keep the found View; it passes it to the sub-layout's own bind and stores the
 * resulting binding object. Both inflate overloads end in bind. Construction succeeds only when
 * every lookup returns a view, and the first absent id is reported in a NullPointerException.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.VerifiedBadgeView;

public final class ItemFeedPostBinding implements ViewBinding {
  /**
   * Outer root returned by getRoot. It is separate from postRootView, which is a FrameLayout found
   * among the children.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VerifiedBadgeView commentVerifiedBadgeView;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * Holds the nested binding of the included footer, not a View. Its child views are reached
   * through this object.
   */
  @NonNull
  public final FeedPostFooterViewBinding feedPostFooterView;

  /**
   * Nested binding for the included header, built in bind from the view found under
   * feed_post_header_view.
   */
  @NonNull
  public final FeedPostHeaderViewBinding feedPostHeaderView;

  @NonNull
  public final LinearLayout groupAddComment;

  @NonNull
  public final LinearLayout groupPreviewComment;

  @NonNull
  public final ImageView imgMyProfileComment;

  @NonNull
  public final ImageView imgUserPreviewComment;

  /**
   * FrameLayout child found by id under the root. It is not the view getRoot returns.
   */
  @NonNull
  public final FrameLayout postRootView;

  @NonNull
  public final TextView txtCommentPreview;

  @NonNull
  public final TextView txtCommentUsername;

  public ItemFeedPostBinding(@NonNull LinearLayout rootView,
      @NonNull VerifiedBadgeView commentVerifiedBadgeView, @NonNull LinearLayout contentContainer,
      @NonNull FeedPostFooterViewBinding feedPostFooterView,
      @NonNull FeedPostHeaderViewBinding feedPostHeaderView,
      @NonNull LinearLayout groupAddComment, @NonNull LinearLayout groupPreviewComment,
      @NonNull ImageView imgMyProfileComment, @NonNull ImageView imgUserPreviewComment,
      @NonNull FrameLayout postRootView, @NonNull TextView txtCommentPreview,
      @NonNull TextView txtCommentUsername) {
    this.rootView = rootView;
    this.commentVerifiedBadgeView = commentVerifiedBadgeView;
    this.contentContainer = contentContainer;
    this.feedPostFooterView = feedPostFooterView;
    this.feedPostHeaderView = feedPostHeaderView;
    this.groupAddComment = groupAddComment;
    this.groupPreviewComment = groupPreviewComment;
    this.imgMyProfileComment = imgMyProfileComment;
    this.imgUserPreviewComment = imgUserPreviewComment;
    this.postRootView = postRootView;
    this.txtCommentPreview = txtCommentPreview;
    this.txtCommentUsername = txtCommentUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root. An attach requested with a null parent
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_feed_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedPostBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first miss, its id is reported.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break the code below the block knows which
      // view was absent.
      id = R.id.comment_verified_badge_view;
      VerifiedBadgeView commentVerifiedBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (commentVerifiedBadgeView == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.feed_post_footer_view;
      // Found as a plain View because only its id is checked here; its own children are resolved
      // by the nested bind on the next line.
      View feedPostFooterView = ViewBindings.findChildViewById(rootView, id);
      if (feedPostFooterView == null) {
        break missingId;
      }
      // Runs immediately after the footer view is found, before the header and later lookups, so
      // the footer sub-layout is bound before the rest of the lookups continue.
      FeedPostFooterViewBinding binding_feedPostFooterView = FeedPostFooterViewBinding.bind(feedPostFooterView);

      id = R.id.feed_post_header_view;
      View feedPostHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (feedPostHeaderView == null) {
        break missingId;
      }
      // The header sub-layout is bound the same way as the footer, right after its view is found.
      FeedPostHeaderViewBinding binding_feedPostHeaderView = FeedPostHeaderViewBinding.bind(feedPostHeaderView);

      id = R.id.group_add_comment;
      LinearLayout groupAddComment = ViewBindings.findChildViewById(rootView, id);
      if (groupAddComment == null) {
        break missingId;
      }

      id = R.id.group_preview_comment;
      LinearLayout groupPreviewComment = ViewBindings.findChildViewById(rootView, id);
      if (groupPreviewComment == null) {
        break missingId;
      }

      id = R.id.img_my_profile_comment;
      ImageView imgMyProfileComment = ViewBindings.findChildViewById(rootView, id);
      if (imgMyProfileComment == null) {
        break missingId;
      }

      id = R.id.img_user_preview_comment;
      ImageView imgUserPreviewComment = ViewBindings.findChildViewById(rootView, id);
      if (imgUserPreviewComment == null) {
        break missingId;
      }

      id = R.id.post_root_view;
      FrameLayout postRootView = ViewBindings.findChildViewById(rootView, id);
      if (postRootView == null) {
        break missingId;
      }

      id = R.id.txt_comment_preview;
      TextView txtCommentPreview = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentPreview == null) {
        break missingId;
      }

      id = R.id.txt_comment_username;
      TextView txtCommentUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentUsername == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. Several arguments share a type, such as the
      // two ImageViews, the two TextViews and three LinearLayouts, so a reordering would compile
      // but bind the wrong views.
      return new ItemFeedPostBinding((LinearLayout) rootView, commentVerifiedBadgeView,
          contentContainer, binding_feedPostFooterView, binding_feedPostHeaderView, groupAddComment,
          groupPreviewComment, imgMyProfileComment, imgUserPreviewComment, postRootView,
          txtCommentPreview, txtCommentUsername);
    }
    // The message names the id left by the failed lookup, for example
    // com.melnevex.garvato:id/txt_comment_username.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
