/*
 * Gives typed access to the views of the popup_chat_menu_layout layout, which has four
 * LinearLayout entries with ids btn_chat_delete, btn_chat_image, btn_qa_history and
 * btn_video_call_history, plus their image and text views. Both inflate overloads lead to bind,
 * which looks up thirteen children in a fixed order and then builds the holder in one constructor
 * call. The first id that cannot be found ends binding with an exception naming it, and later ids
 * are not checked. The root LinearLayout is stored twice, as rootView and as chatPopupLayout.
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

public final class PopupChatMenuLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value of getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnChatDelete;

  @NonNull
  public final LinearLayout btnChatImage;

  @NonNull
  public final LinearLayout btnQaHistory;

  @NonNull
  public final LinearLayout btnVideoCallHistory;

  @NonNull
  public final LinearLayout chatLayout;

  /**
   * Filled by bind with the root view itself rather than a looked-up child, so it is the same
   * object as rootView.
   */
  @NonNull
  public final LinearLayout chatPopupLayout;

  @NonNull
  public final ImageView imgLiveHistory;

  @NonNull
  public final ImageView imgQaHistory;

  @NonNull
  public final ImageView imvDelete;

  @NonNull
  public final ImageView imvImage;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtImage;

  @NonNull
  public final TextView txtLiveHistory;

  @NonNull
  public final TextView txtQaHistory;

  /**
   * Takes fifteen references in a fixed positional order, starting with the root and the four
   * button layouts. Several arguments share a type, so swapping two LinearLayout, ImageView or
   * TextView arguments still compiles but binds the wrong view to a field. The constructor stores
   * the references without checking them.
   */
  public PopupChatMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnChatDelete, @NonNull LinearLayout btnChatImage,
      @NonNull LinearLayout btnQaHistory, @NonNull LinearLayout btnVideoCallHistory,
      @NonNull LinearLayout chatLayout, @NonNull LinearLayout chatPopupLayout,
      @NonNull ImageView imgLiveHistory, @NonNull ImageView imgQaHistory,
      @NonNull ImageView imvDelete, @NonNull ImageView imvImage, @NonNull TextView txtDelete,
      @NonNull TextView txtImage, @NonNull TextView txtLiveHistory, @NonNull TextView txtQaHistory) {
    this.rootView = rootView;
    this.btnChatDelete = btnChatDelete;
    this.btnChatImage = btnChatImage;
    this.btnQaHistory = btnQaHistory;
    this.btnVideoCallHistory = btnVideoCallHistory;
    this.chatLayout = chatLayout;
    this.chatPopupLayout = chatPopupLayout;
    this.imgLiveHistory = imgLiveHistory;
    this.imgQaHistory = imgQaHistory;
    this.imvDelete = imvDelete;
    this.imvImage = imvImage;
    this.txtDelete = txtDelete;
    this.txtImage = txtImage;
    this.txtLiveHistory = txtLiveHistory;
    this.txtQaHistory = txtQaHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is built without attaching, using the parent only to derive layout params, and is
   * added to the parent afterwards when attachToParent is set. A null parent is acceptable only
   * while that flag is false.
   */
  @NonNull
  public static PopupChatMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_chat_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatMenuLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      // Lookups run from top to bottom, and each one overwrites id before searching. The value
      // left in id therefore always names the child being searched for when a null result triggers
      // the break.
      id = R.id.btn_chat_delete;
      LinearLayout btnChatDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnChatDelete == null) {
        break missingId;
      }

      id = R.id.btn_chat_image;
      LinearLayout btnChatImage = ViewBindings.findChildViewById(rootView, id);
      if (btnChatImage == null) {
        break missingId;
      }

      id = R.id.btn_qa_history;
      LinearLayout btnQaHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnQaHistory == null) {
        break missingId;
      }

      id = R.id.btn_video_call_history;
      LinearLayout btnVideoCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoCallHistory == null) {
        break missingId;
      }

      // chat_layout is a separate child found by id. It is distinct from chatPopupLayout, which
      // comes from the root.
      id = R.id.chat_layout;
      LinearLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      // This step is not a lookup and leaves id unchanged. If the root is not a LinearLayout, the
      // cast throws ClassCastException here, before the remaining eight lookups run.
      LinearLayout chatPopupLayout = (LinearLayout) rootView;

      id = R.id.img_live_history;
      ImageView imgLiveHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveHistory == null) {
        break missingId;
      }

      id = R.id.img_qa_history;
      ImageView imgQaHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgQaHistory == null) {
        break missingId;
      }

      // Example: if every view up to img_qa_history is found but imv_delete is not, id equals
      // R.id.imv_delete at the break. The message then names imv_delete, and the four text views
      // after it are never searched.
      id = R.id.imv_delete;
      ImageView imvDelete = ViewBindings.findChildViewById(rootView, id);
      if (imvDelete == null) {
        break missingId;
      }

      id = R.id.imv_image;
      ImageView imvImage = ViewBindings.findChildViewById(rootView, id);
      if (imvImage == null) {
        break missingId;
      }

      id = R.id.txt_delete;
      TextView txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.txt_image;
      TextView txtImage = ViewBindings.findChildViewById(rootView, id);
      if (txtImage == null) {
        break missingId;
      }

      id = R.id.txt_live_history;
      TextView txtLiveHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveHistory == null) {
        break missingId;
      }

      id = R.id.txt_qa_history;
      TextView txtQaHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtQaHistory == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The argument order here must
      // match the constructor signature exactly.
      return new PopupChatMenuLayoutBinding((LinearLayout) rootView, btnChatDelete, btnChatImage,
          btnQaHistory, btnVideoCallHistory, chatLayout, chatPopupLayout, imgLiveHistory,
          imgQaHistory, imvDelete, imvImage, txtDelete, txtImage, txtLiveHistory, txtQaHistory);
    }
    // Converts the failing int id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
