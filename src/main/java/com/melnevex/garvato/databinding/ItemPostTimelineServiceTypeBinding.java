/*
 * Binds the item_post_timeline_service_type layout to typed fields, so callers reach its views
 * without repeated id lookups. The inflate overloads build the view tree and pass it to bind. bind
 * finds each required child by id, wraps the included comment preview, header and footer sections
 * in their own bindings, and then constructs the instance. If any required id is missing, bind
 * stops with a NullPointerException that names that id. Every field is final and set once, so a
 * binding always reflects the single tree it was bound to.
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
import com.melnevex.garvato.custom.view.FeedServiceArticleView;

public final class ItemPostTimelineServiceTypeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView cardViewContentService;

  /**
   * Holds the binding for the included comment preview section rather than its raw view, so the
   * views inside that section are reached through this object's own fields.
   */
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

  @NonNull
  public final FeedServiceArticleView serviceView;

  /**
   * The parameter order differs from the field order: lineUnderPreviewItem comes first and
   * rootView second. A direct caller must follow this signature, as bind does.
   */
  public ItemPostTimelineServiceTypeBinding(@NonNull View lineUnderPreviewItem,
      @NonNull FrameLayout rootView, @NonNull CardView cardViewContentService,
      @NonNull ConstraintLayout rootLayout, @NonNull FeedServiceArticleView serviceView,
      @NonNull ItemPostTimelineCommentPreviewBinding commentPreview,
      @NonNull ItemPostTimelineFooterBinding footerView,
      @NonNull ItemPostTimelineHeaderBinding feedPostHeaderView) {
    this.rootView = rootView;
    this.cardViewContentService = cardViewContentService;
    this.commentPreview = commentPreview;
    this.feedPostHeaderView = feedPostHeaderView;
    this.footerView = footerView;
    this.lineUnderPreviewItem = lineUnderPreviewItem;
    this.rootLayout = rootLayout;
    this.serviceView = serviceView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostTimelineServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root element's XML layout attributes are not turned into layout
    // params until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostTimelineServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and passes parent only so the root's layout params are
    // built for that parent. Attaching is done by hand below, so bind receives the item root;
    // inflate with attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.item_post_timeline_service_type, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostTimelineServiceTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break out of this labelled block leaves id
    // holding the first required view that was not found, in the order checked here.
    missingId: {
      id = R.id.card_view_content_service;
      CardView cardViewContentService = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContentService == null) {
        break missingId;
      }

      id = R.id.comment_preview;
      View commentPreview = ViewBindings.findChildViewById(rootView, id);
      if (commentPreview == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the later ids are
      // checked, so any error from that bind surfaces before a later missing view is reported.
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

      id = R.id.service_view;
      FeedServiceArticleView serviceView = ViewBindings.findChildViewById(rootView, id);
      if (serviceView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. Otherwise a ClassCastException is
      // thrown, even though every lookup succeeded.
      return new ItemPostTimelineServiceTypeBinding(lineUnderPreviewItem, (FrameLayout) rootView,
          cardViewContentService, rootLayout, serviceView, binding_commentPreview,
          binding_footerView, binding_feedPostHeaderView);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full package:type/entry name; for example, a missing service_view is reported by its full
    // resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
