/*
 * Holds typed references to the item_chat_outgoing_image layout, whose root is a ConstraintLayout.
 * It covers the image and its card container, a donut progress view, a start guideline, and two
 * nested bindings for the date separator and the outgoing status row. inflate builds the view tree
 * and defers to bind. bind resolves the six required children in a fixed order and builds the
 * instance only after all are found; otherwise it throws with the missing id.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.RoundedCornerImageView;

public final class ItemChatOutgoingImageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Binding over the included date-separator layout. This id, chat_status_layout and
   * content_start_guideline match the other outgoing item bindings, which use the same nested
   * binding types for them.
   */
  @NonNull
  public final LayoutChatTimeSeparatorBinding chatDateSeparatorLayout;

  @NonNull
  public final RoundedCornerImageView chatImage;

  @NonNull
  public final CardView chatImageContainer;

  @NonNull
  public final LayoutChatOutgoingStatusBinding chatStatusLayout;

  @NonNull
  public final Guideline contentStartGuideline;

  @NonNull
  public final DonutProgress loadingProgress;

  public ItemChatOutgoingImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutChatTimeSeparatorBinding chatDateSeparatorLayout,
      @NonNull RoundedCornerImageView chatImage, @NonNull CardView chatImageContainer,
      @NonNull LayoutChatOutgoingStatusBinding chatStatusLayout,
      @NonNull Guideline contentStartGuideline, @NonNull DonutProgress loadingProgress) {
    this.rootView = rootView;
    this.chatDateSeparatorLayout = chatDateSeparatorLayout;
    this.chatImage = chatImage;
    this.chatImageContainer = chatImageContainer;
    this.chatStatusLayout = chatStatusLayout;
    this.contentStartGuideline = contentStartGuideline;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatOutgoingImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatOutgoingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_outgoing_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in this order: date separator, image, container, status, guideline, progress. The
   * first null stops the block, so a layout missing both chat_image and loading_progress reports
   * chat_image.
   */
  @NonNull
  public static ItemChatOutgoingImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chat_date_separator_layout;
      View chatDateSeparatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatDateSeparatorLayout == null) {
        break missingId;
      }
      LayoutChatTimeSeparatorBinding binding_chatDateSeparatorLayout = LayoutChatTimeSeparatorBinding.bind(chatDateSeparatorLayout);

      id = R.id.chat_image;
      RoundedCornerImageView chatImage = ViewBindings.findChildViewById(rootView, id);
      if (chatImage == null) {
        break missingId;
      }

      id = R.id.chat_image_container;
      CardView chatImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatImageContainer == null) {
        break missingId;
      }

      id = R.id.chat_status_layout;
      View chatStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatStatusLayout == null) {
        break missingId;
      }
      LayoutChatOutgoingStatusBinding binding_chatStatusLayout = LayoutChatOutgoingStatusBinding.bind(chatStatusLayout);

      id = R.id.content_start_guideline;
      Guideline contentStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (contentStartGuideline == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      DonutProgress loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root cast here throws ClassCastException
      // for a root that is not a ConstraintLayout.
      return new ItemChatOutgoingImageBinding((ConstraintLayout) rootView,
          binding_chatDateSeparatorLayout, chatImage, chatImageContainer,
          binding_chatStatusLayout, contentStartGuideline, loadingProgress);
    }
    // id names the failed lookup; getResourceName turns it into a readable package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
