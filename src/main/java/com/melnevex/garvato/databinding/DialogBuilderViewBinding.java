/*
 * Wraps the view tree inflated from the dialog_builder_view layout and exposes its root
 * ConstraintLayout plus twenty-seven further final fields, one of them the root again under the
 * name rootBgLayout. inflate creates the tree and hands its root to bind; bind can also be called
 * on a root inflated elsewhere. bind performs twenty-six child lookups in a fixed order and only
 * builds the binding when all succeed, otherwise it throws naming the first missing ID. The fields
 * never change after construction, so callers read and configure these views through one binding
 * per dialog tree.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class DialogBuilderViewBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; rootBgLayout holds this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Typed as ConstraintLayout, not as a button, so the view under btn_negative must be a
   * ConstraintLayout or bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout btnNegative;

  /**
   * Same rule as btnNegative: the view under btn_positive must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout btnPositive;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final LinearLayout groupCoin;

  @NonNull
  public final LinearLayout groupNegative;

  @NonNull
  public final LinearLayout groupPositive;

  @NonNull
  public final ImageView imgAction;

  @NonNull
  public final ImageView imgCoinPrice;

  @NonNull
  public final ImageView imgHeaderDialog;

  @NonNull
  public final ImageView imgNegativeBackground;

  @NonNull
  public final ImageView imgPositiveBackground;

  @NonNull
  public final ImageView imgPositiveButton;

  @NonNull
  public final ProgressBar progressBarPositive;

  /**
   * Set by casting the root in bind rather than by lookup, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout rootBgLayout;

  /**
   * A descendant found under root_dialog_layout, distinct from the root itself despite the similar
   * name.
   */
  @NonNull
  public final LinearLayout rootDialogLayout;

  @NonNull
  public final TextView txtCoin;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtContentRed;

  @NonNull
  public final TextView txtErrorCode;

  @NonNull
  public final TextView txtNegative;

  @NonNull
  public final TextView txtNeverShowAgain;

  @NonNull
  public final TextView txtPositive;

  @NonNull
  public final TextView txtSubContent;

  @NonNull
  public final TextView txtTitle;

  /**
   * Assigns all twenty-eight references as given with no checks; only bind guarantees they are
   * non-null and of the right class.
   */
  public DialogBuilderViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull ConstraintLayout btnNegative, @NonNull ConstraintLayout btnPositive,
      @NonNull CheckBox checkBox, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout dialogLayout, @NonNull LinearLayout groupCoin,
      @NonNull LinearLayout groupNegative, @NonNull LinearLayout groupPositive,
      @NonNull ImageView imgAction, @NonNull ImageView imgCoinPrice,
      @NonNull ImageView imgHeaderDialog, @NonNull ImageView imgNegativeBackground,
      @NonNull ImageView imgPositiveBackground, @NonNull ImageView imgPositiveButton,
      @NonNull ProgressBar progressBarPositive, @NonNull ConstraintLayout rootBgLayout,
      @NonNull LinearLayout rootDialogLayout, @NonNull TextView txtCoin,
      @NonNull TextView txtContent, @NonNull TextView txtContentRed, @NonNull TextView txtErrorCode,
      @NonNull TextView txtNegative, @NonNull TextView txtNeverShowAgain,
      @NonNull TextView txtPositive, @NonNull TextView txtSubContent, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.checkBox = checkBox;
    this.contentLayout = contentLayout;
    this.dialogLayout = dialogLayout;
    this.groupCoin = groupCoin;
    this.groupNegative = groupNegative;
    this.groupPositive = groupPositive;
    this.imgAction = imgAction;
    this.imgCoinPrice = imgCoinPrice;
    this.imgHeaderDialog = imgHeaderDialog;
    this.imgNegativeBackground = imgNegativeBackground;
    this.imgPositiveBackground = imgPositiveBackground;
    this.imgPositiveButton = imgPositiveButton;
    this.progressBarPositive = progressBarPositive;
    this.rootBgLayout = rootBgLayout;
    this.rootDialogLayout = rootDialogLayout;
    this.txtCoin = txtCoin;
    this.txtContent = txtContent;
    this.txtContentRed = txtContentRed;
    this.txtErrorCode = txtErrorCode;
    this.txtNegative = txtNegative;
    this.txtNeverShowAgain = txtNeverShowAgain;
    this.txtPositive = txtPositive;
    this.txtSubContent = txtSubContent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuilderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and its layout parameters are not
    // taken from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuilderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and done by hand afterwards, so inflate returns the layout's
    // own root instead of the parent while a given parent still provides layout parameters.
    View root = inflater.inflate(R.layout.dialog_builder_view, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuilderViewBinding bind(@NonNull View rootView) {
    // The first missing child view ends the lookup and its ID is reported.
    int id;
    // id is updated before each search, so when a lookup breaks out it still holds the missing ID;
    // with several views missing, only the first in this order is reported, for example btn_close
    // ahead of txt_title.
    missingId: {
      id = R.id.btn_close;
      // findChildViewById searches the root's children and what lies below them, never the root,
      // and casts the match to the declared type, so a wrong view class gives ClassCastException
      // rather than null.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_negative;
      ConstraintLayout btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      ConstraintLayout btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.check_box;
      // The view under check_box must be a CheckBox or a subclass of it for this assignment to
      // succeed.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dialog_layout;
      LinearLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.group_coin;
      LinearLayout groupCoin = ViewBindings.findChildViewById(rootView, id);
      if (groupCoin == null) {
        break missingId;
      }

      id = R.id.group_negative;
      LinearLayout groupNegative = ViewBindings.findChildViewById(rootView, id);
      if (groupNegative == null) {
        break missingId;
      }

      id = R.id.group_positive;
      LinearLayout groupPositive = ViewBindings.findChildViewById(rootView, id);
      if (groupPositive == null) {
        break missingId;
      }

      id = R.id.img_action;
      ImageView imgAction = ViewBindings.findChildViewById(rootView, id);
      if (imgAction == null) {
        break missingId;
      }

      id = R.id.img_coin_price;
      ImageView imgCoinPrice = ViewBindings.findChildViewById(rootView, id);
      if (imgCoinPrice == null) {
        break missingId;
      }

      id = R.id.img_header_dialog;
      ImageView imgHeaderDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderDialog == null) {
        break missingId;
      }

      id = R.id.img_negative_background;
      ImageView imgNegativeBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgNegativeBackground == null) {
        break missingId;
      }

      id = R.id.img_positive_background;
      ImageView imgPositiveBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgPositiveBackground == null) {
        break missingId;
      }

      id = R.id.img_positive_button;
      ImageView imgPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (imgPositiveButton == null) {
        break missingId;
      }

      id = R.id.progress_bar_positive;
      // The view under progress_bar_positive must be a ProgressBar or a subclass of it.
      ProgressBar progressBarPositive = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPositive == null) {
        break missingId;
      }

      // A child search cannot return the root, so the root is cast instead; this throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootBgLayout = (ConstraintLayout) rootView;

      id = R.id.root_dialog_layout;
      LinearLayout rootDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootDialogLayout == null) {
        break missingId;
      }

      id = R.id.txt_coin;
      TextView txtCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtCoin == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_content_red;
      TextView txtContentRed = ViewBindings.findChildViewById(rootView, id);
      if (txtContentRed == null) {
        break missingId;
      }

      id = R.id.txt_error_code;
      TextView txtErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorCode == null) {
        break missingId;
      }

      id = R.id.txt_negative;
      TextView txtNegative = ViewBindings.findChildViewById(rootView, id);
      if (txtNegative == null) {
        break missingId;
      }

      id = R.id.txt_never_show_again;
      TextView txtNeverShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (txtNeverShowAgain == null) {
        break missingId;
      }

      id = R.id.txt_positive;
      TextView txtPositive = ViewBindings.findChildViewById(rootView, id);
      if (txtPositive == null) {
        break missingId;
      }

      id = R.id.txt_sub_content;
      TextView txtSubContent = ViewBindings.findChildViewById(rootView, id);
      if (txtSubContent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups returned non-null, so every argument here is
      // present; the root is cast once more for the rootView parameter.
      return new DialogBuilderViewBinding((ConstraintLayout) rootView, btnClose, btnNegative,
          btnPositive, checkBox, contentLayout, dialogLayout, groupCoin, groupNegative,
          groupPositive, imgAction, imgCoinPrice, imgHeaderDialog, imgNegativeBackground,
          imgPositiveBackground, imgPositiveButton, progressBarPositive, rootBgLayout,
          rootDialogLayout, txtCoin, txtContent, txtContentRed, txtErrorCode, txtNegative,
          txtNeverShowAgain, txtPositive, txtSubContent, txtTitle);
    }
    // getResourceName maps the numeric ID to its package:type/name form, so a missing
    // txt_error_code yields a message ending in id/txt_error_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
