/*
 * Wraps the layout_chat_incoming_status layout, a ConstraintLayout root with one required
 * TextView, in a typed binding. inflate creates the tree and bind looks up the single child before
 * constructing the instance.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class LayoutChatIncomingStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView chatSentTimeTextView;

  public LayoutChatIncomingStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatSentTimeTextView) {
    this.rootView = rootView;
    this.chatSentTimeTextView = chatSentTimeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatIncomingStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatIncomingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the returned view the ConstraintLayout root itself,
    // which bind relies on for its cast.
    View root = inflater.inflate(R.layout.layout_chat_incoming_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatIncomingStatusBinding bind(@NonNull View rootView) {
    int id;
    // With only one required view there is no labeled block. A failed lookup throws immediately
    // with that view's resource name.
    id = R.id.chat_sent_time_text_view;
    TextView chatSentTimeTextView = ViewBindings.findChildViewById(rootView, id);
    if (chatSentTimeTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a ConstraintLayout fails this cast with ClassCastException.
    return new LayoutChatIncomingStatusBinding((ConstraintLayout) rootView, chatSentTimeTextView);
  }
}
