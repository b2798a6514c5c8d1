/*
 * Wraps the item_post_timeline_comment_preview layout, whose root is a LinearLayoutCompat, in
 * typed fields. The fields cover a badge view, two profile frame views, two grouping containers
 * and two text views. The layout can be inflated alone through inflate. It can also be bound to an
 * existing subtree through bind, which the article item binding does for its comment_preview
 * child. bind resolves seven children in a fixed order and either returns a complete binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.SimpleProfileWithFrameView;
import com.melnevex.garvato.custom.view.VerifiedBadgeView;

public final class ItemPostTimelineCommentPreviewBinding implements ViewBinding {
  /**
   * The root is not one of the seven looked-up views; it is the view passed to bind, cast to
   * LinearLayoutCompat.
   */
  public final LinearLayoutCompat root;

  @NonNull
  public final VerifiedBadgeView commentVerifiedBadgeView;

  @NonNull
  public final LinearLayoutCompat groupAddComment;

  @NonNull
  public final LinearLayoutCompat groupPreviewComment;

  @NonNull
  public final SimpleProfileWithFrameView myProfileCommentPreviewWithFrameView;

  @NonNull
  public final SimpleProfileWithFrameView previewCommentProfileWithFrameView;

  @NonNull
  public final TextView txtCommentPreview;

  @NonNull
  public final TextView txtCommentUsername;

  /**
   * bind reaches this constructor only after checking that all seven child views are non-null.
   * Code that calls the constructor directly must keep that same guarantee.
   */
  public ItemPostTimelineCommentPreviewBinding(LinearLayoutCompat root,
      @NonNull VerifiedBadgeView commentVerifiedBadgeView,
      @NonNull LinearLayoutCompat groupAddComment,
      @NonNull LinearLayoutCompat groupPreviewComment,
      @NonNull SimpleProfileWithFrameView myProfileCommentPreviewWithFrameView,
      @NonNull SimpleProfileWithFrameView previewCommentProfileWithFrameView,
      @NonNull TextView txtCommentPreview, @NonNull TextView txtCommentUsername) {
    this.root = root;
    this.commentVerifiedBadgeView = commentVerifiedBadgeView;
    this.groupAddComment = groupAddComment;
    this.groupPreviewComment = groupPreviewComment;
    this.myProfileCommentPreviewWithFrameView = myProfileCommentPreviewWithFrameView;
    this.previewCommentProfileWithFrameView = previewCommentProfileWithFrameView;
    this.txtCommentPreview = txtCommentPreview;
    this.txtCommentUsername = txtCommentUsername;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ItemPostTimelineCommentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostTimelineCommentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params that suit that parent. The view is
    // never attached during inflation; attaching is done by the addView call below, and only when
    // asked.
    View root = inflater.inflate(R.layout.item_post_timeline_comment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostTimelineCommentPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so breaking out of this block leaves id pointing at
    // the first view not found.
    missingId: {
      id = R.id.comment_verified_badge_view;
      VerifiedBadgeView commentVerifiedBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (commentVerifiedBadgeView == null) {
        break missingId;
      }

      id = R.id.group_add_comment;
      LinearLayoutCompat groupAddComment = ViewBindings.findChildViewById(rootView, id);
      if (groupAddComment == null) {
        break missingId;
      }

      id = R.id.group_preview_comment;
      LinearLayoutCompat groupPreviewComment = ViewBindings.findChildViewById(rootView, id);
      if (groupPreviewComment == null) {
        break missingId;
      }

      id = R.id.my_profile_comment_preview_with_frame_view;
      // Two fields share the SimpleProfileWithFrameView type and are told apart only by id.
      // Swapping the ids here, or the arguments in the constructor call, compiles without error
      // and silently swaps which view each field refers to.
      SimpleProfileWithFrameView myProfileCommentPreviewWithFrameView = ViewBindings.findChildViewById(rootView, id);
      if (myProfileCommentPreviewWithFrameView == null) {
        break missingId;
      }

      id = R.id.preview_comment_profile_with_frame_view;
      SimpleProfileWithFrameView previewCommentProfileWithFrameView = ViewBindings.findChildViewById(rootView, id);
      if (previewCommentProfileWithFrameView == null) {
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

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat. When this
      // binding is applied to the article item's comment_preview child, that child must therefore
      // be a LinearLayoutCompat.
      return new ItemPostTimelineCommentPreviewBinding((LinearLayoutCompat) rootView,
          commentVerifiedBadgeView, groupAddComment, groupPreviewComment,
          myProfileCommentPreviewWithFrameView, previewCommentProfileWithFrameView,
          txtCommentPreview, txtCommentUsername);
    }
    // Only reached by breaking out of the block above; id still holds the value of the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
