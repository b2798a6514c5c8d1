/*
 * Binds the views of the payment_dialog_builder_view layout into one object of final fields, so
 * callers reach each child without doing their own lookups. A caller either inflates the layout
 * through one of the two inflate methods, which both end in bind, or passes an already inflated
 * root straight to bind. bind looks up every required child by id in a fixed order and constructs
 * the binding only when all of them are found. Otherwise it throws, naming the first id that was
 * missing. The fields are final, so the same view references stay in place for the life of the
 * binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

/**
 * Holds one reference per view. The root is the only view not found by an id lookup, and it is
 * stored twice, in rootLayout and in rootBgLayout.
 */
public final class PaymentDialogBuilderViewBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; bind passes this same object to rootBgLayout as
   * well.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout btnNegative;

  @NonNull
  public final LinearLayout btnPositive;

  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final LinearLayout groupCoinCount;

  @NonNull
  public final LinearLayout groupNegative;

  @NonNull
  public final LinearLayout groupPointCount;

  @NonNull
  public final LinearLayout groupPositive;

  @NonNull
  public final ImageView imageView38;

  @NonNull
  public final ImageView imgAction;

  @NonNull
  public final ImageView imgAddCoin;

  @NonNull
  public final ImageView imgAddPoint;

  @NonNull
  public final ImageView imgCloseTopRigth;

  @NonNull
  public final ImageView imgNegativeButton;

  @NonNull
  public final ImageView imgPositiveButton;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout6;

  /**
   * Same object as rootLayout: bind gets it by casting the root view rather than searching for an
   * id, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout rootBgLayout;

  @NonNull
  public final LinearLayout rootDialogLayout;

  @NonNull
  public final TextView txtCoinCount;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtContentRed;

  @NonNull
  public final TextView txtNegative;

  @NonNull
  public final TextView txtNegativeTitle;

  @NonNull
  public final TextView txtOr;

  @NonNull
  public final TextView txtPointCount;

  @NonNull
  public final TextView txtPositive;

  @NonNull
  public final TextView txtPositiveTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only stores its arguments and checks none of them, so a caller using it directly instead of
   * bind must supply non-null views itself to keep the NonNull promises.
   */
  public PaymentDialogBuilderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnNegative, @NonNull LinearLayout btnPositive,
      @NonNull ConstraintLayout dialogLayout, @NonNull LinearLayout groupCoinCount,
      @NonNull LinearLayout groupNegative, @NonNull LinearLayout groupPointCount,
      @NonNull LinearLayout groupPositive, @NonNull ImageView imageView38,
      @NonNull ImageView imgAction, @NonNull ImageView imgAddCoin, @NonNull ImageView imgAddPoint,
      @NonNull ImageView imgCloseTopRigth, @NonNull ImageView imgNegativeButton,
      @NonNull ImageView imgPositiveButton, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout6, @NonNull ConstraintLayout rootBgLayout,
      @NonNull LinearLayout rootDialogLayout, @NonNull TextView txtCoinCount,
      @NonNull TextView txtContent, @NonNull TextView txtContentRed, @NonNull TextView txtNegative,
      @NonNull TextView txtNegativeTitle, @NonNull TextView txtOr,
      @NonNull TextView txtPointCount, @NonNull TextView txtPositive,
      @NonNull TextView txtPositiveTitle, @NonNull TextView txtTitle) {
    // rootView fills rootLayout, while the separate rootBgLayout argument fills rootBgLayout; bind
    // passes one object for both.
    this.rootLayout = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.dialogLayout = dialogLayout;
    this.groupCoinCount = groupCoinCount;
    this.groupNegative = groupNegative;
    this.groupPointCount = groupPointCount;
    this.groupPositive = groupPositive;
    this.imageView38 = imageView38;
    this.imgAction = imgAction;
    this.imgAddCoin = imgAddCoin;
    this.imgAddPoint = imgAddPoint;
    this.imgCloseTopRigth = imgCloseTopRigth;
    this.imgNegativeButton = imgNegativeButton;
    this.imgPositiveButton = imgPositiveButton;
    this.linearLayout4 = linearLayout4;
    this.linearLayout6 = linearLayout6;
    this.rootBgLayout = rootBgLayout;
    this.rootDialogLayout = rootDialogLayout;
    this.txtCoinCount = txtCoinCount;
    this.txtContent = txtContent;
    this.txtContentRed = txtContentRed;
    this.txtNegative = txtNegative;
    this.txtNegativeTitle = txtNegativeTitle;
    this.txtOr = txtOr;
    this.txtPointCount = txtPointCount;
    this.txtPositive = txtPositive;
    this.txtPositiveTitle = txtPositiveTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding by exposing the top view of the inflated hierarchy, the one a caller
    // places on screen.
    return rootLayout;
  }

  @NonNull
  public static PaymentDialogBuilderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentDialogBuilderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so inflate returns the layout root itself rather than the
    // parent. The parent is still handed over so that its layout params can be generated for the
    // root, and adding the root happens separately below.
    View root = inflater.inflate(R.layout.payment_dialog_builder_view, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding works on the layout root in either case, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static PaymentDialogBuilderViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the last id tried is reported if one is missing.
    int id;
    // Labeled block: each failed lookup breaks out to the throw after it while id still holds the
    // id that failed. A full pass returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.btn_negative;
      // findChildViewById searches the views under rootView and returns null when none has the id;
      // the check below turns that null into the failure path.
      LinearLayout btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      LinearLayout btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.dialog_layout;
      ConstraintLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.group_coin_count;
      LinearLayout groupCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (groupCoinCount == null) {
        break missingId;
      }

      id = R.id.group_negative;
      LinearLayout groupNegative = ViewBindings.findChildViewById(rootView, id);
      if (groupNegative == null) {
        break missingId;
      }

      id = R.id.group_point_count;
      LinearLayout groupPointCount = ViewBindings.findChildViewById(rootView, id);
      if (groupPointCount == null) {
        break missingId;
      }

      id = R.id.group_positive;
      LinearLayout groupPositive = ViewBindings.findChildViewById(rootView, id);
      if (groupPositive == null) {
        break missingId;
      }

      id = R.id.imageView38;
      ImageView imageView38 = ViewBindings.findChildViewById(rootView, id);
      if (imageView38 == null) {
        break missingId;
      }

      id = R.id.img_action;
      ImageView imgAction = ViewBindings.findChildViewById(rootView, id);
      if (imgAction == null) {
        break missingId;
      }

      id = R.id.img_add_coin;
      ImageView imgAddCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgAddCoin == null) {
        break missingId;
      }

      id = R.id.img_add_point;
      ImageView imgAddPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgAddPoint == null) {
        break missingId;
      }

      id = R.id.img_close_top_rigth;
      ImageView imgCloseTopRigth = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseTopRigth == null) {
        break missingId;
      }

      id = R.id.img_negative_button;
      ImageView imgNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (imgNegativeButton == null) {
        break missingId;
      }

      id = R.id.img_positive_button;
      ImageView imgPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (imgPositiveButton == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      // The root needs no lookup. This cast throws ClassCastException, not the missing-view error,
      // if the layout root is not a ConstraintLayout, and because it sits after linearLayout6, a
      // missing earlier id is reported first.
      ConstraintLayout rootBgLayout = (ConstraintLayout) rootView;

      // Between the cast and this line, id still holds linearLayout6's id, which nothing can
      // report because no break happens there.
      id = R.id.root_dialog_layout;
      LinearLayout rootDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootDialogLayout == null) {
        break missingId;
      }

      id = R.id.txt_coin_count;
      TextView txtCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinCount == null) {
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

      id = R.id.txt_negative;
      TextView txtNegative = ViewBindings.findChildViewById(rootView, id);
      if (txtNegative == null) {
        break missingId;
      }

      id = R.id.txt_negative_title;
      TextView txtNegativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNegativeTitle == null) {
        break missingId;
      }

      id = R.id.txt_or;
      TextView txtOr = ViewBindings.findChildViewById(rootView, id);
      if (txtOr == null) {
        break missingId;
      }

      id = R.id.txt_point_count;
      TextView txtPointCount = ViewBindings.findChildViewById(rootView, id);
      if (txtPointCount == null) {
        break missingId;
      }

      id = R.id.txt_positive;
      TextView txtPositive = ViewBindings.findChildViewById(rootView, id);
      if (txtPositive == null) {
        break missingId;
      }

      id = R.id.txt_positive_title;
      TextView txtPositiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPositiveTitle == null) {
        break missingId;
      }

      // txt_title is the last required id; if only it is missing, all 27 earlier lookups and the
      // cast have already run before the failure.
      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the first argument,
      // the same object given as rootBgLayout.
      return new PaymentDialogBuilderViewBinding((ConstraintLayout) rootView, btnNegative,
          btnPositive, dialogLayout, groupCoinCount, groupNegative, groupPointCount, groupPositive,
          imageView38, imgAction, imgAddCoin, imgAddPoint, imgCloseTopRigth, imgNegativeButton,
          imgPositiveButton, linearLayout4, linearLayout6, rootBgLayout, rootDialogLayout,
          txtCoinCount, txtContent, txtContentRed, txtNegative, txtNegativeTitle, txtOr,
          txtPointCount, txtPositive, txtPositiveTitle, txtTitle);
    }
    // Turns the numeric id into its full resource name for a readable message. For example, if
    // txt_or alone is absent, every lookup before it succeeds, id equals R.id.txt_or when the
    // break happens, and the message ends in that id's full name, of the form package:id/txt_or.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so any binding bind returns has every field
    // filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
