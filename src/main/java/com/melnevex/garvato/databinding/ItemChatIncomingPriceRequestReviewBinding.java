/*
 * Binds the incoming price-request-review chat item. It finds five included sub-layouts and one
 * guideline under a ConstraintLayout root and keeps them in final fields. Both inflate overloads
 * build the tree from R.layout.item_chat_incoming_price_request_review and pass its root to bind,
 * which checks the children in a fixed order and throws on the first one that is absent. The
 * constructor only stores what it is given, so a checked instance comes from bind, either directly
 * or through inflate.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemChatIncomingPriceRequestReviewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout, so a layout with another
   * root type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Each included sub-layout is held as its own binding, so its inner views are reached through
   * that binding instead of by id here.
   */
  @NonNull
  public final LayoutChatTimeSeparatorBinding chatDateSeparatorLayout;

  @NonNull
  public final LayoutChatPriceRequestReviewBinding chatPriceRequestReviewLayout;

  @NonNull
  public final LayoutChatPriceRequestSectionBinding chatPriceRequestSectionLayout;

  @NonNull
  public final LayoutChatIncomingStatusBinding chatStatusLayout;

  @NonNull
  public final LayoutChatUserProfileBinding chatUserProfileLayout;

  @NonNull
  public final Guideline contentEndGuideline;

  public ItemChatIncomingPriceRequestReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutChatTimeSeparatorBinding chatDateSeparatorLayout,
      @NonNull LayoutChatPriceRequestReviewBinding chatPriceRequestReviewLayout,
      @NonNull LayoutChatPriceRequestSectionBinding chatPriceRequestSectionLayout,
      @NonNull LayoutChatIncomingStatusBinding chatStatusLayout,
      @NonNull LayoutChatUserProfileBinding chatUserProfileLayout,
      @NonNull Guideline contentEndGuideline) {
    this.root = rootView;
    this.chatDateSeparatorLayout = chatDateSeparatorLayout;
    this.chatPriceRequestReviewLayout = chatPriceRequestReviewLayout;
    this.chatPriceRequestSectionLayout = chatPriceRequestSectionLayout;
    this.chatStatusLayout = chatStatusLayout;
    this.chatUserProfileLayout = chatUserProfileLayout;
    this.contentEndGuideline = contentEndGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChatIncomingPriceRequestReviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatIncomingPriceRequestReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the item root rather than
    // parent, and parent only supplies layout params; attaching is done by hand. With
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_chat_incoming_price_request_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatIncomingPriceRequestReviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Because id is set before each lookup, a break leaves it at the id that failed. For example,
    // if the first two views exist but chat_price_request_section_layout does not, the block exits
    // at the third check with that id.
    missingId: {
      id = R.id.chat_date_separator_layout;
      View chatDateSeparatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatDateSeparatorLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found and may throw for views missing inside
      // the included layout, before the later ids here are checked.
      LayoutChatTimeSeparatorBinding binding_chatDateSeparatorLayout = LayoutChatTimeSeparatorBinding.bind(chatDateSeparatorLayout);

      id = R.id.chat_price_request_review_layout;
      View chatPriceRequestReviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatPriceRequestReviewLayout == null) {
        break missingId;
      }
      LayoutChatPriceRequestReviewBinding binding_chatPriceRequestReviewLayout = LayoutChatPriceRequestReviewBinding.bind(chatPriceRequestReviewLayout);

      id = R.id.chat_price_request_section_layout;
      View chatPriceRequestSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatPriceRequestSectionLayout == null) {
        break missingId;
      }
      LayoutChatPriceRequestSectionBinding binding_chatPriceRequestSectionLayout = LayoutChatPriceRequestSectionBinding.bind(chatPriceRequestSectionLayout);

      id = R.id.chat_status_layout;
      View chatStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatStatusLayout == null) {
        break missingId;
      }
      LayoutChatIncomingStatusBinding binding_chatStatusLayout = LayoutChatIncomingStatusBinding.bind(chatStatusLayout);

      id = R.id.chat_user_profile_layout;
      View chatUserProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatUserProfileLayout == null) {
        break missingId;
      }
      LayoutChatUserProfileBinding binding_chatUserProfileLayout = LayoutChatUserProfileBinding.bind(chatUserProfileLayout);

      id = R.id.content_end_guideline;
      Guideline contentEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (contentEndGuideline == null) {
        break missingId;
      }

      return new ItemChatIncomingPriceRequestReviewBinding((ConstraintLayout) rootView,
          binding_chatDateSeparatorLayout, binding_chatPriceRequestReviewLayout,
          binding_chatPriceRequestSectionLayout, binding_chatStatusLayout,
          binding_chatUserProfileLayout, contentEndGuideline);
    }
    // getResourceName turns the numeric id back into its resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
