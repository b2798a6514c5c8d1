/*
 * Holds typed references to the views of the layout_chat_attachment_tip layout, whose root is a
 * FrameLayout containing a ConstraintLayout, a CardView, two TextViews and an ImageView. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds each required child
 * by ID and only then calls the constructor. Callers reach the views through the public final
 * fields, or reach the root through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class LayoutChatAttachmentTipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView tipCard;

  @NonNull
  public final TextView tipMessageTextView;

  @NonNull
  public final ImageView tipPriceIcon;

  @NonNull
  public final TextView tipPriceTextView;

  public LayoutChatAttachmentTipBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CardView tipCard,
      @NonNull TextView tipMessageTextView, @NonNull ImageView tipPriceIcon,
      @NonNull TextView tipPriceTextView) {
    this.rootView = rootView;
    this.container = container;
    this.tipCard = tipCard;
    this.tipMessageTextView = tipMessageTextView;
    this.tipPriceIcon = tipPriceIcon;
    this.tipPriceTextView = tipPriceTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatAttachmentTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater applies no parent-derived layout params to the root, and
    // the view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatAttachmentTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so root is the inflated
    // FrameLayout itself rather than the parent. The parent still supplies layout params. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_chat_attachment_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatAttachmentTipBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried. When a lookup fails and control breaks out of the labeled
    // block, the exception names that exact view.
    int id;
    missingId: {
      id = R.id.container;
      // findChildViewById searches the root's descendants, and lookups run in field order. For
      // example, if tip_card is absent, container has already been found and the break leaves id
      // equal to R.id.tip_card.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tip_card;
      CardView tipCard = ViewBindings.findChildViewById(rootView, id);
      if (tipCard == null) {
        break missingId;
      }

      id = R.id.tip_message_text_view;
      TextView tipMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipMessageTextView == null) {
        break missingId;
      }

      id = R.id.tip_price_icon;
      ImageView tipPriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipPriceIcon == null) {
        break missingId;
      }

      id = R.id.tip_price_text_view;
      TextView tipPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipPriceTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout. Any other root type fails
      // here with a ClassCastException.
      return new LayoutChatAttachmentTipBinding((FrameLayout) rootView, container, tipCard,
          tipMessageTextView, tipPriceIcon, tipPriceTextView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message reads
    // as a resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
