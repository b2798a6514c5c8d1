/*
 * Builds a typed handle onto the live_mask layout: each view it looks up by ID becomes a public
 * final field, and five sublayouts are wrapped in their own binding classes. inflate creates the
 * view tree from R.layout.live_mask, optionally attaches it to a parent, and passes the root to
 * bind. bind resolves the IDs one after another and returns a populated instance only when every
 * lookup succeeds; otherwise it throws, naming the first ID it could not find. The root view is
 * cast to BottomSheetLayout and stored in two fields. Every field is set once in the constructor
 * and never reassigned.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.melnevex.garvato.R;
import com.melnevex.garvato.flow.live.upvote.UpVoteView;
import com.melnevex.garvato.flow.live.view.customview.LiveSendPointButtonView;

/**
 * Instances carry no behaviour beyond getRoot; the public final fields let callers reach views
 * directly instead of calling findViewById again.
 */
public final class LiveMaskBinding implements ViewBinding {
  public final BottomSheetLayout rootView;

  @NonNull
  public final ImageView bgSnack;

  @NonNull
  public final View bottomInsetBackground;

  @NonNull
  public final LiveSendPointButtonView btnSendPoint;

  /**
   * Held as a plain RelativeLayout with no nested binding, so views inside it are not exposed as
   * fields of this class.
   */
  @NonNull
  public final RelativeLayout bulletIncludeLayout;

  @NonNull
  public final EditText edtMessage;

  /**
   * Not found by ID: bind fills it from the root view itself, so it duplicates rootView rather
   * than naming a child.
   */
  @NonNull
  public final BottomSheetLayout flipboardView;

  @NonNull
  public final DonutProgress freeGiftProgress;

  /**
   * Nested binding for an included layout; its inner views are reached through this object, and it
   * is created only after the include's root view is found.
   */
  @NonNull
  public final GiftCallbackViewBinding giftCallbackView;

  @NonNull
  public final LinearLayout groupBulletPrice;

  @NonNull
  public final LinearLayout groupButtonAction;

  @NonNull
  public final LinearLayout groupEdtChat;

  @NonNull
  public final LinearLayout groupLiveChatView;

  @NonNull
  public final LinearLayout groupLiveMenu;

  /**
   * Another nested binding; the same find-then-bind step applies, so an ID missing inside the
   * include fails in that class's bind, not here.
   */
  @NonNull
  public final LiveMaskTopBinding groupMaskTop;

  @NonNull
  public final VideoCallMaskTopBinding groupMaskVideoCallTop;

  @NonNull
  public final LinearLayout groupNewMessageComing;

  @NonNull
  public final LinearLayout groupSuggestChat;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imgBtnGift;

  @NonNull
  public final ImageView imgBtnOfferService;

  @NonNull
  public final ImageButton imgBulletEnable;

  @NonNull
  public final ImageView imgCloseSuggestChat;

  @NonNull
  public final ImageView imgLiveDisableCamera;

  @NonNull
  public final ImageButton imgSendMessage;

  @NonNull
  public final ImageView imgSwitchCamera;

  /**
   * Nested binding, like giftCallbackView; its views are reached only through this object.
   */
  @NonNull
  public final JoinLiveAdvertiseCallbackViewBinding joinLiveAdvertiseCallbackView;

  /**
   * Kept as a FrameLayout without a nested binding, so anything placed inside it must be looked up
   * separately.
   */
  @NonNull
  public final FrameLayout joinedLiveIncludeLayout;

  @NonNull
  public final LiveMessageBulletViewBinding liveMessageBulletView;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final LiveOfferServiceLayoutBinding offerServiceLayout;

  @NonNull
  public final RecyclerView recyclerViewLiveChat;

  @NonNull
  public final RecyclerView recyclerViewSuggestChat;

  @NonNull
  public final RelativeLayout rootMask;

  @NonNull
  public final View topInsetBackground;

  @NonNull
  public final TextView txtChatLive;

  @NonNull
  public final TextView txtNewMessage;

  @NonNull
  public final TextView txtTimeLeftAlert;

  @NonNull
  public final TextView txtVideoCallChat;

  @NonNull
  public final UpVoteView upvoteView;

  /**
   * Stores arguments without checks. Many parameters share a type (several LinearLayouts,
   * ImageViews and TextViews), so two swapped arguments still compile but wire the wrong views;
   * the order must match the call at the end of bind.
   */
  public LiveMaskBinding(@NonNull BottomSheetLayout rootView, @NonNull ImageView bgSnack,
      @NonNull View bottomInsetBackground, @NonNull LiveSendPointButtonView btnSendPoint,
      @NonNull RelativeLayout bulletIncludeLayout, @NonNull EditText edtMessage,
      @NonNull BottomSheetLayout flipboardView, @NonNull DonutProgress freeGiftProgress,
      @NonNull GiftCallbackViewBinding giftCallbackView, @NonNull LinearLayout groupBulletPrice,
      @NonNull LinearLayout groupButtonAction, @NonNull LinearLayout groupEdtChat,
      @NonNull LinearLayout groupLiveChatView, @NonNull LinearLayout groupLiveMenu,
      @NonNull LiveMaskTopBinding groupMaskTop, @NonNull VideoCallMaskTopBinding groupMaskVideoCallTop,
      @NonNull LinearLayout groupNewMessageComing, @NonNull LinearLayout groupSuggestChat,
      @NonNull ImageView imageView5, @NonNull ImageView imgBtnGift,
      @NonNull ImageView imgBtnOfferService, @NonNull ImageButton imgBulletEnable,
      @NonNull ImageView imgCloseSuggestChat, @NonNull ImageView imgLiveDisableCamera,
      @NonNull ImageButton imgSendMessage, @NonNull ImageView imgSwitchCamera,
      @NonNull JoinLiveAdvertiseCallbackViewBinding joinLiveAdvertiseCallbackView,
      @NonNull FrameLayout joinedLiveIncludeLayout,
      @NonNull LiveMessageBulletViewBinding liveMessageBulletView,
      @NonNull RelativeLayout loadingView,
      @NonNull LiveOfferServiceLayoutBinding offerServiceLayout,
      @NonNull RecyclerView recyclerViewLiveChat, @NonNull RecyclerView recyclerViewSuggestChat,
      @NonNull RelativeLayout rootMask, @NonNull View topInsetBackground,
      @NonNull TextView txtChatLive, @NonNull TextView txtNewMessage,
      @NonNull TextView txtTimeLeftAlert, @NonNull TextView txtVideoCallChat,
      @NonNull UpVoteView upvoteView) {
    this.rootView = rootView;
    this.bgSnack = bgSnack;
    this.bottomInsetBackground = bottomInsetBackground;
    this.btnSendPoint = btnSendPoint;
    this.bulletIncludeLayout = bulletIncludeLayout;
    this.edtMessage = edtMessage;
    this.flipboardView = flipboardView;
    this.freeGiftProgress = freeGiftProgress;
    this.giftCallbackView = giftCallbackView;
    this.groupBulletPrice = groupBulletPrice;
    this.groupButtonAction = groupButtonAction;
    this.groupEdtChat = groupEdtChat;
    this.groupLiveChatView = groupLiveChatView;
    this.groupLiveMenu = groupLiveMenu;
    this.groupMaskTop = groupMaskTop;
    this.groupMaskVideoCallTop = groupMaskVideoCallTop;
    this.groupNewMessageComing = groupNewMessageComing;
    this.groupSuggestChat = groupSuggestChat;
    this.imageView5 = imageView5;
    this.imgBtnGift = imgBtnGift;
    this.imgBtnOfferService = imgBtnOfferService;
    this.imgBulletEnable = imgBulletEnable;
    this.imgCloseSuggestChat = imgCloseSuggestChat;
    this.imgLiveDisableCamera = imgLiveDisableCamera;
    this.imgSendMessage = imgSendMessage;
    this.imgSwitchCamera = imgSwitchCamera;
    this.joinLiveAdvertiseCallbackView = joinLiveAdvertiseCallbackView;
    this.joinedLiveIncludeLayout = joinedLiveIncludeLayout;
    this.liveMessageBulletView = liveMessageBulletView;
    this.loadingView = loadingView;
    this.offerServiceLayout = offerServiceLayout;
    this.recyclerViewLiveChat = recyclerViewLiveChat;
    this.recyclerViewSuggestChat = recyclerViewSuggestChat;
    this.rootMask = rootMask;
    this.topInsetBackground = topInsetBackground;
    this.txtChatLive = txtChatLive;
    this.txtNewMessage = txtNewMessage;
    this.txtTimeLeftAlert = txtTimeLeftAlert;
    this.txtVideoCallChat = txtVideoCallChat;
    this.upvoteView = upvoteView;
  }

  /**
   * Returns the outermost BottomSheetLayout, the view to hand to setContentView or return from a
   * fragment's onCreateView.
   */
  @Override
  @NonNull
  public BottomSheetLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and attachToParent false, the inflated root gets no layout params from a
   * parent; the caller must add it to a hierarchy.
   */
  @NonNull
  public static LiveMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, so
    // bind receives the right view; a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.live_mask, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a required ID is missing the exception is thrown while
    // the root is already a child of parent.
    return bind(root);
  }

  /**
   * Each lookup first writes its ID into id, so when a lookup fails, id still holds the ID that
   * was not found and the error path can name it.
   */
  @NonNull
  public static LiveMaskBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a jump target: any failed lookup breaks out of it, and the only normal
    // exit is the return inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.bg_snack;
      // The generic return type is inferred from the variable, so a view with this ID but an
      // unrelated class fails with ClassCastException here instead of reaching the missing-ID
      // message.
      ImageView bgSnack = ViewBindings.findChildViewById(rootView, id);
      if (bgSnack == null) {
        break missingId;
      }

      id = R.id.bottom_inset_background;
      View bottomInsetBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomInsetBackground == null) {
        break missingId;
      }

      id = R.id.btn_send_point;
      LiveSendPointButtonView btnSendPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnSendPoint == null) {
        break missingId;
      }

      id = R.id.bullet_include_layout;
      RelativeLayout bulletIncludeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bulletIncludeLayout == null) {
        break missingId;
      }

      id = R.id.edt_message;
      EditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      // Unchecked cast of the root: a root that is not a BottomSheetLayout throws
      // ClassCastException. No ID is involved, so this step cannot take the missing-ID path.
      BottomSheetLayout flipboardView = (BottomSheetLayout) rootView;

      id = R.id.free_gift_progress;
      DonutProgress freeGiftProgress = ViewBindings.findChildViewById(rootView, id);
      if (freeGiftProgress == null) {
        break missingId;
      }

      id = R.id.gift_callback_view;
      // Included layouts are first found as plain Views, because only their existence is checked
      // before the nested bind wraps them.
      View giftCallbackView = ViewBindings.findChildViewById(rootView, id);
      if (giftCallbackView == null) {
        break missingId;
      }
      // The nested bind may throw its own missing-view exception, naming an ID from the included
      // layout rather than one from live_mask.
      GiftCallbackViewBinding binding_giftCallbackView = GiftCallbackViewBinding.bind(giftCallbackView);

      id = R.id.group_bullet_price;
      LinearLayout groupBulletPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupBulletPrice == null) {
        break missingId;
      }

      id = R.id.group_button_action;
      LinearLayout groupButtonAction = ViewBindings.findChildViewById(rootView, id);
      if (groupButtonAction == null) {
        break missingId;
      }

      id = R.id.group_edt_chat;
      LinearLayout groupEdtChat = ViewBindings.findChildViewById(rootView, id);
      if (groupEdtChat == null) {
        break missingId;
      }

      id = R.id.group_live_chat_view;
      LinearLayout groupLiveChatView = ViewBindings.findChildViewById(rootView, id);
      if (groupLiveChatView == null) {
        break missingId;
      }

      id = R.id.group_live_menu;
      LinearLayout groupLiveMenu = ViewBindings.findChildViewById(rootView, id);
      if (groupLiveMenu == null) {
        break missingId;
      }

      id = R.id.group_mask_top;
      View groupMaskTop = ViewBindings.findChildViewById(rootView, id);
      if (groupMaskTop == null) {
        break missingId;
      }
      // Same find-then-bind pattern as giftCallbackView; the order of lookups decides which
      // missing ID is reported when several are absent.
      LiveMaskTopBinding binding_groupMaskTop = LiveMaskTopBinding.bind(groupMaskTop);

      id = R.id.group_mask_video_call_top;
      View groupMaskVideoCallTop = ViewBindings.findChildViewById(rootView, id);
      if (groupMaskVideoCallTop == null) {
        break missingId;
      }
      VideoCallMaskTopBinding binding_groupMaskVideoCallTop = VideoCallMaskTopBinding.bind(groupMaskVideoCallTop);

      id = R.id.group_new_message_coming;
      LinearLayout groupNewMessageComing = ViewBindings.findChildViewById(rootView, id);
      if (groupNewMessageComing == null) {
        break missingId;
      }

      id = R.id.group_suggest_chat;
      LinearLayout groupSuggestChat = ViewBindings.findChildViewById(rootView, id);
      if (groupSuggestChat == null) {
        break missingId;
      }

      // Looked up by the ID imageView5 exactly as declared in the layout resource.
      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.img_btn_gift;
      ImageView imgBtnGift = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnGift == null) {
        break missingId;
      }

      id = R.id.img_btn_offer_service;
      ImageView imgBtnOfferService = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnOfferService == null) {
        break missingId;
      }

      id = R.id.img_bullet_enable;
      ImageButton imgBulletEnable = ViewBindings.findChildViewById(rootView, id);
      if (imgBulletEnable == null) {
        break missingId;
      }

      id = R.id.img_close_suggest_chat;
      ImageView imgCloseSuggestChat = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseSuggestChat == null) {
        break missingId;
      }

      id = R.id.img_live_disable_camera;
      ImageView imgLiveDisableCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveDisableCamera == null) {
        break missingId;
      }

      id = R.id.img_send_message;
      ImageButton imgSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgSendMessage == null) {
        break missingId;
      }

      id = R.id.img_switch_camera;
      ImageView imgSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitchCamera == null) {
        break missingId;
      }

      id = R.id.join_live_advertise_callback_view;
      View joinLiveAdvertiseCallbackView = ViewBindings.findChildViewById(rootView, id);
      if (joinLiveAdvertiseCallbackView == null) {
        break missingId;
      }
      // Bound only after the lookup above confirms the include's root exists, so the nested bind
      // never receives null.
      JoinLiveAdvertiseCallbackViewBinding binding_joinLiveAdvertiseCallbackView = JoinLiveAdvertiseCallbackViewBinding.bind(joinLiveAdvertiseCallbackView);

      id = R.id.joined_live_include_layout;
      FrameLayout joinedLiveIncludeLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinedLiveIncludeLayout == null) {
        break missingId;
      }

      id = R.id.live_message_bullet_view;
      View liveMessageBulletView = ViewBindings.findChildViewById(rootView, id);
      if (liveMessageBulletView == null) {
        break missingId;
      }
      // Nested binding for the message bullet include; like the other nested binds it can throw
      // for IDs inside that layout.
      LiveMessageBulletViewBinding binding_liveMessageBulletView = LiveMessageBulletViewBinding.bind(liveMessageBulletView);

      id = R.id.loading_view;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.offer_service_layout;
      View offerServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerServiceLayout == null) {
        break missingId;
      }
      // Last of the five nested bindings; the remaining lookups below are plain views.
      LiveOfferServiceLayoutBinding binding_offerServiceLayout = LiveOfferServiceLayoutBinding.bind(offerServiceLayout);

      id = R.id.recycler_view_live_chat;
      RecyclerView recyclerViewLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLiveChat == null) {
        break missingId;
      }

      id = R.id.recycler_view_suggest_chat;
      RecyclerView recyclerViewSuggestChat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSuggestChat == null) {
        break missingId;
      }

      id = R.id.root_mask;
      RelativeLayout rootMask = ViewBindings.findChildViewById(rootView, id);
      if (rootMask == null) {
        break missingId;
      }

      id = R.id.top_inset_background;
      View topInsetBackground = ViewBindings.findChildViewById(rootView, id);
      if (topInsetBackground == null) {
        break missingId;
      }

      id = R.id.txt_chat_live;
      TextView txtChatLive = ViewBindings.findChildViewById(rootView, id);
      if (txtChatLive == null) {
        break missingId;
      }

      id = R.id.txt_new_message;
      TextView txtNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtNewMessage == null) {
        break missingId;
      }

      id = R.id.txt_time_left_alert;
      TextView txtTimeLeftAlert = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeLeftAlert == null) {
        break missingId;
      }

      id = R.id.txt_video_call_chat;
      TextView txtVideoCallChat = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoCallChat == null) {
        break missingId;
      }

      id = R.id.upvote_view;
      // Final lookup; reaching the return below means every ID above resolved to a non-null view.
      UpVoteView upvoteView = ViewBindings.findChildViewById(rootView, id);
      if (upvoteView == null) {
        break missingId;
      }

      // flipboardView is passed twice, first as rootView and again as the flipboardView argument,
      // so both fields refer to one object.
      return new LiveMaskBinding(flipboardView, bgSnack, bottomInsetBackground,
          btnSendPoint, bulletIncludeLayout, edtMessage, flipboardView,
          freeGiftProgress, binding_giftCallbackView, groupBulletPrice, groupButtonAction,
          groupEdtChat, groupLiveChatView, groupLiveMenu, binding_groupMaskTop,
          binding_groupMaskVideoCallTop, groupNewMessageComing, groupSuggestChat, imageView5,
          imgBtnGift, imgBtnOfferService, imgBulletEnable, imgCloseSuggestChat,
          imgLiveDisableCamera, imgSendMessage, imgSwitchCamera, binding_joinLiveAdvertiseCallbackView,
          joinedLiveIncludeLayout, binding_liveMessageBulletView, loadingView,
          binding_offerServiceLayout, recyclerViewLiveChat, recyclerViewSuggestChat, rootMask,
          topInsetBackground, txtChatLive, txtNewMessage, txtTimeLeftAlert, txtVideoCallChat,
          upvoteView);
    }
    // getResourceName turns the numeric ID into the readable package:id/entry form. For example,
    // if txt_new_message were absent, id would still hold R.id.txt_new_message and the message
    // would end with id/txt_new_message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing ID in lookup order; any later missing IDs go
    // unreported until this one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
