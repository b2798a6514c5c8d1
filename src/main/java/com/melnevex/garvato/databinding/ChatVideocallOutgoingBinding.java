/*
 * Holds typed references to the views of the chat_videocall_outgoing layout. The inflate methods
 * create the layout from its resource and pass the root to bind. bind looks up each required child
 * by id and builds the holder, or throws and names the first id it could not find. The included
 * calling-result layout is wrapped in its own ChatCallingResultBinding, so its children are
 * reached through incChatCallingResult. Callers inflate once, or call bind on a view they already
 * inflated, and then read the public final fields.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ChatVideocallOutgoingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupTime;

  @NonNull
  public final ChatCallingResultBinding incChatCallingResult;

  @NonNull
  public final LinearLayout rootVideocallOutgoingView;

  @NonNull
  public final TextView txtReadOutgoingChat;

  @NonNull
  public final TextView txtTimeOutgoingChat;

  public ChatVideocallOutgoingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupTime, @NonNull ChatCallingResultBinding incChatCallingResult,
      @NonNull LinearLayout rootVideocallOutgoingView, @NonNull TextView txtReadOutgoingChat,
      @NonNull TextView txtTimeOutgoingChat) {
    this.rootView = rootView;
    this.groupTime = groupTime;
    this.incChatCallingResult = incChatCallingResult;
    this.rootVideocallOutgoingView = rootVideocallOutgoingView;
    this.txtReadOutgoingChat = txtReadOutgoingChat;
    this.txtTimeOutgoingChat = txtTimeOutgoingChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatVideocallOutgoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatVideocallOutgoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout parameters and addView
    // below does the attaching. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.chat_videocall_outgoing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatVideocallOutgoingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so breaking out of this labelled block
    // leaves id naming the absent view. Lookups run in field order, and the first absent one is
    // the one reported.
    missingId: {
      id = R.id.group_time;
      LinearLayout groupTime = ViewBindings.findChildViewById(rootView, id);
      if (groupTime == null) {
        break missingId;
      }

      id = R.id.inc_chat_calling_result;
      View incChatCallingResult = ViewBindings.findChildViewById(rootView, id);
      if (incChatCallingResult == null) {
        break missingId;
      }
      ChatCallingResultBinding binding_incChatCallingResult = ChatCallingResultBinding.bind(incChatCallingResult);

      // A root that is not a LinearLayout throws ClassCastException here, after group_time and the
      // include were already found.
      LinearLayout rootVideocallOutgoingView = (LinearLayout) rootView;

      id = R.id.txt_read_outgoing_chat;
      TextView txtReadOutgoingChat = ViewBindings.findChildViewById(rootView, id);
      if (txtReadOutgoingChat == null) {
        break missingId;
      }

      id = R.id.txt_time_outgoing_chat;
      TextView txtTimeOutgoingChat = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeOutgoingChat == null) {
        break missingId;
      }

      return new ChatVideocallOutgoingBinding((LinearLayout) rootView, groupTime,
          binding_incChatCallingResult, rootVideocallOutgoingView, txtReadOutgoingChat,
          txtTimeOutgoingChat);
    }
    // getResourceName turns the int id into its full resource name for the message, so a layout
    // without group_time reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
