/*
 * Binds the dialog_big_image_builder_view layout to seventeen typed fields. The inflate overloads
 * build the tree and pass its root to bind. bind looks up fifteen children by id in a fixed order
 * and breaks out at the first one missing, then throws a NullPointerException naming it.
 * rootBgLayout is not looked up; it is the root itself, cast to ConstraintLayout, like rootView.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class DialogBigImageBuilderViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The negative and positive buttons are ConstraintLayout containers, not Button widgets. Click
   * handling therefore attaches to the layout, whose children include the matching text and
   * background image.
   */
  @NonNull
  public final ConstraintLayout btnNegative;

  @NonNull
  public final ConstraintLayout btnPositive;

  @NonNull
  public final CheckBox checkBox;

  /**
   * dialogLayout and rootDialogLayout are separate lookups of separate ids. Both must be present
   * below the root, or bind fails.
   */
  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final LinearLayout groupNegative;

  @NonNull
  public final LinearLayout groupPositive;

  @NonNull
  public final ImageView imgAction;

  @NonNull
  public final ImageView imgNegativeBackground;

  @NonNull
  public final ImageView imgPositiveBackground;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout rootBgLayout;

  @NonNull
  public final LinearLayout rootDialogLayout;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtErrorCode;

  @NonNull
  public final TextView txtNegative;

  @NonNull
  public final TextView txtPositive;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores each view exactly as passed. Only bind checks that the fifteen looked-up views exist
   * before calling it.
   */
  public DialogBigImageBuilderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnNegative, @NonNull ConstraintLayout btnPositive,
      @NonNull CheckBox checkBox, @NonNull LinearLayout dialogLayout,
      @NonNull LinearLayout groupNegative, @NonNull LinearLayout groupPositive,
      @NonNull ImageView imgAction, @NonNull ImageView imgNegativeBackground,
      @NonNull ImageView imgPositiveBackground, @NonNull ConstraintLayout rootBgLayout,
      @NonNull LinearLayout rootDialogLayout, @NonNull TextView txtContent,
      @NonNull TextView txtErrorCode, @NonNull TextView txtNegative, @NonNull TextView txtPositive,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.checkBox = checkBox;
    this.dialogLayout = dialogLayout;
    this.groupNegative = groupNegative;
    this.groupPositive = groupPositive;
    this.imgAction = imgAction;
    this.imgNegativeBackground = imgNegativeBackground;
    this.imgPositiveBackground = imgPositiveBackground;
    this.rootBgLayout = rootBgLayout;
    this.rootDialogLayout = rootDialogLayout;
    this.txtContent = txtContent;
    this.txtErrorCode = txtErrorCode;
    this.txtNegative = txtNegative;
    this.txtPositive = txtPositive;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBigImageBuilderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBigImageBuilderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs, not the
    // parent. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_big_image_builder_view, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBigImageBuilderViewBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id that was not found.
    int id;
    // ViewBindings.findChildViewById searches only the descendants of rootView. A null result
    // breaks here, which skips every later lookup. For example, if check_box is missing, nothing
    // after it is looked up and check_box is the id reported.
    missingId: {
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
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.dialog_layout;
      LinearLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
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

      // A root that is not a ConstraintLayout throws ClassCastException here, after the nine
      // earlier lookups have succeeded, not the missing-view error.
      ConstraintLayout rootBgLayout = (ConstraintLayout) rootView;

      id = R.id.root_dialog_layout;
      LinearLayout rootDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootDialogLayout == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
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

      id = R.id.txt_positive;
      TextView txtPositive = ViewBindings.findChildViewById(rootView, id);
      if (txtPositive == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views. rootView and rootBgLayout are passed
      // the same object.
      return new DialogBigImageBuilderViewBinding((ConstraintLayout) rootView, btnNegative,
          btnPositive, checkBox, dialogLayout, groupNegative, groupPositive, imgAction,
          imgNegativeBackground, imgPositiveBackground, rootBgLayout, rootDialogLayout, txtContent,
          txtErrorCode, txtNegative, txtPositive, txtTitle);
    }
    // This line is reached only after a break. The full resource name, for example
    // com.melnevex.garvato:id/txt_error_code, names the absent view. An id unknown to the resources
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // bind reports a missing view by throwing and never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
