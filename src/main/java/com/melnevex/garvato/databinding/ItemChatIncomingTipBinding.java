/*
 * Binds the incoming tip chat item. Under a ConstraintLayout root it locates three sub-layouts
 * shared with the other item bindings here, a tip attachment sub-layout and a guideline. Both
 * inflate overloads inflate R.layout.item_chat_incoming_tip, attach it to parent only when asked,
 * then call bind, which looks the children up in a fixed order and throws on the first absent id.
 * All fields are final and set once by the constructor.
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

public final class ItemChatIncomingTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LayoutChatTimeSeparatorBinding chatDateSeparatorLayout;

  @NonNull
  public final LayoutChatIncomingStatusBinding chatStatusLayout;

  /**
   * Wraps the included tip attachment layout; its inner views are reached through this binding.
   */
  @NonNull
  public final LayoutChatAttachmentTipBinding chatTipAttachmentLayout;

  @NonNull
  public final LayoutChatUserProfileBinding chatUserProfileLayout;

  @NonNull
  public final Guideline contentEndGuideline;

  public ItemChatIncomingTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutChatTimeSeparatorBinding chatDateSeparatorLayout,
      @NonNull LayoutChatIncomingStatusBinding chatStatusLayout,
      @NonNull LayoutChatAttachmentTipBinding chatTipAttachmentLayout,
      @NonNull LayoutChatUserProfileBinding chatUserProfileLayout,
      @NonNull Guideline contentEndGuideline) {
    this.root = rootView;
    this.chatDateSeparatorLayout = chatDateSeparatorLayout;
    this.chatStatusLayout = chatStatusLayout;
    this.chatTipAttachmentLayout = chatTipAttachmentLayout;
    this.chatUserProfileLayout = chatUserProfileLayout;
    this.contentEndGuideline = contentEndGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChatIncomingTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatIncomingTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the item view. addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_incoming_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatIncomingTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The tip attachment is the third check. For example, if it is missing while the date
    // separator and status layouts exist, both of those have been bound and the block exits with
    // id = R.id.chat_tip_attachment_layout.
    missingId: {
      id = R.id.chat_date_separator_layout;
      View chatDateSeparatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatDateSeparatorLayout == null) {
        break missingId;
      }
      LayoutChatTimeSeparatorBinding binding_chatDateSeparatorLayout = LayoutChatTimeSeparatorBinding.bind(chatDateSeparatorLayout);

      id = R.id.chat_status_layout;
      View chatStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatStatusLayout == null) {
        break missingId;
      }
      LayoutChatIncomingStatusBinding binding_chatStatusLayout = LayoutChatIncomingStatusBinding.bind(chatStatusLayout);

      id = R.id.chat_tip_attachment_layout;
      View chatTipAttachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatTipAttachmentLayout == null) {
        break missingId;
      }
      // A missing view inside the included tip layout makes this nested bind throw, before the
      // profile and guideline ids are checked.
      LayoutChatAttachmentTipBinding binding_chatTipAttachmentLayout = LayoutChatAttachmentTipBinding.bind(chatTipAttachmentLayout);

      id = R.id.chat_user_profile_layout;
      View chatUserProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatUserProfileLayout == null) {
        break missingId;
      }
      LayoutChatUserProfileBinding binding_chatUserProfileLayout = LayoutChatUserProfileBinding.bind(chatUserProfileLayout);

      id = R.id.content_end_guideline;
      Guideline contentEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (contentEndGuideline == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; the cast requires rootView to be a
      // ConstraintLayout.
      return new ItemChatIncomingTipBinding((ConstraintLayout) rootView,
          binding_chatDateSeparatorLayout, binding_chatStatusLayout, binding_chatTipAttachmentLayout,
          binding_chatUserProfileLayout, contentEndGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
