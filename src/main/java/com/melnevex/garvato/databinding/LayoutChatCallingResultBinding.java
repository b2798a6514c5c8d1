/*
 * Binds the layout_chat_calling_result layout, whose root is a FrameLayout holding an ImageView, a
 * CardView and two TextViews, to typed public fields. Both inflate overloads build the tree
 * without attaching it, optionally add it to the parent, and then delegate to bind. bind resolves
 * all four children or throws before any instance exists.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class LayoutChatCallingResultBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView callIconImageView;

  @NonNull
  public final CardView chatCallingResultCard;

  @NonNull
  public final TextView reviewTextView;

  @NonNull
  public final TextView timeTextView;

  public LayoutChatCallingResultBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView callIconImageView, @NonNull CardView chatCallingResultCard,
      @NonNull TextView reviewTextView, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.callIconImageView = callIconImageView;
    this.chatCallingResultCard = chatCallingResultCard;
    this.reviewTextView = reviewTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatCallingResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params. The caller is responsible for
    // adding getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatCallingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the view passed to bind is always the inflated root.
    // attachToParent adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_calling_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatCallingResultBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's ID. Code
    // after the block is reached only on failure, and a successful pass returns from inside the
    // block.
    missingId: {
      id = R.id.call_icon_image_view;
      ImageView callIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (callIconImageView == null) {
        break missingId;
      }

      id = R.id.chat_calling_result_card;
      CardView chatCallingResultCard = ViewBindings.findChildViewById(rootView, id);
      if (chatCallingResultCard == null) {
        break missingId;
      }

      id = R.id.review_text_view;
      TextView reviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (reviewTextView == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // All four lookups succeeded. The cast assumes the layout's root is a FrameLayout.
      return new LayoutChatCallingResultBinding((FrameLayout) rootView, callIconImageView,
          chatCallingResultCard, reviewTextView, timeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first missing ID in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
