/*
 * Wraps an inflated incoming-video-call chat item whose root is a ConstraintLayout, holding typed
 * references to four included sub-layouts, each with its own binding, and one Guideline. Both
 * inflate paths build the view tree and hand it to bind. bind looks up every required child by id
 * in a fixed order, binds nested layouts through their own bind methods, and throws as soon as one
 * is absent. Callers then reach child views through the public final fields and getRoot with no
 * further lookups.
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

public final class ItemChatIncomingVideoCallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutChatCallingResultBinding chatCallingResultLayout;

  @NonNull
  public final LayoutChatTimeSeparatorBinding chatDateSeparatorLayout;

  @NonNull
  public final LayoutChatIncomingStatusBinding chatStatusLayout;

  @NonNull
  public final LayoutChatUserProfileBinding chatUserProfileLayout;

  @NonNull
  public final Guideline contentEndGuideline;

  /**
   * bind calls this only after every view has been found, so none of these references is null.
   */
  public ItemChatIncomingVideoCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutChatCallingResultBinding chatCallingResultLayout,
      @NonNull LayoutChatTimeSeparatorBinding chatDateSeparatorLayout,
      @NonNull LayoutChatIncomingStatusBinding chatStatusLayout,
      @NonNull LayoutChatUserProfileBinding chatUserProfileLayout,
      @NonNull Guideline contentEndGuideline) {
    this.rootView = rootView;
    this.chatCallingResultLayout = chatCallingResultLayout;
    this.chatDateSeparatorLayout = chatDateSeparatorLayout;
    this.chatStatusLayout = chatStatusLayout;
    this.chatUserProfileLayout = chatUserProfileLayout;
    this.contentEndGuideline = contentEndGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatIncomingVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatIncomingVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for that
    // parent type without adding the view. The view is added below only when requested, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_incoming_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatIncomingVideoCallBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to look up before searching. A break out of this labeled
    // block therefore leaves id naming the first view not found, in the order listed here.
    missingId: {
      id = R.id.chat_calling_result_layout;
      View chatCallingResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatCallingResultLayout == null) {
        break missingId;
      }
      // Nested bindings run their own lookups and can throw for views missing inside the included
      // layout.
      LayoutChatCallingResultBinding binding_chatCallingResultLayout = LayoutChatCallingResultBinding.bind(chatCallingResultLayout);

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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemChatIncomingVideoCallBinding((ConstraintLayout) rootView,
          binding_chatCallingResultLayout, binding_chatDateSeparatorLayout, binding_chatStatusLayout,
          binding_chatUserProfileLayout, contentEndGuideline);
    }
    // Reached only through a break. getResourceName turns the int id into a full name of the form
    // package:id/entry, so a missing guideline is reported with content_end_guideline in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
