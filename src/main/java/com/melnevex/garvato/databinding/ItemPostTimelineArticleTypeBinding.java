/*
 * Wraps the item_post_timeline_article_type layout, whose root is a FrameLayout, in typed fields.
 * Three of those fields are nested bindings for the comment preview, header and footer sections.
 * inflate builds the tree and hands it to bind, which looks up seven children by id. For each of
 * the three sections, bind passes the found view to that section's own bind, so the nested
 * bindings are complete before this one is constructed. Any missing required view ends in a
 * NullPointerException naming an id.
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

public final class ItemPostTimelineArticleTypeBinding implements ViewBinding {
  public final FrameLayout root;

  @NonNull
  public final FeedServiceArticleView articleView;

  @NonNull
  public final CardView cardViewContentArticle;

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
   * Parameters are positional and do not follow field order: the line view comes first, the root
   * second, and the footer binding comes before the header binding. Callers must match this order,
   * as bind does.
   */
  public ItemPostTimelineArticleTypeBinding(@NonNull View lineUnderPreviewItem,
      FrameLayout root, @NonNull CardView cardViewContentArticle,
      @NonNull ConstraintLayout rootLayout, @NonNull FeedServiceArticleView articleView,
      @NonNull ItemPostTimelineCommentPreviewBinding commentPreview,
      @NonNull ItemPostTimelineFooterBinding footerView,
      @NonNull ItemPostTimelineHeaderBinding feedPostHeaderView) {
    this.root = root;
    this.articleView = articleView;
    this.cardViewContentArticle = cardViewContentArticle;
    this.commentPreview = commentPreview;
    this.feedPostHeaderView = feedPostHeaderView;
    this.footerView = footerView;
    this.lineUnderPreviewItem = lineUnderPreviewItem;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPostTimelineArticleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostTimelineArticleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params, and attaching happens below. So when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_post_timeline_article_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostTimelineArticleTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so on an early exit the message after this block names the
    // view that failed, and later lookups never run.
    missingId: {
      id = R.id.article_view;
      FeedServiceArticleView articleView = ViewBindings.findChildViewById(rootView, id);
      if (articleView == null) {
        break missingId;
      }

      id = R.id.card_view_content_article;
      CardView cardViewContentArticle = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContentArticle == null) {
        break missingId;
      }

      id = R.id.comment_preview;
      View commentPreview = ViewBindings.findChildViewById(rootView, id);
      if (commentPreview == null) {
        break missingId;
      }
      // The nested bind runs its own lookups at once and can throw first. In that case the error
      // names an id inside the comment preview section, not one of this layout's ids.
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
      // ItemPostTimelineFooterBinding.bind casts the view it receives to ConstraintLayout, so the
      // view with id footer_view must be a ConstraintLayout.
      ItemPostTimelineFooterBinding binding_footerView = ItemPostTimelineFooterBinding.bind(footerView);

      id = R.id.line_under_preview_item;
      View lineUnderPreviewItem = ViewBindings.findChildViewById(rootView, id);
      if (lineUnderPreviewItem == null) {
        break missingId;
      }

      id = R.id.root_layout;
      // Unlike the single-root fields in the other bindings, rootLayout is a child found by id, so
      // it is a different object from root.
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a FrameLayout; otherwise bind throws
      // ClassCastException after all lookups succeed.
      return new ItemPostTimelineArticleTypeBinding(lineUnderPreviewItem, (FrameLayout) rootView,
          cardViewContentArticle, rootLayout, articleView, binding_commentPreview,
          binding_footerView, binding_feedPostHeaderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
