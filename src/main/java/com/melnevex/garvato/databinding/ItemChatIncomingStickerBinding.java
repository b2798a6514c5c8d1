/*
 * Binds the incoming sticker chat item. Under a ConstraintLayout root it finds three included
 * sub-layouts, an ImageView for the sticker and a guideline. Both inflate overloads create the
 * tree from R.layout.item_chat_incoming_sticker, attach it to parent only on request, and pass it
 * to bind, which validates every child in a fixed order before building the instance.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemChatIncomingStickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LayoutChatTimeSeparatorBinding chatDateSeparatorLayout;

  @NonNull
  public final LayoutChatIncomingStatusBinding chatStatusLayout;

  /**
   * A plain ImageView, not an included layout, so it is stored directly and needs no nested bind.
   */
  @NonNull
  public final ImageView chatStickerImv;

  @NonNull
  public final LayoutChatUserProfileBinding chatUserProfileLayout;

  @NonNull
  public final Guideline contentEndGuideline;

  /**
   * Takes views that were already found and checks nothing; bind is the path that guarantees they
   * exist.
   */
  public ItemChatIncomingStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutChatTimeSeparatorBinding chatDateSeparatorLayout,
      @NonNull LayoutChatIncomingStatusBinding chatStatusLayout,
      @NonNull ImageView chatStickerImv,
      @NonNull LayoutChatUserProfileBinding chatUserProfileLayout,
      @NonNull Guideline contentEndGuideline) {
    this.root = rootView;
    this.chatDateSeparatorLayout = chatDateSeparatorLayout;
    this.chatStatusLayout = chatStatusLayout;
    this.chatStickerImv = chatStickerImv;
    this.chatUserProfileLayout = chatUserProfileLayout;
    this.contentEndGuideline = contentEndGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChatIncomingStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatIncomingStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the sticker item itself, while
    // parent still shapes its layout params. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_chat_incoming_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatIncomingStickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The sticker image is checked third, after the date separator and status layouts. For
    // example, with those two present and chat_sticker_imv absent, both nested binds have already
    // run when the block exits with id = R.id.chat_sticker_imv.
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

      id = R.id.chat_sticker_imv;
      // The generic lookup casts to ImageView on assignment, so a view of another type under this
      // id fails with ClassCastException.
      ImageView chatStickerImv = ViewBindings.findChildViewById(rootView, id);
      if (chatStickerImv == null) {
        break missingId;
      }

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

      return new ItemChatIncomingStickerBinding((ConstraintLayout) rootView,
          binding_chatDateSeparatorLayout, binding_chatStatusLayout, chatStickerImv,
          binding_chatUserProfileLayout, contentEndGuideline);
    }
    // The message carries the resource name of the id left by the break, naming the missing view
    // instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
