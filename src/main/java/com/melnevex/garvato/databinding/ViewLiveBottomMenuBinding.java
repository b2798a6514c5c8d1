/*
 * Binds the inflated view_live_bottom_menu layout to typed final fields, so callers reach its
 * fifteen child views without repeating lookups. Both inflate methods end in bind, and bind also
 * accepts a root that was inflated elsewhere. bind looks up each child by id in a fixed order and
 * builds the holder only when every lookup succeeds. When a lookup fails, it throws an exception
 * that names the first id it could not find. The holder keeps no other state, and its fields are
 * set once in the constructor.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.melnevex.garvato.R;
import com.melnevex.garvato.flow.live.view.customview.LiveSendPointButtonView;

public final class ViewLiveBottomMenuBinding implements ViewBinding {
  /**
   * bind casts the view it receives to FrameLayout, so the layout's outermost element must be a
   * FrameLayout or bind fails with a ClassCastException.
   */
  public final FrameLayout rootView;

  @NonNull
  public final ImageView bgSnack;

  @NonNull
  public final DonutProgress freeGiftProgress;

  @NonNull
  public final LinearLayout groupChatLayout;

  @NonNull
  public final LinearLayout groupLiveMenuLeftCol;

  @NonNull
  public final LinearLayout groupLiveMenuRightCol;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imgBtnGift;

  @NonNull
  public final ImageView imgBtnMoreMenu;

  @NonNull
  public final LiveSendPointButtonView imgBtnSendPoint;

  @NonNull
  public final ImageView imgBtnServices;

  @NonNull
  public final ImageView imgBtnSwitchCamera;

  @NonNull
  public final ImageView imgBtnToggleCamera;

  @NonNull
  public final ImageView imgBtnToggleChatView;

  @NonNull
  public final ImageView imgBtnToggleMic;

  @NonNull
  public final TextView txtChat;

  /**
   * Stores the views exactly as given and checks none of them. Only bind has verified that every
   * argument was found, so a direct caller has to ensure that itself.
   */
  public ViewLiveBottomMenuBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgSnack,
      @NonNull DonutProgress freeGiftProgress, @NonNull LinearLayout groupChatLayout,
      @NonNull LinearLayout groupLiveMenuLeftCol, @NonNull LinearLayout groupLiveMenuRightCol,
      @NonNull ImageView imageView5, @NonNull ImageView imgBtnGift,
      @NonNull ImageView imgBtnMoreMenu, @NonNull LiveSendPointButtonView imgBtnSendPoint,
      @NonNull ImageView imgBtnServices, @NonNull ImageView imgBtnSwitchCamera,
      @NonNull ImageView imgBtnToggleCamera, @NonNull ImageView imgBtnToggleChatView,
      @NonNull ImageView imgBtnToggleMic, @NonNull TextView txtChat) {
    this.rootView = rootView;
    this.bgSnack = bgSnack;
    this.freeGiftProgress = freeGiftProgress;
    this.groupChatLayout = groupChatLayout;
    this.groupLiveMenuLeftCol = groupLiveMenuLeftCol;
    this.groupLiveMenuRightCol = groupLiveMenuRightCol;
    this.imageView5 = imageView5;
    this.imgBtnGift = imgBtnGift;
    this.imgBtnMoreMenu = imgBtnMoreMenu;
    this.imgBtnSendPoint = imgBtnSendPoint;
    this.imgBtnServices = imgBtnServices;
    this.imgBtnSwitchCamera = imgBtnSwitchCamera;
    this.imgBtnToggleCamera = imgBtnToggleCamera;
    this.imgBtnToggleChatView = imgBtnToggleChatView;
    this.imgBtnToggleMic = imgBtnToggleMic;
    this.txtChat = txtChat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root for the holder's whole lifetime. When the holder was inflated without
    // attaching, the caller adds this view to a container.
    return rootView;
  }

  @NonNull
  public static ViewLiveBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container, and the caller
    // must attach it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, because attachToRoot is false here.
    // That keeps the returned view as the layout root, which is what bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.view_live_bottom_menu, parent, false);
    // attachToParent set to true requires a non-null parent, because the root is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveBottomMenuBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If several views are absent,
      // only the earliest one in this sequence is reported.
      id = R.id.bg_snack;
      // findChildViewById returns null when no view beneath rootView has this id. The result is
      // cast to the declared type on assignment, so a view of another class under this id throws
      // ClassCastException instead of reaching the null check.
      ImageView bgSnack = ViewBindings.findChildViewById(rootView, id);
      if (bgSnack == null) {
        break missingId;
      }

      id = R.id.free_gift_progress;
      DonutProgress freeGiftProgress = ViewBindings.findChildViewById(rootView, id);
      if (freeGiftProgress == null) {
        break missingId;
      }

      id = R.id.group_chat_layout;
      LinearLayout groupChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupChatLayout == null) {
        break missingId;
      }

      id = R.id.group_live_menu_left_col;
      LinearLayout groupLiveMenuLeftCol = ViewBindings.findChildViewById(rootView, id);
      if (groupLiveMenuLeftCol == null) {
        break missingId;
      }

      id = R.id.group_live_menu_right_col;
      LinearLayout groupLiveMenuRightCol = ViewBindings.findChildViewById(rootView, id);
      if (groupLiveMenuRightCol == null) {
        break missingId;
      }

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

      id = R.id.img_btn_more_menu;
      ImageView imgBtnMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnMoreMenu == null) {
        break missingId;
      }

      id = R.id.img_btn_send_point;
      // This field uses the custom send-point view type, so the layout must declare that class, or
      // a subclass, under img_btn_send_point.
      LiveSendPointButtonView imgBtnSendPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnSendPoint == null) {
        break missingId;
      }

      id = R.id.img_btn_services;
      ImageView imgBtnServices = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnServices == null) {
        break missingId;
      }

      id = R.id.img_btn_switch_camera;
      ImageView imgBtnSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.img_btn_toggle_camera;
      ImageView imgBtnToggleCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnToggleCamera == null) {
        break missingId;
      }

      id = R.id.img_btn_toggle_chat_view;
      ImageView imgBtnToggleChatView = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnToggleChatView == null) {
        break missingId;
      }

      id = R.id.img_btn_toggle_mic;
      ImageView imgBtnToggleMic = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnToggleMic == null) {
        break missingId;
      }

      id = R.id.txt_chat;
      TextView txtChat = ViewBindings.findChildViewById(rootView, id);
      if (txtChat == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views. The root is cast to FrameLayout only
      // at this point.
      return new ViewLiveBottomMenuBinding((FrameLayout) rootView, bgSnack, freeGiftProgress,
          groupChatLayout, groupLiveMenuLeftCol, groupLiveMenuRightCol, imageView5, imgBtnGift,
          imgBtnMoreMenu, imgBtnSendPoint, imgBtnServices, imgBtnSwitchCamera, imgBtnToggleCamera,
          imgBtnToggleChatView, imgBtnToggleMic, txtChat);
    }
    // Reached only through a break, so id still holds the first id whose lookup returned null.
    // getResourceName turns it into its declared resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception means callers are not forced to catch it. A layout that lacks a view
    // fails here at bind time, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
