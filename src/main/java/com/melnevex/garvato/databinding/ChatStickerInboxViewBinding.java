/*
 * Binds chat_sticker_inbox_view, a LinearLayout root with a single ImageView, and exposes both
 * through final fields. bind performs one lookup, so the only missing-view error it can raise
 * names img_chat_sticker. rootLayout is the root itself.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ChatStickerInboxViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgChatSticker;

  @NonNull
  public final LinearLayout rootLayout;

  public ChatStickerInboxViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgChatSticker, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.imgChatSticker = imgChatSticker;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatStickerInboxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatStickerInboxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that root is the layout's own LinearLayout. The manual
    // addView that follows gives the same attachment without changing what bind receives.
    View root = inflater.inflate(R.layout.chat_sticker_inbox_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatStickerInboxViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, and it covers every descendant of rootView. A root that is not a
      // ViewGroup yields null here and is reported as a missing img_chat_sticker.
      id = R.id.img_chat_sticker;
      ImageView imgChatSticker = ViewBindings.findChildViewById(rootView, id);
      if (imgChatSticker == null) {
        break missingId;
      }

      // The cast happens after the sticker lookup succeeds. A non-LinearLayout root that does
      // contain the image then throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ChatStickerInboxViewBinding((LinearLayout) rootView, imgChatSticker, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
