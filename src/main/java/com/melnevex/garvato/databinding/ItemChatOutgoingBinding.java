/*
 * Holds typed references to the views of the item_chat_outgoing layout, whose root is a
 * LinearLayout. Besides plain widgets such as the retry image, the loading indicator and the read
 * and time text views, it holds eleven nested bindings for included sub-layouts. A caller gets an
 * instance either from inflate, which inflates the layout and hands the root to bind, or by
 * calling bind directly on a view it already has. bind resolves every required child in a fixed
 * order and binds each included sub-layout through that sub-layout's own bind. It calls the
 * constructor only after all of that succeeds, so an instance either has every field set or is
 * never created.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ItemChatOutgoingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it is given to
   * LinearLayout, so this is the same object as outgoingChat.
   */
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupAllItemOutgoingChat;

  @NonNull
  public final LinearLayout groupTime;

  @NonNull
  public final ImageView imgRetry;

  /**
   * Each inc field is a binding over an included sub-layout rather than a raw view, so its
   * children are reached through that binding's own fields.
   */
  @NonNull
  public final ChatOfferDetailViewBinding incChatOfferDetailView;

  @NonNull
  public final ChatOfferReviewViewBinding incChatOfferReviewView;

  @NonNull
  public final ChatOfferTimeBottomViewBinding incChatOfferTimeBottomView;

  @NonNull
  public final ChatOfferTimeTopViewBinding incChatOfferTimeTopView;

  @NonNull
  public final ChatQuestionViewBinding incChatQuestionView;

  @NonNull
  public final ChatRequestPriceViewBinding incChatRequestPriceView;

  @NonNull
  public final ChatRightMessageViewBinding incChatRightMessageView;

  @NonNull
  public final ChatServiceActionViewBinding incChatServiceActionView;

  @NonNull
  public final ChatStickerInboxViewBinding incChatStickerView;

  @NonNull
  public final ChatTipsViewBinding incChatTipsView;

  @NonNull
  public final ItemChatSeparateTimeBinding incItemChatSeparateTime;

  @NonNull
  public final AVLoadingIndicatorView loadingMessage;

  /**
   * Not looked up by id. bind assigns the root view itself here, so this field and rootView refer
   * to one LinearLayout.
   */
  @NonNull
  public final LinearLayout outgoingChat;

  @NonNull
  public final TextView txtReadOutgoingChat;

  @NonNull
  public final TextView txtTimeOutgoingChat;

  /**
   * Stores its arguments as they are, without checks. bind is the path that ensures none of them
   * is null, so a caller using this constructor directly takes on that duty.
   */
  public ItemChatOutgoingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupAllItemOutgoingChat, @NonNull LinearLayout groupTime,
      @NonNull ImageView imgRetry, @NonNull ChatOfferDetailViewBinding incChatOfferDetailView,
      @NonNull ChatOfferReviewViewBinding incChatOfferReviewView,
      @NonNull ChatOfferTimeBottomViewBinding incChatOfferTimeBottomView,
      @NonNull ChatOfferTimeTopViewBinding incChatOfferTimeTopView,
      @NonNull ChatQuestionViewBinding incChatQuestionView,
      @NonNull ChatRequestPriceViewBinding incChatRequestPriceView,
      @NonNull ChatRightMessageViewBinding incChatRightMessageView,
      @NonNull ChatServiceActionViewBinding incChatServiceActionView,
      @NonNull ChatStickerInboxViewBinding incChatStickerView,
      @NonNull ChatTipsViewBinding incChatTipsView,
      @NonNull ItemChatSeparateTimeBinding incItemChatSeparateTime,
      @NonNull AVLoadingIndicatorView loadingMessage, @NonNull LinearLayout outgoingChat,
      @NonNull TextView txtReadOutgoingChat, @NonNull TextView txtTimeOutgoingChat) {
    this.rootView = rootView;
    this.groupAllItemOutgoingChat = groupAllItemOutgoingChat;
    this.groupTime = groupTime;
    this.imgRetry = imgRetry;
    this.incChatOfferDetailView = incChatOfferDetailView;
    this.incChatOfferReviewView = incChatOfferReviewView;
    this.incChatOfferTimeBottomView = incChatOfferTimeBottomView;
    this.incChatOfferTimeTopView = incChatOfferTimeTopView;
    this.incChatQuestionView = incChatQuestionView;
    this.incChatRequestPriceView = incChatRequestPriceView;
    this.incChatRightMessageView = incChatRightMessageView;
    this.incChatServiceActionView = incChatServiceActionView;
    this.incChatStickerView = incChatStickerView;
    this.incChatTipsView = incChatTipsView;
    this.incItemChatSeparateTime = incItemChatSeparateTime;
    this.loadingMessage = loadingMessage;
    this.outgoingChat = outgoingChat;
    this.txtReadOutgoingChat = txtReadOutgoingChat;
    this.txtTimeOutgoingChat = txtTimeOutgoingChat;
  }

  /**
   * Returns the stored root, which is the view a caller adds to a hierarchy when it did not attach
   * it during inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params are not built from
   * any container; suits callers that attach the view themselves later.
   */
  @NonNull
  public static ItemChatOutgoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatOutgoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent is
    // then used only to build layout params for the root, and inflate returns the layout's own
    // root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.item_chat_outgoing, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this call
      // fails before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first missing id. Lookups run in the order written,
   * so if both group_time and img_retry are absent, the message names group_time.
   */
  @NonNull
  public static ItemChatOutgoingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.group_all_item_outgoing_chat;
      LinearLayout groupAllItemOutgoingChat = ViewBindings.findChildViewById(rootView, id);
      if (groupAllItemOutgoingChat == null) {
        break missingId;
      }

      id = R.id.group_time;
      LinearLayout groupTime = ViewBindings.findChildViewById(rootView, id);
      if (groupTime == null) {
        break missingId;
      }

      id = R.id.img_retry;
      ImageView imgRetry = ViewBindings.findChildViewById(rootView, id);
      if (imgRetry == null) {
        break missingId;
      }

      id = R.id.inc_chat_offer_detail_view;
      View incChatOfferDetailView = ViewBindings.findChildViewById(rootView, id);
      if (incChatOfferDetailView == null) {
        break missingId;
      }
      // If the nested bind throws, that exception leaves this method directly, without the
      // missing-id message, and before the later ids of this layout are checked.
      ChatOfferDetailViewBinding binding_incChatOfferDetailView = ChatOfferDetailViewBinding.bind(incChatOfferDetailView);

      id = R.id.inc_chat_offer_review_view;
      View incChatOfferReviewView = ViewBindings.findChildViewById(rootView, id);
      if (incChatOfferReviewView == null) {
        break missingId;
      }
      ChatOfferReviewViewBinding binding_incChatOfferReviewView = ChatOfferReviewViewBinding.bind(incChatOfferReviewView);

      id = R.id.inc_chat_offer_time_bottom_view;
      View incChatOfferTimeBottomView = ViewBindings.findChildViewById(rootView, id);
      if (incChatOfferTimeBottomView == null) {
        break missingId;
      }
      ChatOfferTimeBottomViewBinding binding_incChatOfferTimeBottomView = ChatOfferTimeBottomViewBinding.bind(incChatOfferTimeBottomView);

      id = R.id.inc_chat_offer_time_top_view;
      View incChatOfferTimeTopView = ViewBindings.findChildViewById(rootView, id);
      if (incChatOfferTimeTopView == null) {
        break missingId;
      }
      ChatOfferTimeTopViewBinding binding_incChatOfferTimeTopView = ChatOfferTimeTopViewBinding.bind(incChatOfferTimeTopView);

      id = R.id.inc_chat_question_view;
      View incChatQuestionView = ViewBindings.findChildViewById(rootView, id);
      if (incChatQuestionView == null) {
        break missingId;
      }
      ChatQuestionViewBinding binding_incChatQuestionView = ChatQuestionViewBinding.bind(incChatQuestionView);

      id = R.id.inc_chat_request_price_view;
      View incChatRequestPriceView = ViewBindings.findChildViewById(rootView, id);
      if (incChatRequestPriceView == null) {
        break missingId;
      }
      ChatRequestPriceViewBinding binding_incChatRequestPriceView = ChatRequestPriceViewBinding.bind(incChatRequestPriceView);

      id = R.id.inc_chat_right_message_view;
      View incChatRightMessageView = ViewBindings.findChildViewById(rootView, id);
      if (incChatRightMessageView == null) {
        break missingId;
      }
      ChatRightMessageViewBinding binding_incChatRightMessageView = ChatRightMessageViewBinding.bind(incChatRightMessageView);

      id = R.id.inc_chat_service_action_view;
      View incChatServiceActionView = ViewBindings.findChildViewById(rootView, id);
      if (incChatServiceActionView == null) {
        break missingId;
      }
      ChatServiceActionViewBinding binding_incChatServiceActionView = ChatServiceActionViewBinding.bind(incChatServiceActionView);

      id = R.id.inc_chat_sticker_view;
      View incChatStickerView = ViewBindings.findChildViewById(rootView, id);
      if (incChatStickerView == null) {
        break missingId;
      }
      ChatStickerInboxViewBinding binding_incChatStickerView = ChatStickerInboxViewBinding.bind(incChatStickerView);

      id = R.id.inc_chat_tips_view;
      View incChatTipsView = ViewBindings.findChildViewById(rootView, id);
      if (incChatTipsView == null) {
        break missingId;
      }
      ChatTipsViewBinding binding_incChatTipsView = ChatTipsViewBinding.bind(incChatTipsView);

      id = R.id.inc_item_chat_separate_time;
      View incItemChatSeparateTime = ViewBindings.findChildViewById(rootView, id);
      if (incItemChatSeparateTime == null) {
        break missingId;
      }
      ItemChatSeparateTimeBinding binding_incItemChatSeparateTime = ItemChatSeparateTimeBinding.bind(incItemChatSeparateTime);

      id = R.id.loading_message;
      AVLoadingIndicatorView loadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMessage == null) {
        break missingId;
      }

      // No lookup here: the root fills this field. A root that is not a LinearLayout throws
      // ClassCastException at this cast, before txt_read_outgoing_chat is checked.
      LinearLayout outgoingChat = (LinearLayout) rootView;

      id = R.id.txt_read_outgoing_chat;
      TextView txtReadOutgoingChat = ViewBindings.findChildViewById(rootView, id);
      if (txtReadOutgoingChat == null) {
        break missingId;
      }

      id = R.id.txt_time_outgoing_chat;
      TextView txtTimeOutgoingChat = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeOutgoingChat == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The same rootView is passed both
      // as rootView and, through outgoingChat, as a second field.
      return new ItemChatOutgoingBinding((LinearLayout) rootView, groupAllItemOutgoingChat,
          groupTime, imgRetry, binding_incChatOfferDetailView, binding_incChatOfferReviewView,
          binding_incChatOfferTimeBottomView, binding_incChatOfferTimeTopView,
          binding_incChatQuestionView, binding_incChatRequestPriceView,
          binding_incChatRightMessageView, binding_incChatServiceActionView,
          binding_incChatStickerView, binding_incChatTipsView, binding_incItemChatSeparateTime,
          loadingMessage, outgoingChat, txtReadOutgoingChat, txtTimeOutgoingChat);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the package:type/entry form, ending in id/img_retry when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here stops a broken layout at bind time, instead of leaving a null in a @NonNull
    // field to fail later where it is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
