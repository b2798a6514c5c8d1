/*
 * Binds the incoming question chat item. It looks up five included sub-layouts under a
 * ConstraintLayout root and wraps each in its own binding. Both inflate overloads create the tree
 * from R.layout.item_chat_incoming_question without attaching it, optionally add it to parent,
 * then call bind. bind checks the children in a fixed order and throws a NullPointerException
 * naming the first absent one. Unlike the other item bindings here, this layout has no guideline
 * field.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemChatIncomingQuestionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LayoutChatTimeSeparatorBinding chatDateSeparatorLayout;

  @NonNull
  public final LayoutChatAttachmentQuestionBinding chatQuestionAttachmentLayout;

  @NonNull
  public final LayoutChatIncomingStatusBinding chatStatusLayout;

  @NonNull
  public final LayoutChatUserProfileBinding chatUserProfileLayout;

  /**
   * Wraps the view with id priority_question_info. It is the last id bind checks, so it is only
   * looked up once the other four are present.
   */
  @NonNull
  public final LayoutChatPriorityQuestionInfoBinding priorityQuestionInfo;

  public ItemChatIncomingQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutChatTimeSeparatorBinding chatDateSeparatorLayout,
      @NonNull LayoutChatAttachmentQuestionBinding chatQuestionAttachmentLayout,
      @NonNull LayoutChatIncomingStatusBinding chatStatusLayout,
      @NonNull LayoutChatUserProfileBinding chatUserProfileLayout,
      @NonNull LayoutChatPriorityQuestionInfoBinding priorityQuestionInfo) {
    this.root = rootView;
    this.chatDateSeparatorLayout = chatDateSeparatorLayout;
    this.chatQuestionAttachmentLayout = chatQuestionAttachmentLayout;
    this.chatStatusLayout = chatStatusLayout;
    this.chatUserProfileLayout = chatUserProfileLayout;
    this.priorityQuestionInfo = priorityQuestionInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChatIncomingQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot create layout params for the root, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatIncomingQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_incoming_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatIncomingQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in constructor-parameter order. For example, if only chat_status_layout is
    // absent, the first two views are found and bound, then the block exits with id =
    // R.id.chat_status_layout and the last two ids are never searched.
    missingId: {
      id = R.id.chat_date_separator_layout;
      View chatDateSeparatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatDateSeparatorLayout == null) {
        break missingId;
      }
      LayoutChatTimeSeparatorBinding binding_chatDateSeparatorLayout = LayoutChatTimeSeparatorBinding.bind(chatDateSeparatorLayout);

      id = R.id.chat_question_attachment_layout;
      View chatQuestionAttachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatQuestionAttachmentLayout == null) {
        break missingId;
      }
      LayoutChatAttachmentQuestionBinding binding_chatQuestionAttachmentLayout = LayoutChatAttachmentQuestionBinding.bind(chatQuestionAttachmentLayout);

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

      id = R.id.priority_question_info;
      View priorityQuestionInfo = ViewBindings.findChildViewById(rootView, id);
      if (priorityQuestionInfo == null) {
        break missingId;
      }
      LayoutChatPriorityQuestionInfoBinding binding_priorityQuestionInfo = LayoutChatPriorityQuestionInfoBinding.bind(priorityQuestionInfo);

      // Reached only when all five lookups succeeded; rootView is cast to ConstraintLayout here.
      return new ItemChatIncomingQuestionBinding((ConstraintLayout) rootView,
          binding_chatDateSeparatorLayout, binding_chatQuestionAttachmentLayout,
          binding_chatStatusLayout, binding_chatUserProfileLayout, binding_priorityQuestionInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never get a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
