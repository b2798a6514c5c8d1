/*
 * Gives typed access to the twenty-one views of the chat_view layout. inflate creates the layout
 * from its resource and hands the root to bind. bind looks up nineteen children by id in a fixed
 * order, wraps the included offer-price layout in its own binding, reuses the root as rootLayout
 * and returns a holder whose fields are all non-null. If any id is absent, bind throws before any
 * holder exists and names that id, so callers never see a half-filled holder.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.EditTextStateEvent;

public final class ChatViewBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the given view to RelativeLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText edtMessage;

  /**
   * Typed as EditTextStateEvent, so the layout must declare that class for edt_tips. Any other
   * class fails with ClassCastException when bind assigns the result.
   */
  @NonNull
  public final EditTextStateEvent edtTips;

  @NonNull
  public final RelativeLayout groupAttachFile;

  @NonNull
  public final LinearLayout groupChatAttachCamera;

  @NonNull
  public final LinearLayout groupChatAttachImage;

  @NonNull
  public final LinearLayout groupChatAttachRequestPrice;

  @NonNull
  public final LinearLayout groupChatAttachService;

  @NonNull
  public final LinearLayout groupChatAttachTips;

  @NonNull
  public final LinearLayout groupEdtChat;

  @NonNull
  public final LinearLayout groupEdtTips;

  @NonNull
  public final RelativeLayout groupImgSendMessage;

  @NonNull
  public final RelativeLayout groupImgSendTips;

  @NonNull
  public final LinearLayout groupSendAttach;

  @NonNull
  public final ImageView imgAttachFile;

  @NonNull
  public final ImageView imgCloseEdtTips;

  @NonNull
  public final ImageView imgSendMessage;

  /**
   * Built by OfferPriceActiveViewBinding.bind on the included view, so that layout's own children
   * are reached through this holder and not through fields here.
   */
  @NonNull
  public final OfferPriceActiveViewBinding incOfferPriceActiveView;

  @NonNull
  public final FrameLayout optionFrameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same object as rootView, cast in bind, not a separate child view.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  public ChatViewBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatEditText edtMessage,
      @NonNull EditTextStateEvent edtTips, @NonNull RelativeLayout groupAttachFile,
      @NonNull LinearLayout groupChatAttachCamera, @NonNull LinearLayout groupChatAttachImage,
      @NonNull LinearLayout groupChatAttachRequestPrice,
      @NonNull LinearLayout groupChatAttachService, @NonNull LinearLayout groupChatAttachTips,
      @NonNull LinearLayout groupEdtChat, @NonNull LinearLayout groupEdtTips,
      @NonNull RelativeLayout groupImgSendMessage, @NonNull RelativeLayout groupImgSendTips,
      @NonNull LinearLayout groupSendAttach, @NonNull ImageView imgAttachFile,
      @NonNull ImageView imgCloseEdtTips, @NonNull ImageView imgSendMessage,
      @NonNull OfferPriceActiveViewBinding incOfferPriceActiveView,
      @NonNull FrameLayout optionFrameLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.edtMessage = edtMessage;
    this.edtTips = edtTips;
    this.groupAttachFile = groupAttachFile;
    this.groupChatAttachCamera = groupChatAttachCamera;
    this.groupChatAttachImage = groupChatAttachImage;
    this.groupChatAttachRequestPrice = groupChatAttachRequestPrice;
    this.groupChatAttachService = groupChatAttachService;
    this.groupChatAttachTips = groupChatAttachTips;
    this.groupEdtChat = groupEdtChat;
    this.groupEdtTips = groupEdtTips;
    this.groupImgSendMessage = groupImgSendMessage;
    this.groupImgSendTips = groupImgSendTips;
    this.groupSendAttach = groupSendAttach;
    this.imgAttachFile = imgAttachFile;
    this.imgCloseEdtTips = imgCloseEdtTips;
    this.imgSendMessage = imgSendMessage;
    this.incOfferPriceActiveView = incOfferPriceActiveView;
    this.optionFrameLayout = optionFrameLayout;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, and attaching happens through addView. That means
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.chat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block stands in for nineteen early exits. Every lookup first writes its id to
    // id, so any break carries the absent id down to the throw after the block.
    missingId: {
      id = R.id.edt_message;
      AppCompatEditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.edt_tips;
      // findChildViewById only searches the root's children and their descendants, never the root
      // itself.
      EditTextStateEvent edtTips = ViewBindings.findChildViewById(rootView, id);
      if (edtTips == null) {
        break missingId;
      }

      id = R.id.group_attach_file;
      RelativeLayout groupAttachFile = ViewBindings.findChildViewById(rootView, id);
      if (groupAttachFile == null) {
        break missingId;
      }

      id = R.id.group_chat_attach_camera;
      LinearLayout groupChatAttachCamera = ViewBindings.findChildViewById(rootView, id);
      if (groupChatAttachCamera == null) {
        break missingId;
      }

      id = R.id.group_chat_attach_image;
      LinearLayout groupChatAttachImage = ViewBindings.findChildViewById(rootView, id);
      if (groupChatAttachImage == null) {
        break missingId;
      }

      id = R.id.group_chat_attach_request_price;
      LinearLayout groupChatAttachRequestPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupChatAttachRequestPrice == null) {
        break missingId;
      }

      id = R.id.group_chat_attach_service;
      LinearLayout groupChatAttachService = ViewBindings.findChildViewById(rootView, id);
      if (groupChatAttachService == null) {
        break missingId;
      }

      id = R.id.group_chat_attach_tips;
      LinearLayout groupChatAttachTips = ViewBindings.findChildViewById(rootView, id);
      if (groupChatAttachTips == null) {
        break missingId;
      }

      id = R.id.group_edt_chat;
      LinearLayout groupEdtChat = ViewBindings.findChildViewById(rootView, id);
      if (groupEdtChat == null) {
        break missingId;
      }

      id = R.id.group_edt_tips;
      LinearLayout groupEdtTips = ViewBindings.findChildViewById(rootView, id);
      if (groupEdtTips == null) {
        break missingId;
      }

      id = R.id.group_img_send_message;
      RelativeLayout groupImgSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (groupImgSendMessage == null) {
        break missingId;
      }

      id = R.id.group_img_send_tips;
      RelativeLayout groupImgSendTips = ViewBindings.findChildViewById(rootView, id);
      if (groupImgSendTips == null) {
        break missingId;
      }

      id = R.id.group_send_attach;
      LinearLayout groupSendAttach = ViewBindings.findChildViewById(rootView, id);
      if (groupSendAttach == null) {
        break missingId;
      }

      id = R.id.img_attach_file;
      ImageView imgAttachFile = ViewBindings.findChildViewById(rootView, id);
      if (imgAttachFile == null) {
        break missingId;
      }

      id = R.id.img_close_edt_tips;
      ImageView imgCloseEdtTips = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseEdtTips == null) {
        break missingId;
      }

      id = R.id.img_send_message;
      ImageView imgSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgSendMessage == null) {
        break missingId;
      }

      id = R.id.inc_offer_price_active_view;
      View incOfferPriceActiveView = ViewBindings.findChildViewById(rootView, id);
      if (incOfferPriceActiveView == null) {
        break missingId;
      }
      // The inner bind can throw its own missing-view error for a child of the included layout,
      // before option_frame_layout and recycler_view are looked up.
      OfferPriceActiveViewBinding binding_incOfferPriceActiveView = OfferPriceActiveViewBinding.bind(incOfferPriceActiveView);

      id = R.id.option_frame_layout;
      FrameLayout optionFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionFrameLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Runs after every lookup, so an empty layout reports edt_message first, not a cast failure.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // Arguments must follow the constructor's parameter order, because several neighbours share
      // a type and a swap would compile silently.
      return new ChatViewBinding((RelativeLayout) rootView, edtMessage, edtTips, groupAttachFile,
          groupChatAttachCamera, groupChatAttachImage, groupChatAttachRequestPrice,
          groupChatAttachService, groupChatAttachTips, groupEdtChat, groupEdtTips,
          groupImgSendMessage, groupImgSendTips, groupSendAttach, imgAttachFile, imgCloseEdtTips,
          imgSendMessage, binding_incOfferPriceActiveView, optionFrameLayout, recyclerView,
          rootLayout);
    }
    // The message joins the fixed prefix with the resource name held in id, for example the name
    // of group_edt_tips when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
