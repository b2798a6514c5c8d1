/*
 * Wraps the inflated item_chat_incoming_image layout, whose root is a ConstraintLayout, so its
 * views and included sub-layouts are reachable through typed final fields. The inflate methods
 * create the view tree and pass its root to bind. bind resolves each child by ID in a fixed order,
 * wrapping each include in its own binding. It then builds the instance, or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.RoundedCornerImageView;

public final class ItemChatIncomingImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Binding for the include under chat_date_separator_layout; the same ID and binding type are
   * also used by the message and price-request item bindings.
   */
  @NonNull
  public final LayoutChatTimeSeparatorBinding chatDateSeparatorLayout;

  @NonNull
  public final RoundedCornerImageView chatImage;

  @NonNull
  public final CardView chatImageContainer;

  @NonNull
  public final LayoutChatIncomingStatusBinding chatStatusLayout;

  @NonNull
  public final LayoutChatUserProfileBinding chatUserProfileLayout;

  @NonNull
  public final Guideline contentStartGuideline;

  @NonNull
  public final DonutProgress loadingProgress;

  /**
   * Stores the given views unchecked; bind only calls this after every lookup has succeeded.
   */
  public ItemChatIncomingImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutChatTimeSeparatorBinding chatDateSeparatorLayout,
      @NonNull RoundedCornerImageView chatImage, @NonNull CardView chatImageContainer,
      @NonNull LayoutChatIncomingStatusBinding chatStatusLayout,
      @NonNull LayoutChatUserProfileBinding chatUserProfileLayout,
      @NonNull Guideline contentStartGuideline, @NonNull DonutProgress loadingProgress) {
    this.rootView = rootView;
    this.chatDateSeparatorLayout = chatDateSeparatorLayout;
    this.chatImage = chatImage;
    this.chatImageContainer = chatImageContainer;
    this.chatStatusLayout = chatStatusLayout;
    this.chatUserProfileLayout = chatUserProfileLayout;
    this.contentStartGuideline = contentStartGuideline;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout at the top of the inflated item.
    return rootView;
  }

  @NonNull
  public static ItemChatIncomingImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatIncomingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view as the item's own root; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_chat_incoming_image, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatIncomingImageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Labeled block: a null lookup breaks out with id still set to the failing ID, while success
    // returns from inside.
    missingId: {
      id = R.id.chat_date_separator_layout;
      View chatDateSeparatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatDateSeparatorLayout == null) {
        break missingId;
      }
      // This nested bind can itself throw for the separator layout's own missing children before
      // chat_image is looked up.
      LayoutChatTimeSeparatorBinding binding_chatDateSeparatorLayout = LayoutChatTimeSeparatorBinding.bind(chatDateSeparatorLayout);

      id = R.id.chat_image;
      RoundedCornerImageView chatImage = ViewBindings.findChildViewById(rootView, id);
      if (chatImage == null) {
        break missingId;
      }

      id = R.id.chat_image_container;
      CardView chatImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatImageContainer == null) {
        break missingId;
      }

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

      id = R.id.content_start_guideline;
      Guideline contentStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (contentStartGuideline == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      DonutProgress loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // The root is cast unchecked; a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view error.
      return new ItemChatIncomingImageBinding((ConstraintLayout) rootView,
          binding_chatDateSeparatorLayout, chatImage, chatImageContainer, binding_chatStatusLayout,
          binding_chatUserProfileLayout, contentStartGuideline, loadingProgress);
    }
    // Converts the failing ID into its package:type/entry resource name, for example one ending in
    // id/loading_progress if the progress view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
