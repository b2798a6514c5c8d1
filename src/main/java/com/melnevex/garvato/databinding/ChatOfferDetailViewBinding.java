/*
 * Binds the chat_offer_detail_view layout: a LinearLayout root holding a LinearLayout action group
 * and a TextView for the offer detail. inflate creates the view tree and passes its root to bind,
 * which resolves the two children by id and stores them with the root in this holder. The root is
 * exposed both as rootView and as rootOfferDetailView. A missing child makes bind throw a
 * NullPointerException naming the missing id.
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

public final class ChatOfferDetailViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout groupActionViewOfferDetail;

  @NonNull
  public final LinearLayout rootOfferDetailView;

  @NonNull
  public final TextView txtOfferDetail;

  @NonNull
  public final LinearLayout rootView;

  public ChatOfferDetailViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupActionViewOfferDetail,
      @NonNull LinearLayout rootOfferDetailView, @NonNull TextView txtOfferDetail) {
    this.rootView = rootView;
    this.groupActionViewOfferDetail = groupActionViewOfferDetail;
    this.rootOfferDetailView = rootOfferDetailView;
    this.txtOfferDetail = txtOfferDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatOfferDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatOfferDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, comes back for bind; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.chat_offer_detail_view, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatOfferDetailViewBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that a break leaves the id that failed.
    int id;
    missingId: {
      id = R.id.group_action_view_offer_detail;
      LinearLayout groupActionViewOfferDetail = ViewBindings.findChildViewById(rootView, id);
      if (groupActionViewOfferDetail == null) {
        break missingId;
      }

      // The root doubles as this view; a root of another type fails here with ClassCastException.
      LinearLayout rootOfferDetailView = (LinearLayout) rootView;

      id = R.id.txt_offer_detail;
      TextView txtOfferDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferDetail == null) {
        break missingId;
      }

      return new ChatOfferDetailViewBinding((LinearLayout) rootView, groupActionViewOfferDetail,
          rootOfferDetailView, txtOfferDetail);
    }
    // getResourceName gives the package:type/entry form of the id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
