/*
 * Wraps the chat_request_price_view layout so callers reach its LinearLayout root and three
 * TextViews through final fields instead of repeated lookups. Callers either inflate, which builds
 * the layout and hands it to bind, or call bind directly on a view inflated elsewhere. bind either
 * returns a binding with every field filled or throws. rootRequestPriceView and rootView hold the
 * same object, the cast root.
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

public final class ChatRequestPriceViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootRequestPriceView;

  @NonNull
  public final TextView txtRequestCoinStatus;

  @NonNull
  public final TextView txtRequestPrice;

  @NonNull
  public final TextView txtRequestPriceMessage;

  public ChatRequestPriceViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootRequestPriceView, @NonNull TextView txtRequestCoinStatus,
      @NonNull TextView txtRequestPrice, @NonNull TextView txtRequestPriceMessage) {
    this.rootView = rootView;
    this.rootRequestPriceView = rootRequestPriceView;
    this.txtRequestCoinStatus = txtRequestCoinStatus;
    this.txtRequestPrice = txtRequestPrice;
    this.txtRequestPriceMessage = txtRequestPriceMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRequestPriceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRequestPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and attaching is
    // left to the next step. A true attachToParent with a null parent therefore fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.chat_request_price_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRequestPriceViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a break reaches the throw carrying the first
    // absent view; a missing txt_request_price gives a message naming R.id.txt_request_price.
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than a missing-view error.
      LinearLayout rootRequestPriceView = (LinearLayout) rootView;

      id = R.id.txt_request_coin_status;
      TextView txtRequestCoinStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestCoinStatus == null) {
        break missingId;
      }

      id = R.id.txt_request_price;
      TextView txtRequestPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestPrice == null) {
        break missingId;
      }

      id = R.id.txt_request_price_message;
      TextView txtRequestPriceMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestPriceMessage == null) {
        break missingId;
      }

      return new ChatRequestPriceViewBinding((LinearLayout) rootView, rootRequestPriceView,
          txtRequestCoinStatus, txtRequestPrice, txtRequestPriceMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
