/*
 * Holds typed references to the item_chat_outgoing_message layout on a ConstraintLayout root. It
 * covers a card container, the message text view, a start guideline, and nested bindings for the
 * date separator and the outgoing status row. inflate creates the views and calls bind. bind looks
 * up the five required children in order, binds the two included sub-layouts, and constructs the
 * instance only when none is missing.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemChatOutgoingMessageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutChatTimeSeparatorBinding chatDateSeparatorLayout;

  @NonNull
  public final CardView chatMessageContainer;

  @NonNull
  public final TextView chatMessageTextView;

  @NonNull
  public final LayoutChatOutgoingStatusBinding chatStatusLayout;

  @NonNull
  public final Guideline contentStartGuideline;

  /**
   * Assigns fields without checking them; only bind ensures the arguments are non-null.
   */
  public ItemChatOutgoingMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutChatTimeSeparatorBinding chatDateSeparatorLayout,
      @NonNull CardView chatMessageContainer, @NonNull TextView chatMessageTextView,
      @NonNull LayoutChatOutgoingStatusBinding chatStatusLayout,
      @NonNull Guideline contentStartGuideline) {
    this.rootView = rootView;
    this.chatDateSeparatorLayout = chatDateSeparatorLayout;
    this.chatMessageContainer = chatMessageContainer;
    this.chatMessageTextView = chatMessageTextView;
    this.chatStatusLayout = chatStatusLayout;
    this.contentStartGuideline = contentStartGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatOutgoingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatOutgoingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false builds the root's layout params from the parent
    // without adding the root to it. Adding happens below, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_chat_outgoing_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first missing view ends the search. If chat_message_container is absent, id still equals
   * R.id.chat_message_container when the block exits, and that name appears in the thrown message.
   */
  @NonNull
  public static ItemChatOutgoingMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chat_date_separator_layout;
      View chatDateSeparatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatDateSeparatorLayout == null) {
        break missingId;
      }
      LayoutChatTimeSeparatorBinding binding_chatDateSeparatorLayout = LayoutChatTimeSeparatorBinding.bind(chatDateSeparatorLayout);

      id = R.id.chat_message_container;
      CardView chatMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageContainer == null) {
        break missingId;
      }

      id = R.id.chat_message_text_view;
      TextView chatMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageTextView == null) {
        break missingId;
      }

      id = R.id.chat_status_layout;
      View chatStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatStatusLayout == null) {
        break missingId;
      }
      // If the nested bind throws, that exception leaves this method directly, without the
      // missing-id message, and before content_start_guideline is checked.
      LayoutChatOutgoingStatusBinding binding_chatStatusLayout = LayoutChatOutgoingStatusBinding.bind(chatStatusLayout);

      id = R.id.content_start_guideline;
      Guideline contentStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (contentStartGuideline == null) {
        break missingId;
      }

      // Built only after all five lookups passed; the cast here requires a ConstraintLayout root.
      return new ItemChatOutgoingMessageBinding((ConstraintLayout) rootView,
          binding_chatDateSeparatorLayout, chatMessageContainer, chatMessageTextView,
          binding_chatStatusLayout, contentStartGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
