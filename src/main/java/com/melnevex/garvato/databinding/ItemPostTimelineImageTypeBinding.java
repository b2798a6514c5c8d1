/*
 * Binds the item_post_timeline_image_type layout, whose root is a FrameLayout, into typed fields,
 * including nested bindings for the post header, footer and comment preview. inflate delegates to
 * bind, which finds each required view by id in a fixed order. For each included section, bind
 * finds the section's root view and then calls that section's own bind on it. The resulting
 * instance is tied to one view tree, and the nested bindings share that tree. A header view is
 * therefore reachable both through feedPostHeaderView and beneath rootView.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.MediaView;

public final class ItemPostTimelineImageTypeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CardView cardViewContentImage;

  @NonNull
  public final ItemPostTimelineCommentPreviewBinding commentPreview;

  /**
   * Its getRoot() returns the view found under feed_post_header_view, because
   * ItemPostTimelineHeaderBinding.bind keeps the view it is given as its root.
   */
  @NonNull
  public final ItemPostTimelineHeaderBinding feedPostHeaderView;

  @NonNull
  public final ItemPostTimelineFooterBinding footerView;

  /**
   * image1 to image4 are four separate slots, and each is required: bind fails if any of the
   * image_1 to image_4 ids is absent.
   */
  @NonNull
  public final MediaView image1;

  @NonNull
  public final MediaView image2;

  @NonNull
  public final MediaView image3;

  @NonNull
  public final MediaView image4;

  @NonNull
  public final AppCompatTextView imageCountText;

  @NonNull
  public final View lineUnderPreviewItem;

  @NonNull
  public final ConstraintLayout parentContentImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayoutCompat seeMoreLayout;

  public ItemPostTimelineImageTypeBinding(@NonNull FrameLayout rootView,
      @NonNull Barrier barrier, @NonNull CardView cardViewContentImage,
      @NonNull ItemPostTimelineCommentPreviewBinding commentPreview,
      @NonNull ItemPostTimelineHeaderBinding feedPostHeaderView,
      @NonNull ItemPostTimelineFooterBinding footerView, @NonNull MediaView image1,
      @NonNull MediaView image2, @NonNull MediaView image3, @NonNull MediaView image4,
      @NonNull AppCompatTextView imageCountText, @NonNull View lineUnderPreviewItem,
      @NonNull ConstraintLayout parentContentImage, @NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayoutCompat seeMoreLayout) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cardViewContentImage = cardViewContentImage;
    this.commentPreview = commentPreview;
    this.feedPostHeaderView = feedPostHeaderView;
    this.footerView = footerView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.imageCountText = imageCountText;
    this.lineUnderPreviewItem = lineUnderPreviewItem;
    this.parentContentImage = parentContentImage;
    this.rootLayout = rootLayout;
    this.seeMoreLayout = seeMoreLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostTimelineImageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostTimelineImageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the FrameLayout root itself for bind. The
    // root is added to parent afterwards only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_post_timeline_image_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostTimelineImageTypeBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps past the return to the throw, with id left at the id that failed.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.card_view_content_image;
      CardView cardViewContentImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContentImage == null) {
        break missingId;
      }

      id = R.id.comment_preview;
      View commentPreview = ViewBindings.findChildViewById(rootView, id);
      if (commentPreview == null) {
        break missingId;
      }
      // The include's root is handed to the nested bind, which checks its own children and can
      // throw with an id from the nested layout rather than this one. It runs before the footer
      // and image lookups, so a fault inside the comment preview is reported first.
      ItemPostTimelineCommentPreviewBinding binding_commentPreview = ItemPostTimelineCommentPreviewBinding.bind(commentPreview);

      id = R.id.feed_post_header_view;
      View feedPostHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (feedPostHeaderView == null) {
        break missingId;
      }
      // Example: if caption_text_view is missing inside the header include, the error names
      // caption_text_view and is thrown from ItemPostTimelineHeaderBinding.bind, even though
      // feed_post_header_view itself was found.
      ItemPostTimelineHeaderBinding binding_feedPostHeaderView = ItemPostTimelineHeaderBinding.bind(feedPostHeaderView);

      id = R.id.footer_view;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }
      // Same pattern for the footer: ItemPostTimelineFooterBinding.bind decides which of its own
      // views are required.
      ItemPostTimelineFooterBinding binding_footerView = ItemPostTimelineFooterBinding.bind(footerView);

      id = R.id.image_1;
      MediaView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_2;
      MediaView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image_3;
      MediaView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image_4;
      MediaView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image_count_text;
      AppCompatTextView imageCountText = ViewBindings.findChildViewById(rootView, id);
      if (imageCountText == null) {
        break missingId;
      }

      id = R.id.line_under_preview_item;
      View lineUnderPreviewItem = ViewBindings.findChildViewById(rootView, id);
      if (lineUnderPreviewItem == null) {
        break missingId;
      }

      id = R.id.parent_content_image;
      ConstraintLayout parentContentImage = ViewBindings.findChildViewById(rootView, id);
      if (parentContentImage == null) {
        break missingId;
      }

      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.see_more_layout;
      LinearLayoutCompat seeMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreLayout == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root that is not a FrameLayout therefore
      // fails with ClassCastException rather than with the missing-id error.
      return new ItemPostTimelineImageTypeBinding((FrameLayout) rootView, barrier,
          cardViewContentImage, binding_commentPreview, binding_feedPostHeaderView, binding_footerView,
          image1, image2, image3, image4, imageCountText, lineUnderPreviewItem, parentContentImage,
          rootLayout, seeMoreLayout);
    }
    // The message is built from the view's Resources, so it carries the readable resource name of
    // the missing id instead of its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
