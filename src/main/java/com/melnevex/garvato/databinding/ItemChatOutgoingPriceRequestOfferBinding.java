/*
 * Holds typed references to the item_chat_outgoing_price_request_offer layout on a
 * ConstraintLayout root. It covers a start guideline plus nested bindings for the date separator,
 * an attachment sub-layout and the outgoing status row. inflate creates the views and calls bind.
 * bind resolves the four required children in order and throws with the first missing id instead
 * of returning a partial binding.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemChatOutgoingPriceRequestOfferBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutChatTimeSeparatorBinding chatDateSeparatorLayout;

  @NonNull
  public final LayoutChatAttachmentTipBinding chatPriceRequestAttachmentLayout;

  @NonNull
  public final LayoutChatOutgoingStatusBinding chatStatusLayout;

  @NonNull
  public final Guideline contentStartGuideline;

  /**
   * Parameter order differs from field order: the guideline comes second and the date separator
   * last. Callers must match this signature rather than the field list, as bind does.
   */
  public ItemChatOutgoingPriceRequestOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline contentStartGuideline,
      @NonNull LayoutChatAttachmentTipBinding chatPriceRequestAttachmentLayout,
      @NonNull LayoutChatOutgoingStatusBinding chatStatusLayout,
      @NonNull LayoutChatTimeSeparatorBinding chatDateSeparatorLayout) {
    this.rootView = rootView;
    this.chatDateSeparatorLayout = chatDateSeparatorLayout;
    this.chatPriceRequestAttachmentLayout = chatPriceRequestAttachmentLayout;
    this.chatStatusLayout = chatStatusLayout;
    this.contentStartGuideline = contentStartGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatOutgoingPriceRequestOfferBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatOutgoingPriceRequestOfferBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent only on request; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_chat_outgoing_price_request_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in this order: date separator, attachment layout, status layout, guideline. The
   * first null exits the labelled block with id pointing at that view.
   */
  @NonNull
  public static ItemChatOutgoingPriceRequestOfferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chat_date_separator_layout;
      View chatDateSeparatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatDateSeparatorLayout == null) {
        break missingId;
      }
      LayoutChatTimeSeparatorBinding binding_chatDateSeparatorLayout = LayoutChatTimeSeparatorBinding.bind(chatDateSeparatorLayout);

      id = R.id.chat_price_request_attachment_layout;
      View chatPriceRequestAttachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatPriceRequestAttachmentLayout == null) {
        break missingId;
      }
      // This view is bound as LayoutChatAttachmentTipBinding, so its children are reached through
      // that type's fields.
      LayoutChatAttachmentTipBinding binding_chatPriceRequestAttachmentLayout = LayoutChatAttachmentTipBinding.bind(chatPriceRequestAttachmentLayout);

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

      // Arguments follow the constructor's parameter order, not the order of the lookups above.
      return new ItemChatOutgoingPriceRequestOfferBinding((ConstraintLayout) rootView,
          contentStartGuideline, binding_chatPriceRequestAttachmentLayout,
          binding_chatStatusLayout, binding_chatDateSeparatorLayout);
    }
    // Resolves the id captured before the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
