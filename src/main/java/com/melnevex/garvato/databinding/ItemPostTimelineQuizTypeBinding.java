/*
 * Binds the item_post_timeline_quiz_type layout: a FrameLayout root with a card holding quizView,
 * plus nested bindings for the header, footer and comment-preview sections. inflate passes the
 * inflated root to bind. bind resolves seven ids in a fixed order, binding each include through
 * its own class, and throws for the first missing one. The constructor takes its arguments in a
 * different order from the fields, and bind is written to that order.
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

public final class ItemPostTimelineQuizTypeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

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

  /**
   * Typed FeedServiceArticleView although found by the quiz_view id. A view of another class under
   * that id makes the lookup fail with ClassCastException.
   */
  @NonNull
  public final FeedServiceArticleView quizView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Parameter order differs from field order: it starts with lineUnderPreviewItem and ends with
   * feedPostHeaderView. A FrameLayout also fits the View slot, so swapping rootView and
   * lineUnderPreviewItem would still compile, and arguments must follow this order exactly.
   */
  public ItemPostTimelineQuizTypeBinding(@NonNull View lineUnderPreviewItem,
      @NonNull FrameLayout rootView, @NonNull CardView cardViewContentArticle,
      @NonNull ConstraintLayout rootLayout, @NonNull FeedServiceArticleView quizView,
      @NonNull ItemPostTimelineCommentPreviewBinding commentPreview,
      @NonNull ItemPostTimelineFooterBinding footerView,
      @NonNull ItemPostTimelineHeaderBinding feedPostHeaderView) {
    this.rootView = rootView;
    this.cardViewContentArticle = cardViewContentArticle;
    this.commentPreview = commentPreview;
    this.feedPostHeaderView = feedPostHeaderView;
    this.footerView = footerView;
    this.lineUnderPreviewItem = lineUnderPreviewItem;
    this.quizView = quizView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostTimelineQuizTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostTimelineQuizTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root comes back for bind. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_post_timeline_quiz_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostTimelineQuizTypeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps to the throw, with id holding the id that was not found.
    missingId: {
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
      // The nested bind checks the comment preview's own children and may throw with one of its
      // inner ids before the header and footer are examined.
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

      id = R.id.quiz_view;
      FeedServiceArticleView quizView = ViewBindings.findChildViewById(rootView, id);
      if (quizView == null) {
        break missingId;
      }

      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the field order. The root cast happens here,
      // after all seven lookups succeeded.
      return new ItemPostTimelineQuizTypeBinding(lineUnderPreviewItem, (FrameLayout) rootView,
          cardViewContentArticle, rootLayout, quizView, binding_commentPreview, binding_footerView,
          binding_feedPostHeaderView);
    }
    // getResourceName turns the failing id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
