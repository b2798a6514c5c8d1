/*
 * Wraps the inflated item_chat_incoming_price_request_offer layout, whose root is a
 * ConstraintLayout, so its included sub-layouts, end barrier and end guideline are reachable as
 * typed final fields. The inflate methods create the view tree and pass its root to bind. bind
 * finds each child by ID in a fixed order, wrapping every include in its own binding. Four of the
 * six fields are such nested bindings, including the price-request attachment layout. A missing ID
 * ends bind with a NullPointerException that names it.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemChatIncomingPriceRequestOfferBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutChatTimeSeparatorBinding chatDateSeparatorLayout;

  /**
   * Binding for the include under chat_price_request_attachment_layout; its own required children
   * are checked by its bind.
   */
  @NonNull
  public final LayoutChatAttachmentPriceRequestBinding chatPriceRequestAttachmentLayout;

  @NonNull
  public final LayoutChatIncomingStatusBinding chatStatusLayout;

  @NonNull
  public final LayoutChatUserProfileBinding chatUserProfileLayout;

  /**
   * Barrier from ConstraintLayout, held only as a reference; it must exist in the layout for bind
   * to succeed.
   */
  @NonNull
  public final Barrier contentEndBarrier;

  @NonNull
  public final Guideline contentEndGuideline;

  /**
   * Stores arguments without checks; bind calls it only once every lookup has returned a view.
   */
  public ItemChatIncomingPriceRequestOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutChatTimeSeparatorBinding chatDateSeparatorLayout,
      @NonNull LayoutChatAttachmentPriceRequestBinding chatPriceRequestAttachmentLayout,
      @NonNull LayoutChatIncomingStatusBinding chatStatusLayout,
      @NonNull LayoutChatUserProfileBinding chatUserProfileLayout,
      @NonNull Barrier contentEndBarrier, @NonNull Guideline contentEndGuideline) {
    this.rootView = rootView;
    this.chatDateSeparatorLayout = chatDateSeparatorLayout;
    this.chatPriceRequestAttachmentLayout = chatPriceRequestAttachmentLayout;
    this.chatStatusLayout = chatStatusLayout;
    this.chatUserProfileLayout = chatUserProfileLayout;
    this.contentEndBarrier = contentEndBarrier;
    this.contentEndGuideline = contentEndGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root of the inflated item.
    return rootView;
  }

  @NonNull
  public static ItemChatIncomingPriceRequestOfferBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatIncomingPriceRequestOfferBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item's own root; the parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_chat_incoming_price_request_offer, parent, false);
    // Requires a non-null parent when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a bind failure leaves the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemChatIncomingPriceRequestOfferBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block with id still holding the failing ID;
    // success returns from inside.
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
      // This nested bind can throw for the attachment layout's own missing children before the
      // status layout is looked up.
      LayoutChatAttachmentPriceRequestBinding binding_chatPriceRequestAttachmentLayout = LayoutChatAttachmentPriceRequestBinding.bind(chatPriceRequestAttachmentLayout);

      id = R.id.chat_status_layout;
      View chatStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatStatusLayout == null) {
        break missingId;
      }
      LayoutChatIncomingStatusBinding binding_chatStatusLayout = LayoutChatIncomingStatusBinding.bind(chatStatusLayout);

      id = R.id.chat_user_profile_layout;
      View chatUserProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatUserProfileLayout == null) {
        break missingId;
      }
      LayoutChatUserProfileBinding binding_chatUserProfileLayout = LayoutChatUserProfileBinding.bind(chatUserProfileLayout);

      id = R.id.content_end_barrier;
      Barrier contentEndBarrier = ViewBindings.findChildViewById(rootView, id);
      if (contentEndBarrier == null) {
        break missingId;
      }

      id = R.id.content_end_guideline;
      Guideline contentEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (contentEndGuideline == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a ConstraintLayout, which
      // is distinct from the missing-view error.
      return new ItemChatIncomingPriceRequestOfferBinding((ConstraintLayout) rootView,
          binding_chatDateSeparatorLayout, binding_chatPriceRequestAttachmentLayout,
          binding_chatStatusLayout, binding_chatUserProfileLayout, contentEndBarrier,
          contentEndGuideline);
    }
    // id is the last ID assigned, the one that failed; for example a missing barrier gives a name
    // ending in id/content_end_barrier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
