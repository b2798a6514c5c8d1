/*
 * Binds the chat_offer_review_view layout, a LinearLayout root holding a LinearLayout action group
 * and a status TextView. The inflate overloads build the tree and give its root to bind. bind
 * looks up the two children by id and wraps them with the root in this holder, exposing the root
 * both as rootView and as rootChatOfferReviewView. If either child is absent, bind throws a
 * NullPointerException naming the first one missing.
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

public final class ChatOfferReviewViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout groupActionReviewOffer;

  @NonNull
  public final LinearLayout rootChatOfferReviewView;

  @NonNull
  public final TextView txtStatusOfferReview;

  @NonNull
  public final LinearLayout rootView;

  public ChatOfferReviewViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupActionReviewOffer,
      @NonNull LinearLayout rootChatOfferReviewView, @NonNull TextView txtStatusOfferReview) {
    this.rootView = rootView;
    this.groupActionReviewOffer = groupActionReviewOffer;
    this.rootChatOfferReviewView = rootChatOfferReviewView;
    this.txtStatusOfferReview = txtStatusOfferReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatOfferReviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatOfferReviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root itself; parent is used only
    // for its layout params.
    View root = inflater.inflate(R.layout.chat_offer_review_view, parent, false);
    // parent must be non-null for this branch, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatOfferReviewViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that a failed lookup can be named after the block.
    int id;
    missingId: {
      id = R.id.group_action_review_offer;
      LinearLayout groupActionReviewOffer = ViewBindings.findChildViewById(rootView, id);
      if (groupActionReviewOffer == null) {
        break missingId;
      }

      // Not looked up: the root is reused here, so only the two children can be missing.
      LinearLayout rootChatOfferReviewView = (LinearLayout) rootView;

      id = R.id.txt_status_offer_review;
      TextView txtStatusOfferReview = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusOfferReview == null) {
        break missingId;
      }

      return new ChatOfferReviewViewBinding((LinearLayout) rootView, groupActionReviewOffer,
          rootChatOfferReviewView, txtStatusOfferReview);
    }
    // Only a break reaches here; the resource name of id is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
