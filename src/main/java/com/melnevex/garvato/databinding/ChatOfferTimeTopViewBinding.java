/*
 * Binds the chat_offer_time_top_view layout, a LinearLayout root whose one looked-up child is a
 * TextView for the offer time. inflate creates the tree and hands its root to bind, which finds
 * that TextView and builds this holder, exposing the root as both rootView and
 * rootChatOfferTimeTopView. If the TextView is absent, bind throws a NullPointerException naming
 * its id.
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

public final class ChatOfferTimeTopViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootChatOfferTimeTopView;

  @NonNull
  public final TextView txtOfferTimeTop;

  @NonNull
  public final LinearLayout rootView;

  public ChatOfferTimeTopViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootChatOfferTimeTopView, @NonNull TextView txtOfferTimeTop) {
    this.rootView = rootView;
    this.rootChatOfferTimeTopView = rootChatOfferTimeTopView;
    this.txtOfferTimeTop = txtOfferTimeTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatOfferTimeTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatOfferTimeTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachToRoot is false; parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.chat_offer_time_top_view, parent, false);
    // parent must be non-null when attaching, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatOfferTimeTopViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast first, so a root of another type fails with ClassCastException before the
      // lookup.
      LinearLayout rootChatOfferTimeTopView = (LinearLayout) rootView;

      // Assigned ahead of the single break, so id always holds this value when the error is built.
      id = R.id.txt_offer_time_top;
      TextView txtOfferTimeTop = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferTimeTop == null) {
        break missingId;
      }

      return new ChatOfferTimeTopViewBinding((LinearLayout) rootView, rootChatOfferTimeTopView,
          txtOfferTimeTop);
    }
    // Only txt_offer_time_top can be named here, as it is the one lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
