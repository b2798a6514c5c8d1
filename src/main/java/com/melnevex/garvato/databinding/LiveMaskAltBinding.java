/*
 * Gives typed access to every view in the live_mask_alt layout, whose root is a BottomSheetLayout.
 * The inflate overloads build the view tree and pass its root to bind, which finds each required
 * child by id, turns included sub-layouts into their own binding objects, and hands everything to
 * the constructor in one step. A binding is only returned once every lookup has succeeded;
 * otherwise bind throws and names the first id that was absent. After construction the binding
 * only holds final references to views owned by the tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.TwinkleView;
import com.melnevex.garvato.flow.live.upvote.UpVoteView;
import com.melnevex.garvato.flow.live.view.customview.LiveBottomMenuView;

/**
 * Instances are normally obtained through inflate or bind, never filled in piece by piece, so each
 * field is set exactly once and together with the others.
 */
public final class LiveMaskAltBinding implements ViewBinding {
  @NonNull
  public final View bottomInsetBackground;

  @NonNull
  public final RelativeLayout bulletIncludeLayout;

  @NonNull
  public final EditText edtMessage;

  /**
   * When built by bind, this is the same object as root, because bind casts the root view itself
   * for this field instead of looking up a child.
   */
  @NonNull
  public final BottomSheetLayout flipboardView;

  /**
   * Holds the binding of an included sub-layout rather than a view, so its children are reached
   * through this object's own fields.
   */
  @NonNull
  public final GiftCallbackViewBinding giftCallbackView;

  @NonNull
  public final LinearLayout groupBulletPrice;

  @NonNull
  public final LinearLayout groupButtonAction;

  @NonNull
  public final LinearLayout groupEdtChat;

  /**
   * Both this top mask and the video-call top mask below are required, so the layout must contain
   * both includes even though a screen may show only one.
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
  public final ImageButton imgBulletEnable;

  @NonNull
  public final ImageView imgCloseSuggestChat;

  @NonNull
  public final ImageButton imgSendMessage;

  @NonNull
  public final JoinLiveAdvertiseCallbackViewBinding joinLiveAdvertiseCallbackView;

  @NonNull
  public final FrameLayout joinedLiveIncludeLayout;

  @NonNull
  public final LiveBottomMenuView liveBottomMenuView;

  @NonNull
  public final LiveMessageBulletViewBinding liveMessageBulletView;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final LottieAnimationView lottieSuperGift;

  @NonNull
  public final LiveOfferServiceLayoutBinding offerServiceLayout;

  @NonNull
  public final RecyclerView recyclerViewLiveChat;

  @NonNull
  public final RecyclerView recyclerViewSuggestChat;

  /**
   * A child found by the root_mask id, distinct from root; code that needs the sheet container
   * should use root or flipboardView instead.
   */
  @NonNull
  public final RelativeLayout rootMask;

  @NonNull
  public final View superGiftBackground;

  @NonNull
  public final ConstraintLayout superGiftContainer;

  @NonNull
  public final View topInsetBackground;

  @NonNull
  public final TwinkleView twinkleView;

  @NonNull
  public final TextView txtNewMessage;

  @NonNull
  public final TextView txtTimeLeftAlert;

  @NonNull
  public final TextView txtVideoCallChat;

  @NonNull
  public final UpVoteView upvoteView;

  public final BottomSheetLayout root;

  public LiveMaskAltBinding(BottomSheetLayout root, View bottomInsetBackground,
      RelativeLayout bulletIncludeLayout, EditText edtMessage, BottomSheetLayout flipboardView,
      GiftCallbackViewBinding giftCallbackView, LinearLayout groupBulletPrice,
      LinearLayout groupButtonAction, LinearLayout groupEdtChat, LiveMaskTopBinding groupMaskTop,
      VideoCallMaskTopBinding groupMaskVideoCallTop, LinearLayout groupNewMessageComing,
      LinearLayout groupSuggestChat, ImageButton imgBulletEnable, ImageView imgCloseSuggestChat,
      ImageButton imgSendMessage, JoinLiveAdvertiseCallbackViewBinding joinLiveAdvertiseCallbackView,
      FrameLayout joinedLiveIncludeLayout, LiveBottomMenuView liveBottomMenuView,
      LiveMessageBulletViewBinding liveMessageBulletView, RelativeLayout loadingView,
      LottieAnimationView lottieSuperGift, LiveOfferServiceLayoutBinding offerServiceLayout,
      RecyclerView recyclerViewLiveChat, RecyclerView recyclerViewSuggestChat,
      RelativeLayout rootMask, View superGiftBackground, ConstraintLayout superGiftContainer,
      View topInsetBackground, TwinkleView twinkleView, TextView txtNewMessage,
      TextView txtTimeLeftAlert, TextView txtVideoCallChat, UpVoteView upvoteView) {
    this.root = root;
    this.bottomInsetBackground = bottomInsetBackground;
    this.bulletIncludeLayout = bulletIncludeLayout;
    this.edtMessage = edtMessage;
    this.flipboardView = flipboardView;
    this.giftCallbackView = giftCallbackView;
    this.groupBulletPrice = groupBulletPrice;
    this.groupButtonAction = groupButtonAction;
    this.groupEdtChat = groupEdtChat;
    this.groupMaskTop = groupMaskTop;
    this.groupMaskVideoCallTop = groupMaskVideoCallTop;
    this.groupNewMessageComing = groupNewMessageComing;
    this.groupSuggestChat = groupSuggestChat;
    this.imgBulletEnable = imgBulletEnable;
    this.imgCloseSuggestChat = imgCloseSuggestChat;
    this.imgSendMessage = imgSendMessage;
    this.joinLiveAdvertiseCallbackView = joinLiveAdvertiseCallbackView;
    this.joinedLiveIncludeLayout = joinedLiveIncludeLayout;
    this.liveBottomMenuView = liveBottomMenuView;
    this.liveMessageBulletView = liveMessageBulletView;
    this.loadingView = loadingView;
    this.lottieSuperGift = lottieSuperGift;
    this.offerServiceLayout = offerServiceLayout;
    this.recyclerViewLiveChat = recyclerViewLiveChat;
    this.recyclerViewSuggestChat = recyclerViewSuggestChat;
    this.rootMask = rootMask;
    this.superGiftBackground = superGiftBackground;
    this.superGiftContainer = superGiftContainer;
    this.topInsetBackground = topInsetBackground;
    this.twinkleView = twinkleView;
    this.txtNewMessage = txtNewMessage;
    this.txtTimeLeftAlert = txtTimeLeftAlert;
    this.txtVideoCallChat = txtVideoCallChat;
    this.upvoteView = upvoteView;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to BottomSheetLayout, so callers can
   * use sheet methods without casting.
   */
  @Override
  @NonNull
  public BottomSheetLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the layout's root, so
   * the params declared on that root are not applied until the view is added somewhere.
   */
  @NonNull
  public static LiveMaskAltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMaskAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so inflate returns the layout's own root rather than the
    // parent, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.live_mask_alt, parent, false);
    // Passing true with a null parent fails at addView with a NullPointerException, so
    // attachToParent requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so if a required child is missing the exception is thrown
    // after the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Requires rootView to be the root of live_mask_alt or an equivalent BottomSheetLayout tree; the
   * lookups run in a fixed order and the first absence decides which id is reported.
   */
  @NonNull
  public static LiveMaskAltBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing ends the lookup
    // and its id is reported in the exception below.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the value set just before the failed lookup; for example, if edt_message alone
    // is absent, the first two checks pass and the break leaves id equal to R.id.edt_message.
    missingId: {
      id = R.id.bottom_inset_background;
      // The generic result is cast to the type of the variable it is assigned to, so a view of the
      // wrong class under this id raises ClassCastException instead of being reported as missing.
      View bottomInsetBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomInsetBackground == null) {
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

      // No lookup is needed for this field; the cast fails with ClassCastException if the root is
      // not a BottomSheetLayout, and it only runs after the first three children were found.
      BottomSheetLayout flipboardView = (BottomSheetLayout) rootView;

      id = R.id.gift_callback_view;
      View giftCallbackView = ViewBindings.findChildViewById(rootView, id);
      if (giftCallbackView == null) {
        break missingId;
      }
      // The included view is checked for presence here, and its own binding class then maps its
      // inner children.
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

      id = R.id.group_mask_top;
      View groupMaskTop = ViewBindings.findChildViewById(rootView, id);
      if (groupMaskTop == null) {
        break missingId;
      }
      // Same pattern as the gift callback include: found as a plain View, then wrapped by its own
      // binding.
      LiveMaskTopBinding binding_groupMaskTop = LiveMaskTopBinding.bind(groupMaskTop);

      id = R.id.group_mask_video_call_top;
      View groupMaskVideoCallTop = ViewBindings.findChildViewById(rootView, id);
      if (groupMaskVideoCallTop == null) {
        break missingId;
      }
      // The video-call top include is required in the same way even though it sits beside the
      // regular top mask.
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

      id = R.id.img_send_message;
      ImageButton imgSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgSendMessage == null) {
        break missingId;
      }

      id = R.id.join_live_advertise_callback_view;
      View joinLiveAdvertiseCallbackView = ViewBindings.findChildViewById(rootView, id);
      if (joinLiveAdvertiseCallbackView == null) {
        break missingId;
      }
      // Another include wrapped by its own binding; the field type is the binding, not the view
      // found here.
      JoinLiveAdvertiseCallbackViewBinding binding_joinLiveAdvertiseCallbackView = JoinLiveAdvertiseCallbackViewBinding.bind(joinLiveAdvertiseCallbackView);

      id = R.id.joined_live_include_layout;
      FrameLayout joinedLiveIncludeLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinedLiveIncludeLayout == null) {
        break missingId;
      }

      id = R.id.live_bottom_menu_view;
      LiveBottomMenuView liveBottomMenuView = ViewBindings.findChildViewById(rootView, id);
      if (liveBottomMenuView == null) {
        break missingId;
      }

      id = R.id.live_message_bullet_view;
      View liveMessageBulletView = ViewBindings.findChildViewById(rootView, id);
      if (liveMessageBulletView == null) {
        break missingId;
      }
      // Wrapped like the other includes, so message bullet views are reached through this nested
      // binding.
      LiveMessageBulletViewBinding binding_liveMessageBulletView = LiveMessageBulletViewBinding.bind(liveMessageBulletView);

      id = R.id.loading_view;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.lottie_super_gift;
      LottieAnimationView lottieSuperGift = ViewBindings.findChildViewById(rootView, id);
      if (lottieSuperGift == null) {
        break missingId;
      }

      id = R.id.offer_service_layout;
      View offerServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerServiceLayout == null) {
        break missingId;
      }
      // The last include in the lookup order; the remaining lookups are plain views.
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
      // Looked up as a child like the others, so a tree whose root carries this id would not match
      // it here.
      RelativeLayout rootMask = ViewBindings.findChildViewById(rootView, id);
      if (rootMask == null) {
        break missingId;
      }

      id = R.id.super_gift_background;
      View superGiftBackground = ViewBindings.findChildViewById(rootView, id);
      if (superGiftBackground == null) {
        break missingId;
      }

      id = R.id.super_gift_container;
      ConstraintLayout superGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (superGiftContainer == null) {
        break missingId;
      }

      id = R.id.top_inset_background;
      View topInsetBackground = ViewBindings.findChildViewById(rootView, id);
      if (topInsetBackground == null) {
        break missingId;
      }

      id = R.id.twinkle_view;
      TwinkleView twinkleView = ViewBindings.findChildViewById(rootView, id);
      if (twinkleView == null) {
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
      // The final required lookup; reaching the next statement means every id in the list was
      // found.
      UpVoteView upvoteView = ViewBindings.findChildViewById(rootView, id);
      if (upvoteView == null) {
        break missingId;
      }

      // The cast rootView is passed twice, as root and as flipboardView, so both fields refer to
      // the same sheet layout.
      return new LiveMaskAltBinding((BottomSheetLayout) rootView, bottomInsetBackground,
          bulletIncludeLayout, edtMessage, flipboardView, binding_giftCallbackView,
          groupBulletPrice, groupButtonAction, groupEdtChat, binding_groupMaskTop,
          binding_groupMaskVideoCallTop, groupNewMessageComing, groupSuggestChat,
          imgBulletEnable, imgCloseSuggestChat, imgSendMessage,
          binding_joinLiveAdvertiseCallbackView, joinedLiveIncludeLayout, liveBottomMenuView,
          binding_liveMessageBulletView, loadingView, lottieSuperGift,
          binding_offerServiceLayout, recyclerViewLiveChat, recyclerViewSuggestChat,
          rootMask, superGiftBackground, superGiftContainer, topInsetBackground, twinkleView,
          txtNewMessage, txtTimeLeftAlert, txtVideoCallChat, upvoteView);
    }
    // getResourceName yields the package, type and entry name, so a missing edit field gives a
    // message ending in com.melnevex.garvato:id/edt_message rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id appears in the message, even if several required children are
    // absent, because the lookup stops at the first break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
