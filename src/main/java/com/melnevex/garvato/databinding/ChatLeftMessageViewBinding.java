/*
 * Binds the chat_left_message_view layout, a LinearLayout root holding a CardView, a
 * RelativeLayout group, a RoundedCornerImageView and a TextView. inflate builds the view tree and
 * passes its root to bind, which finds each child by id and constructs this holder. Callers use
 * the final fields to fill in an incoming chat entry. bind stops at the first child it cannot find
 * and throws a NullPointerException naming that child's resource.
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

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.RoundedCornerImageView;

public final class ChatLeftMessageViewBinding implements ViewBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout groupIncomingChat;

  @NonNull
  public final RoundedCornerImageView imgIncomingChat;

  /**
   * Refers to the same LinearLayout as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout rootLeftMessageView;

  @NonNull
  public final TextView txtIncomingChat;

  @NonNull
  public final LinearLayout rootView;

  public ChatLeftMessageViewBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull RelativeLayout groupIncomingChat,
      @NonNull RoundedCornerImageView imgIncomingChat,
      @NonNull LinearLayout rootLeftMessageView, @NonNull TextView txtIncomingChat) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.groupIncomingChat = groupIncomingChat;
    this.imgIncomingChat = imgIncomingChat;
    this.rootLeftMessageView = rootLeftMessageView;
    this.txtIncomingChat = txtIncomingChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLeftMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLeftMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // while still returning the layout's own root.
    View root = inflater.inflate(R.layout.chat_left_message_view, parent, false);
    // When this is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLeftMessageViewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the child that was not found.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.group_incoming_chat;
      RelativeLayout groupIncomingChat = ViewBindings.findChildViewById(rootView, id);
      if (groupIncomingChat == null) {
        break missingId;
      }

      id = R.id.img_incoming_chat;
      // The result is cast to RoundedCornerImageView on assignment, so a view with this id of
      // another type throws ClassCastException rather than breaking out.
      RoundedCornerImageView imgIncomingChat = ViewBindings.findChildViewById(rootView, id);
      if (imgIncomingChat == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so it can never trigger the missing-view error.
      LinearLayout rootLeftMessageView = (LinearLayout) rootView;

      id = R.id.txt_incoming_chat;
      TextView txtIncomingChat = ViewBindings.findChildViewById(rootView, id);
      if (txtIncomingChat == null) {
        break missingId;
      }

      return new ChatLeftMessageViewBinding((LinearLayout) rootView, cardView, groupIncomingChat,
          imgIncomingChat, rootLeftMessageView, txtIncomingChat);
    }
    // Reached only through a break; id then holds the failed lookup's id, which getResourceName
    // turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
