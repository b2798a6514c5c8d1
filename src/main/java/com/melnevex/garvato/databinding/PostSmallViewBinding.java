/*
 * Binds the small post view, exposing its caption, media, stat counters and two included
 * sub-layouts as fields. bind looks up each required child of the inflated tree in a fixed order,
 * and the constructor stores them as public final fields. Two children are included layouts: they
 * are found as plain views and wrapped by their own binding types' bind, so those fields hold
 * nested bindings rather than views. Both inflate methods inflate the post layout and pass through
 * bind, and the first missing id ends binding with a NullPointerException naming it.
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
import com.melnevex.garvato.custom.view.ExpandTextWithButtonView;

public final class PostSmallViewBinding implements ViewBinding {
  public final LinearLayout root;

  @NonNull
  public final ExpandTextWithButtonView expandableTextView;

  @NonNull
  public final LinearLayout groupPostStat;

  /**
   * Holds a nested binding for the included header, not a view; the header's children are reached
   * through that object's fields.
   */
  @NonNull
  public final FeedHeaderProfileViewBinding headerProfileView;

  @NonNull
  public final ImageView imgCaptionImage;

  @NonNull
  public final ImageView imgPlayVideo;

  /**
   * A nested binding for the included line_view, built the same way as headerProfileView.
   */
  @NonNull
  public final LineViewBinding lineView;

  @NonNull
  public final TextView txtCommentCount;

  @NonNull
  public final TextView txtDonateCount;

  @NonNull
  public final TextView txtLikeCount;

  /**
   * The argument order must match the call in bind. headerProfileView and lineView take bindings,
   * not views.
   */
  public PostSmallViewBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandTextWithButtonView expandableTextView, @NonNull LinearLayout groupPostStat,
      @NonNull FeedHeaderProfileViewBinding headerProfileView, @NonNull ImageView imgCaptionImage,
      @NonNull ImageView imgPlayVideo, @NonNull LineViewBinding lineView,
      @NonNull TextView txtCommentCount, @NonNull TextView txtDonateCount,
      @NonNull TextView txtLikeCount) {
    this.root = rootView;
    this.expandableTextView = expandableTextView;
    this.groupPostStat = groupPostStat;
    this.headerProfileView = headerProfileView;
    this.imgCaptionImage = imgCaptionImage;
    this.imgPlayVideo = imgPlayVideo;
    this.lineView = lineView;
    this.txtCommentCount = txtCommentCount;
    this.txtDonateCount = txtDonateCount;
    this.txtLikeCount = txtLikeCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PostSmallViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostSmallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's root, which bind casts to LinearLayout. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.post_small_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostSmallViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.expandable_text_view;
      ExpandTextWithButtonView expandableTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandableTextView == null) {
        break missingId;
      }

      id = R.id.group_post_stat;
      LinearLayout groupPostStat = ViewBindings.findChildViewById(rootView, id);
      if (groupPostStat == null) {
        break missingId;
      }

      // Looked up as a plain View, since only the include's root is needed here. It is typed by
      // being handed to FeedHeaderProfileViewBinding.bind.
      id = R.id.header_profile_view;
      View headerProfileView = ViewBindings.findChildViewById(rootView, id);
      if (headerProfileView == null) {
        break missingId;
      }
      FeedHeaderProfileViewBinding binding_headerProfileView = FeedHeaderProfileViewBinding.bind(headerProfileView);

      id = R.id.img_caption_image;
      ImageView imgCaptionImage = ViewBindings.findChildViewById(rootView, id);
      if (imgCaptionImage == null) {
        break missingId;
      }

      id = R.id.img_play_video;
      ImageView imgPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayVideo == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }
      // Same pattern as the header: the found view goes to LineViewBinding.bind, and the field
      // stores the resulting binding.
      LineViewBinding binding_lineView = LineViewBinding.bind(lineView);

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

      // Reached only after every lookup succeeded; the root cast to LinearLayout happens here,
      // after all child checks.
      return new PostSmallViewBinding((LinearLayout) rootView, expandableTextView, groupPostStat,
          binding_headerProfileView, imgCaptionImage, imgPlayVideo, binding_lineView,
          txtCommentCount, txtDonateCount, txtLikeCount);
    }
    // id still holds the failed lookup, and its resource name goes into the message. For example,
    // if only img_play_video were absent, it would be R.id.img_play_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
