/*
 * Binds the item_chat_videocall layout, a LinearLayout root holding two included layouts, incoming
 * and outgoing, each wrapped in its own binding object. inflate creates the view and passes it to
 * bind. bind resolves the incoming include first, then the outgoing one, and builds the binding
 * only when both are found. A missing include ends the lookup with a NullPointerException naming
 * its id.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemChatVideocallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ChatVideocallIncomingBinding incChatVideocallIncoming;

  @NonNull
  public final ChatVideocallOutgoingBinding incChatVideocallOutgoing;

  public ItemChatVideocallBinding(@NonNull LinearLayout rootView,
      @NonNull ChatVideocallIncomingBinding incChatVideocallIncoming,
      @NonNull ChatVideocallOutgoingBinding incChatVideocallOutgoing) {
    this.rootView = rootView;
    this.incChatVideocallIncoming = incChatVideocallIncoming;
    this.incChatVideocallOutgoing = incChatVideocallOutgoing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the constructor's root, the view under which both nested bindings were found.
    return rootView;
  }

  @NonNull
  public static ItemChatVideocallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatVideocallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_videocall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatVideocallBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.inc_chat_videocall_incoming;
      View incChatVideocallIncoming = ViewBindings.findChildViewById(rootView, id);
      if (incChatVideocallIncoming == null) {
        break missingId;
      }
      // The wrapping happens before the outgoing lookup. So if the incoming include is present and
      // the outgoing one is absent, the incoming wrapper is built and then dropped when the block
      // exits.
      ChatVideocallIncomingBinding binding_incChatVideocallIncoming = ChatVideocallIncomingBinding.bind(incChatVideocallIncoming);

      id = R.id.inc_chat_videocall_outgoing;
      View incChatVideocallOutgoing = ViewBindings.findChildViewById(rootView, id);
      if (incChatVideocallOutgoing == null) {
        break missingId;
      }
      ChatVideocallOutgoingBinding binding_incChatVideocallOutgoing = ChatVideocallOutgoingBinding.bind(incChatVideocallOutgoing);

      // Both nested bindings are kept as final fields. The root cast needs a LinearLayout and
      // throws ClassCastException otherwise.
      return new ItemChatVideocallBinding((LinearLayout) rootView, binding_incChatVideocallIncoming,
          binding_incChatVideocallOutgoing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
