/*
 * Binds the five child views of the layout_chat_attachment_price_request layout, whose root must
 * be a FrameLayout, to typed final fields. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent, then hand it to bind. bind resolves each child ID in
 * field order and throws a NullPointerException naming the first ID it cannot find.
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

public final class LayoutChatAttachmentPriceRequestBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView priceIcon;

  @NonNull
  public final CardView priceRequestCard;

  @NonNull
  public final TextView priceRequestMessageTextView;

  @NonNull
  public final TextView priceRequestStatusTextView;

  @NonNull
  public final TextView priceRequestTextView;

  /**
   * Performs no null or type checks; only bind verifies that each view exists, so building one
   * directly bypasses that guarantee.
   */
  public LayoutChatAttachmentPriceRequestBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView priceIcon, @NonNull CardView priceRequestCard,
      @NonNull TextView priceRequestMessageTextView, @NonNull TextView priceRequestStatusTextView,
      @NonNull TextView priceRequestTextView) {
    this.rootView = rootView;
    this.priceIcon = priceIcon;
    this.priceRequestCard = priceRequestCard;
    this.priceRequestMessageTextView = priceRequestMessageTextView;
    this.priceRequestStatusTextView = priceRequestStatusTextView;
    this.priceRequestTextView = priceRequestTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatAttachmentPriceRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatAttachmentPriceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; when a parent is given, the
    // root still receives that parent's LayoutParams.
    View root = inflater.inflate(R.layout.layout_chat_attachment_price_request, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatAttachmentPriceRequestBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup returning null breaks out here with id left at that ID. For example, a
    // missing price_request_card skips the remaining three lookups and reports
    // R.id.price_request_card.
    missingId: {
      id = R.id.price_icon;
      ImageView priceIcon = ViewBindings.findChildViewById(rootView, id);
      if (priceIcon == null) {
        break missingId;
      }

      id = R.id.price_request_card;
      CardView priceRequestCard = ViewBindings.findChildViewById(rootView, id);
      if (priceRequestCard == null) {
        break missingId;
      }

      id = R.id.price_request_message_text_view;
      TextView priceRequestMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceRequestMessageTextView == null) {
        break missingId;
      }

      id = R.id.price_request_status_text_view;
      TextView priceRequestStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceRequestStatusTextView == null) {
        break missingId;
      }

      id = R.id.price_request_text_view;
      TextView priceRequestTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceRequestTextView == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root that is not a FrameLayout,
      // with all its children present, fails here with ClassCastException.
      return new LayoutChatAttachmentPriceRequestBinding((FrameLayout) rootView, priceIcon,
          priceRequestCard, priceRequestMessageTextView, priceRequestStatusTextView,
          priceRequestTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
