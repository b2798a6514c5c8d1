/*
 * Binds the chat_right_message_view layout, whose LinearLayout root holds a CardView, a
 * DonutProgress, a RoundedCornerImageView, a TextView and two RelativeLayout groups. Construction
 * runs through inflate into bind, or through bind alone on a view that is already inflated. bind
 * fills every field or throws NullPointerException naming the first absent id.
 * rootRightMessageView aliases rootView.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.RoundedCornerImageView;

public final class ChatRightMessageViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final DonutProgress donutProgress;

  @NonNull
  public final RelativeLayout groupImage;

  @NonNull
  public final RelativeLayout groupOutgoingChat;

  @NonNull
  public final RoundedCornerImageView imgOutgoingChat;

  @NonNull
  public final LinearLayout rootRightMessageView;

  @NonNull
  public final TextView txtOutgoingChat;

  public ChatRightMessageViewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull DonutProgress donutProgress,
      @NonNull RelativeLayout groupImage, @NonNull RelativeLayout groupOutgoingChat,
      @NonNull RoundedCornerImageView imgOutgoingChat,
      @NonNull LinearLayout rootRightMessageView, @NonNull TextView txtOutgoingChat) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.donutProgress = donutProgress;
    this.groupImage = groupImage;
    this.groupOutgoingChat = groupOutgoingChat;
    this.imgOutgoingChat = imgOutgoingChat;
    this.rootRightMessageView = rootRightMessageView;
    this.txtOutgoingChat = txtOutgoingChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRightMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRightMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the view passed to bind the layout's own
    // root. With attach set true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.chat_right_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRightMessageViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, and a null result breaks out of this block with that
    // id still set, so the message after the block names exactly the view that failed.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.donut_progress;
      // DonutProgress and RoundedCornerImageView are looked up the same way as platform widgets.
      // If the view found under the id is of another class, this assignment throws
      // ClassCastException.
      DonutProgress donutProgress = ViewBindings.findChildViewById(rootView, id);
      if (donutProgress == null) {
        break missingId;
      }

      id = R.id.group_image;
      RelativeLayout groupImage = ViewBindings.findChildViewById(rootView, id);
      if (groupImage == null) {
        break missingId;
      }

      id = R.id.group_outgoing_chat;
      RelativeLayout groupOutgoingChat = ViewBindings.findChildViewById(rootView, id);
      if (groupOutgoingChat == null) {
        break missingId;
      }

      id = R.id.img_outgoing_chat;
      RoundedCornerImageView imgOutgoingChat = ViewBindings.findChildViewById(rootView, id);
      if (imgOutgoingChat == null) {
        break missingId;
      }

      // This cast sits between lookups, so the root type is checked only after the first five
      // views were found and before txt_outgoing_chat is checked.
      LinearLayout rootRightMessageView = (LinearLayout) rootView;

      id = R.id.txt_outgoing_chat;
      TextView txtOutgoingChat = ViewBindings.findChildViewById(rootView, id);
      if (txtOutgoingChat == null) {
        break missingId;
      }

      // rootView goes in twice, once cast as the root and once through rootRightMessageView, so
      // both fields refer to the same instance.
      return new ChatRightMessageViewBinding((LinearLayout) rootView, cardView, donutProgress,
          groupImage, groupOutgoingChat, imgOutgoingChat, rootRightMessageView, txtOutgoingChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
