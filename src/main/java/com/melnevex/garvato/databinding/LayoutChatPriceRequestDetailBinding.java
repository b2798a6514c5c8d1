/*
 * Holds typed references to the layout_chat_price_request_detail layout, whose root is a
 * FrameLayout with two TextViews and a CardView beneath it. inflate builds the tree, and bind
 * resolves each required child by ID before the constructor stores them in public final fields.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class LayoutChatPriceRequestDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView actionTextView;

  @NonNull
  public final CardView priceRequestDetailCard;

  @NonNull
  public final TextView priceRequestDetailTextView;

  public LayoutChatPriceRequestDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView actionTextView, @NonNull CardView priceRequestDetailCard,
      @NonNull TextView priceRequestDetailTextView) {
    this.rootView = rootView;
    this.actionTextView = actionTextView;
    this.priceRequestDetailCard = priceRequestDetailCard;
    this.priceRequestDetailTextView = priceRequestDetailTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatPriceRequestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatPriceRequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that bind receives the FrameLayout root rather than the parent.
    // The manual addView then handles attachment and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_price_request_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatPriceRequestDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out of this block leaves it naming the view
    // that was not found. For example, a missing price_request_detail_card leaves id as
    // R.id.price_request_detail_card.
    missingId: {
      id = R.id.action_text_view;
      TextView actionTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      id = R.id.price_request_detail_card;
      CardView priceRequestDetailCard = ViewBindings.findChildViewById(rootView, id);
      if (priceRequestDetailCard == null) {
        break missingId;
      }

      id = R.id.price_request_detail_text_view;
      TextView priceRequestDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceRequestDetailTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout, and a different root type throws
      // ClassCastException.
      return new LayoutChatPriceRequestDetailBinding((FrameLayout) rootView, actionTextView,
          priceRequestDetailCard, priceRequestDetailTextView);
    }
    // Converts the failing numeric ID to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
