/*
 * Binds the incoming service chat item. Under a ConstraintLayout root it finds four included
 * sub-layouts, each wrapped in its own binding, and a guideline held as a plain view. Both inflate
 * overloads build the tree from R.layout.item_chat_incoming_service and hand its root to bind,
 * which checks the children in a fixed order and throws on the first missing id. Instances made
 * through bind have every field non-null.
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

public final class ItemChatIncomingServiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LayoutChatTimeSeparatorBinding chatDateSeparatorLayout;

  @NonNull
  public final LayoutChatAttachmentServiceBinding chatServiceAttachmentLayout;

  @NonNull
  public final LayoutChatIncomingStatusBinding chatStatusLayout;

  @NonNull
  public final LayoutChatUserProfileBinding chatUserProfileLayout;

  /**
   * Kept as the view itself rather than wrapped, unlike the included layouts above.
   */
  @NonNull
  public final Guideline contentEndGuideline;

  public ItemChatIncomingServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutChatTimeSeparatorBinding chatDateSeparatorLayout,
      @NonNull LayoutChatAttachmentServiceBinding chatServiceAttachmentLayout,
      @NonNull LayoutChatIncomingStatusBinding chatStatusLayout,
      @NonNull LayoutChatUserProfileBinding chatUserProfileLayout,
      @NonNull Guideline contentEndGuideline) {
    this.root = rootView;
    this.chatDateSeparatorLayout = chatDateSeparatorLayout;
    this.chatServiceAttachmentLayout = chatServiceAttachmentLayout;
    this.chatStatusLayout = chatStatusLayout;
    this.chatUserProfileLayout = chatUserProfileLayout;
    this.contentEndGuideline = contentEndGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChatIncomingServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no parent: nothing is attached and no parent layout params
    // are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatIncomingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_incoming_service, parent, false);
    // Attaching here instead of through the inflater keeps the returned view equal to the item
    // root; parent must be non-null in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatIncomingServiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order matters only for which id is reported. If both the service attachment and the
    // guideline are missing, the error names chat_service_attachment_layout, the earlier check.
    missingId: {
      id = R.id.chat_date_separator_layout;
      View chatDateSeparatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatDateSeparatorLayout == null) {
        break missingId;
      }
      LayoutChatTimeSeparatorBinding binding_chatDateSeparatorLayout = LayoutChatTimeSeparatorBinding.bind(chatDateSeparatorLayout);

      id = R.id.chat_service_attachment_layout;
      View chatServiceAttachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatServiceAttachmentLayout == null) {
        break missingId;
      }
      LayoutChatAttachmentServiceBinding binding_chatServiceAttachmentLayout = LayoutChatAttachmentServiceBinding.bind(chatServiceAttachmentLayout);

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

      id = R.id.content_end_guideline;
      // findChildViewById is generic, so the result is cast to Guideline on assignment. A view of
      // another type under this id raises ClassCastException instead of a missing-view error.
      Guideline contentEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (contentEndGuideline == null) {
        break missingId;
      }

      return new ItemChatIncomingServiceBinding((ConstraintLayout) rootView,
          binding_chatDateSeparatorLayout, binding_chatServiceAttachmentLayout,
          binding_chatStatusLayout, binding_chatUserProfileLayout, contentEndGuideline);
    }
    // The resource name gives a readable id for the message, for example one ending in
    // id/content_end_guideline when the guideline is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
