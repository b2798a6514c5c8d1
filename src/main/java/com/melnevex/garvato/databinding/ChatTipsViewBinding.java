/*
 * Binds chat_tips_view, a LinearLayout root holding a LinearLayout group and two TextViews, so
 * callers can set the tip text and price through fields. inflate creates the layout, optionally
 * attaches it, and defers to bind. bind returns only when all three descendants exist.
 * rootTipsView is the same object as rootView.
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

public final class ChatTipsViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupPriceTips;

  @NonNull
  public final LinearLayout rootTipsView;

  @NonNull
  public final TextView txtTipMessage;

  @NonNull
  public final TextView txtTipsPrice;

  public ChatTipsViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout groupPriceTips,
      @NonNull LinearLayout rootTipsView, @NonNull TextView txtTipMessage,
      @NonNull TextView txtTipsPrice) {
    this.rootView = rootView;
    this.groupPriceTips = groupPriceTips;
    this.rootTipsView = rootTipsView;
    this.txtTipMessage = txtTipMessage;
    this.txtTipsPrice = txtTipsPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so root stays the layout's own view;
    // letting the inflater attach would return the parent and break the cast in bind.
    View root = inflater.inflate(R.layout.chat_tips_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTipsViewBinding bind(@NonNull View rootView) {
    int id;
    // A break carries the current id to the throw below. If group_price_tips is found but
    // txt_tip_message is not, the message names txt_tip_message.
    missingId: {
      id = R.id.group_price_tips;
      LinearLayout groupPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (groupPriceTips == null) {
        break missingId;
      }

      // Cast between the first and second lookups, so a root of another type fails with
      // ClassCastException only once group_price_tips was found.
      LinearLayout rootTipsView = (LinearLayout) rootView;

      id = R.id.txt_tip_message;
      TextView txtTipMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtTipMessage == null) {
        break missingId;
      }

      id = R.id.txt_tips_price;
      TextView txtTipsPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTipsPrice == null) {
        break missingId;
      }

      return new ChatTipsViewBinding((LinearLayout) rootView, groupPriceTips, rootTipsView,
          txtTipMessage, txtTipsPrice);
    }
    // getResourceName resolves the failed id to its package:id/name string for the message. For
    // instance, a missing txt_tips_price ends with ":id/txt_tips_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
