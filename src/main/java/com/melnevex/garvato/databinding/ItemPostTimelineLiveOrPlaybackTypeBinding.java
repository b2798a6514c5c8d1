/*
 * Binds the item_post_timeline_live_or_playback_type layout: a FrameLayout root holding a card
 * with a LiveView, plus nested bindings for the header, footer and comment-preview sections.
 * inflate inflates the layout and passes its root to bind. bind resolves seven ids in a fixed
 * order and turns the three included sections into nested bindings. It either returns one instance
 * with every field set, or throws for the first id it cannot find.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.LiveView;

public final class ItemPostTimelineLiveOrPlaybackTypeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView cardViewContentLive;

  @NonNull
  public final ItemPostTimelineCommentPreviewBinding commentPreview;

  @NonNull
  public final ItemPostTimelineHeaderBinding feedPostHeaderView;

  @NonNull
  public final ItemPostTimelineFooterBinding footerView;

  @NonNull
  public final View lineUnderPreviewItem;

  @NonNull
  public final LiveView liveView;

  /**
   * Found by the root_layout id beneath the root. As a ConstraintLayout it is a different object
   * from the FrameLayout rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public ItemPostTimelineLiveOrPlaybackTypeBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardViewContentLive,
      @NonNull ItemPostTimelineCommentPreviewBinding commentPreview,
      @NonNull ItemPostTimelineHeaderBinding feedPostHeaderView,
      @NonNull ItemPostTimelineFooterBinding footerView, @NonNull View lineUnderPreviewItem,
      @NonNull LiveView liveView, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.cardViewContentLive = cardViewContentLive;
    this.commentPreview = commentPreview;
    this.feedPostHeaderView = feedPostHeaderView;
    this.footerView = footerView;
    this.lineUnderPreviewItem = lineUnderPreviewItem;
    this.liveView = liveView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostTimelineLiveOrPlaybackTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostTimelineLiveOrPlaybackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root and not the parent. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_post_timeline_live_or_playback_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostTimelineLiveOrPlaybackTypeBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the throw below, and id keeps the id that was being looked up.
    missingId: {
      id = R.id.card_view_content_live;
      CardView cardViewContentLive = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContentLive == null) {
        break missingId;
      }

      id = R.id.comment_preview;
      View commentPreview = ViewBindings.findChildViewById(rootView, id);
      if (commentPreview == null) {
        break missingId;
      }
      // The nested bind validates the comment preview's own children. A failure there throws from
      // that class, naming an id inside the include rather than comment_preview.
      ItemPostTimelineCommentPreviewBinding binding_commentPreview = ItemPostTimelineCommentPreviewBinding.bind(commentPreview);

      id = R.id.feed_post_header_view;
      View feedPostHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (feedPostHeaderView == null) {
        break missingId;
      }
      ItemPostTimelineHeaderBinding binding_feedPostHeaderView = ItemPostTimelineHeaderBinding.bind(feedPostHeaderView);

      id = R.id.footer_view;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }
      ItemPostTimelineFooterBinding binding_footerView = ItemPostTimelineFooterBinding.bind(footerView);

      id = R.id.line_under_preview_item;
      View lineUnderPreviewItem = ViewBindings.findChildViewById(rootView, id);
      if (lineUnderPreviewItem == null) {
        break missingId;
      }

      id = R.id.live_view;
      // findChildViewById returns the found view cast to LiveView. A view of another class under
      // live_view fails with ClassCastException, not with the missing-id error.
      LiveView liveView = ViewBindings.findChildViewById(rootView, id);
      if (liveView == null) {
        break missingId;
      }

      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all seven lookups have passed.
      return new ItemPostTimelineLiveOrPlaybackTypeBinding((FrameLayout) rootView,
          cardViewContentLive, binding_commentPreview, binding_feedPostHeaderView, binding_footerView,
          lineUnderPreviewItem, liveView, rootLayout);
    }
    // Example: if line_under_preview_item is absent, id still equals R.id.line_under_preview_item,
    // and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
