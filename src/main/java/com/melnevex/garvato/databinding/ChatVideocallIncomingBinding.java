/*
 * Binds chat_videocall_incoming, a LinearLayout root holding a ProfileWithFrameView, a TextView
 * and an included section wrapped in its own ChatCallingResultBinding. bind finds the included
 * view, hands it to ChatCallingResultBinding.bind, then continues with the remaining lookups. A
 * binding is returned only after every lookup, including the nested bind, has returned.
 * rootVideocallIncomingView aliases rootView.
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
import com.melnevex.garvato.custom.view.ProfileWithFrameView;

public final class ChatVideocallIncomingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ChatCallingResultBinding incChatCallingResult;

  @NonNull
  public final ProfileWithFrameView incomingChatProfile;

  @NonNull
  public final LinearLayout rootVideocallIncomingView;

  @NonNull
  public final TextView txtTimeIncomingChat;

  public ChatVideocallIncomingBinding(@NonNull LinearLayout rootView,
      @NonNull ChatCallingResultBinding incChatCallingResult,
      @NonNull ProfileWithFrameView incomingChatProfile,
      @NonNull LinearLayout rootVideocallIncomingView, @NonNull TextView txtTimeIncomingChat) {
    this.rootView = rootView;
    this.incChatCallingResult = incChatCallingResult;
    this.incomingChatProfile = incomingChatProfile;
    this.rootVideocallIncomingView = rootVideocallIncomingView;
    this.txtTimeIncomingChat = txtTimeIncomingChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatVideocallIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatVideocallIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps root equal to the layout's own LinearLayout, so the casts in bind
    // apply to it and not to the parent.
    View root = inflater.inflate(R.layout.chat_videocall_incoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatVideocallIncomingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inc_chat_calling_result;
      // The included section is fetched as a plain View because its fields live in a separate
      // binding. A null still breaks out with this id, naming inc_chat_calling_result.
      View incChatCallingResult = ViewBindings.findChildViewById(rootView, id);
      if (incChatCallingResult == null) {
        break missingId;
      }
      // The nested bind runs before incoming_chat_profile and txt_time_incoming_chat are checked.
      // Any exception it throws surfaces first, and this method's own missing-view message is not
      // reached.
      ChatCallingResultBinding binding_incChatCallingResult = ChatCallingResultBinding.bind(incChatCallingResult);

      id = R.id.incoming_chat_profile;
      ProfileWithFrameView incomingChatProfile = ViewBindings.findChildViewById(rootView, id);
      if (incomingChatProfile == null) {
        break missingId;
      }

      // Cast after the nested bind, so a root of the wrong type is noticed only once the included
      // section has bound.
      LinearLayout rootVideocallIncomingView = (LinearLayout) rootView;

      id = R.id.txt_time_incoming_chat;
      TextView txtTimeIncomingChat = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeIncomingChat == null) {
        break missingId;
      }

      return new ChatVideocallIncomingBinding((LinearLayout) rootView, binding_incChatCallingResult,
          incomingChatProfile, rootVideocallIncomingView, txtTimeIncomingChat);
    }
    // The id here belongs to this layout's lookups only. Failures inside the nested bind never
    // reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
