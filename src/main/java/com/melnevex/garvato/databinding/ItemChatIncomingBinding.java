/*
 * Wraps the inflated item_chat_incoming layout so its views and included sub-layouts can be
 * reached through typed final fields instead of repeated lookups. Either inflate method builds the
 * view tree and passes its root to bind. bind finds every required child by ID, wraps each
 * included layout in its own binding, and hands all results to the constructor. An absent view
 * stops bind with a NullPointerException naming that ID, so a returned instance has every field
 * set. The root LinearLayout is stored twice, as rootView and as incomingChat.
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
import com.melnevex.garvato.custom.view.ProfileWithFrameView;

/**
 * Holds references only: it creates no views of its own and keeps no state beyond the final fields
 * set once by the constructor.
 */
public final class ItemChatIncomingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout groupAllItemIncomingChat;

  /**
   * Binding for the view found under inc_chat_left_message_view; its own bind has already checked
   * that sub-layout's required children.
   */
  @NonNull
  public final ChatLeftMessageViewBinding incChatLeftMessageView;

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
  public final ChatServiceActionViewBinding incChatServiceActionView;

  @NonNull
  public final ChatStickerInboxViewBinding incChatStickerView;

  @NonNull
  public final ChatTipsViewBinding incChatTipsView;

  /**
   * Field name is kept exactly as the generated ID spells it, so renaming the layout ID renames
   * this field.
   */
  @NonNull
  public final ChatWaringUserBinding incChatWaringUser;

  @NonNull
  public final ItemChatSeparateTimeBinding incItemChatSeparateTime;

  /**
   * Same object as rootView: bind takes it from the root itself rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout incomingChat;

  @NonNull
  public final ProfileWithFrameView incomingChatProfile;

  @NonNull
  public final TextView txtTimeIncomingChat;

  @NonNull
  public final TextView txtUnBlockUser;

  /**
   * Stores the given views as they are without checking them; bind is the path in this code that
   * verifies each one exists before calling this.
   */
  public ItemChatIncomingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupAllItemIncomingChat,
      @NonNull ChatLeftMessageViewBinding incChatLeftMessageView,
      @NonNull ChatOfferDetailViewBinding incChatOfferDetailView,
      @NonNull ChatOfferReviewViewBinding incChatOfferReviewView,
      @NonNull ChatOfferTimeBottomViewBinding incChatOfferTimeBottomView,
      @NonNull ChatOfferTimeTopViewBinding incChatOfferTimeTopView,
      @NonNull ChatQuestionViewBinding incChatQuestionView,
      @NonNull ChatRequestPriceViewBinding incChatRequestPriceView,
      @NonNull ChatServiceActionViewBinding incChatServiceActionView,
      @NonNull ChatStickerInboxViewBinding incChatStickerView,
      @NonNull ChatTipsViewBinding incChatTipsView, @NonNull ChatWaringUserBinding incChatWaringUser,
      @NonNull ItemChatSeparateTimeBinding incItemChatSeparateTime,
      @NonNull LinearLayout incomingChat, @NonNull ProfileWithFrameView incomingChatProfile,
      @NonNull TextView txtTimeIncomingChat, @NonNull TextView txtUnBlockUser) {
    this.rootView = rootView;
    this.groupAllItemIncomingChat = groupAllItemIncomingChat;
    this.incChatLeftMessageView = incChatLeftMessageView;
    this.incChatOfferDetailView = incChatOfferDetailView;
    this.incChatOfferReviewView = incChatOfferReviewView;
    this.incChatOfferTimeBottomView = incChatOfferTimeBottomView;
    this.incChatOfferTimeTopView = incChatOfferTimeTopView;
    this.incChatQuestionView = incChatQuestionView;
    this.incChatRequestPriceView = incChatRequestPriceView;
    this.incChatServiceActionView = incChatServiceActionView;
    this.incChatStickerView = incChatStickerView;
    this.incChatTipsView = incChatTipsView;
    this.incChatWaringUser = incChatWaringUser;
    this.incItemChatSeparateTime = incItemChatSeparateTime;
    this.incomingChat = incomingChat;
    this.incomingChatProfile = incomingChatProfile;
    this.txtTimeIncomingChat = txtTimeIncomingChat;
    this.txtUnBlockUser = txtUnBlockUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top LinearLayout of the inflated item, the same instance held in incomingChat.
    return rootView;
  }

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public static ItemChatIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent is used only to build layout params and the call returns the
    // item's own root rather than the parent; attaching, if asked for, is done separately below.
    View root = inflater.inflate(R.layout.item_chat_incoming, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so if bind throws on a missing ID the root has already been added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ItemChatIncomingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the error path below with id still holding the
    // ID that failed, while a full pass returns from inside and never reaches that path.
    missingId: {
      id = R.id.group_all_item_incoming_chat;
      LinearLayout groupAllItemIncomingChat = ViewBindings.findChildViewById(rootView, id);
      if (groupAllItemIncomingChat == null) {
        break missingId;
      }

      id = R.id.inc_chat_left_message_view;
      // Included layouts are looked up as plain View and then wrapped by their own binding's bind,
      // which can throw for its own missing children before any later lookup here runs.
      View incChatLeftMessageView = ViewBindings.findChildViewById(rootView, id);
      if (incChatLeftMessageView == null) {
        break missingId;
      }
      ChatLeftMessageViewBinding binding_incChatLeftMessageView = ChatLeftMessageViewBinding.bind(incChatLeftMessageView);

      id = R.id.inc_chat_offer_detail_view;
      View incChatOfferDetailView = ViewBindings.findChildViewById(rootView, id);
      if (incChatOfferDetailView == null) {
        break missingId;
      }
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

      id = R.id.inc_chat_waring_user;
      View incChatWaringUser = ViewBindings.findChildViewById(rootView, id);
      if (incChatWaringUser == null) {
        break missingId;
      }
      ChatWaringUserBinding binding_incChatWaringUser = ChatWaringUserBinding.bind(incChatWaringUser);

      id = R.id.inc_item_chat_separate_time;
      View incItemChatSeparateTime = ViewBindings.findChildViewById(rootView, id);
      if (incItemChatSeparateTime == null) {
        break missingId;
      }
      ItemChatSeparateTimeBinding binding_incItemChatSeparateTime = ItemChatSeparateTimeBinding.bind(incItemChatSeparateTime);

      // No lookup is done here: the root itself becomes incomingChat, and this cast throws
      // ClassCastException if the inflated root is not a LinearLayout.
      LinearLayout incomingChat = (LinearLayout) rootView;

      id = R.id.incoming_chat_profile;
      ProfileWithFrameView incomingChatProfile = ViewBindings.findChildViewById(rootView, id);
      if (incomingChatProfile == null) {
        break missingId;
      }

      id = R.id.txt_time_incoming_chat;
      TextView txtTimeIncomingChat = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeIncomingChat == null) {
        break missingId;
      }

      id = R.id.txt_un_block_user;
      TextView txtUnBlockUser = ViewBindings.findChildViewById(rootView, id);
      if (txtUnBlockUser == null) {
        break missingId;
      }

      // Reached only after every lookup above returned a view; the root is cast again for the
      // rootView parameter.
      return new ItemChatIncomingBinding((LinearLayout) rootView, groupAllItemIncomingChat,
          binding_incChatLeftMessageView, binding_incChatOfferDetailView,
          binding_incChatOfferReviewView, binding_incChatOfferTimeBottomView,
          binding_incChatOfferTimeTopView, binding_incChatQuestionView,
          binding_incChatRequestPriceView, binding_incChatServiceActionView,
          binding_incChatStickerView, binding_incChatTipsView, binding_incChatWaringUser,
          binding_incItemChatSeparateTime, incomingChat, incomingChatProfile, txtTimeIncomingChat,
          txtUnBlockUser);
    }
    // id holds the last ID assigned, which is the one whose lookup returned null; getResourceName
    // turns it into a package:type/entry string, so a missing txt_un_block_user yields a name
    // ending in id/txt_un_block_user.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view is reported with this same exception type, differing only in the appended
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
