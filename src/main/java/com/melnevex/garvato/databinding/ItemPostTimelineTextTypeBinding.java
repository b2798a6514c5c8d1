/*
 * Binds the item_post_timeline_text_type layout, which has the same header, comment preview,
 * footer, divider line and inner ConstraintLayout as the service item but no card or service view.
 * inflate creates the tree and hands it to bind. bind resolves each child by id, binds the three
 * included sections through their own binding classes, and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemPostTimelineTextTypeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ItemPostTimelineCommentPreviewBinding commentPreview;

  @NonNull
  public final ItemPostTimelineHeaderBinding feedPostHeaderView;

  @NonNull
  public final ItemPostTimelineFooterBinding footerView;

  @NonNull
  public final View lineUnderPreviewItem;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Here the parameters follow the field order, with rootView first.
   */
  public ItemPostTimelineTextTypeBinding(@NonNull FrameLayout rootView,
      @NonNull ItemPostTimelineCommentPreviewBinding commentPreview,
      @NonNull ItemPostTimelineHeaderBinding feedPostHeaderView,
      @NonNull ItemPostTimelineFooterBinding footerView, @NonNull View lineUnderPreviewItem,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.commentPreview = commentPreview;
    this.feedPostHeaderView = feedPostHeaderView;
    this.footerView = footerView;
    this.lineUnderPreviewItem = lineUnderPreviewItem;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostTimelineTextTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostTimelineTextTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the item root; the parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_post_timeline_text_type, parent, false);
    // A null parent combined with attachToParent true fails at addView, so the caller must supply
    // both or neither.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostTimelineTextTypeBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order sets which id is reported when several are missing: comment_preview,
    // feed_post_header_view, footer_view, line_under_preview_item, then root_layout.
    missingId: {
      id = R.id.comment_preview;
      View commentPreview = ViewBindings.findChildViewById(rootView, id);
      if (commentPreview == null) {
        break missingId;
      }
      // The include is bound immediately, so the header and footer lookups run only after the
      // comment preview's binding has been built.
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

      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException here.
      return new ItemPostTimelineTextTypeBinding((FrameLayout) rootView, binding_commentPreview,
          binding_feedPostHeaderView, binding_footerView, lineUnderPreviewItem, rootLayout);
    }
    // id still holds the value assigned just before the failed lookup, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
