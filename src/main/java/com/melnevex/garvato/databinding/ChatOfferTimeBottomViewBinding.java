/*
 * Binds the chat_offer_time_bottom_view layout, a LinearLayout root with one TextView child for
 * the offer time. inflate produces the tree and passes its root to bind, which finds the TextView
 * by id and builds this holder. The root is exposed as both rootView and
 * rootChatOfferTimeBottomView. A layout without that TextView makes bind throw a
 * NullPointerException naming its id.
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

public final class ChatOfferTimeBottomViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootChatOfferTimeBottomView;

  @NonNull
  public final TextView txtOfferTimeBottom;

  @NonNull
  public final LinearLayout rootView;

  public ChatOfferTimeBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootChatOfferTimeBottomView, @NonNull TextView txtOfferTimeBottom) {
    this.rootView = rootView;
    this.rootChatOfferTimeBottomView = rootChatOfferTimeBottomView;
    this.txtOfferTimeBottom = txtOfferTimeBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatOfferTimeBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatOfferTimeBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned for bind; attaching, if asked for,
    // happens below.
    View root = inflater.inflate(R.layout.chat_offer_time_bottom_view, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatOfferTimeBottomViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a non-LinearLayout root fails with ClassCastException
      // before the TextView is searched for.
      LinearLayout rootChatOfferTimeBottomView = (LinearLayout) rootView;

      // id is assigned before the only break, which keeps it definitely assigned for the message
      // after the block.
      id = R.id.txt_offer_time_bottom;
      TextView txtOfferTimeBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferTimeBottom == null) {
        break missingId;
      }

      return new ChatOfferTimeBottomViewBinding((LinearLayout) rootView,
          rootChatOfferTimeBottomView, txtOfferTimeBottom);
    }
    // With a single lookup, the only id that can be reported here is txt_offer_time_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
