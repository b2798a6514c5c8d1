/*
 * Binds the discount_code_input_view layout, whose root is a LinearLayout holding a code text
 * field, a confirm control, a progress bar, three text views, three images and two inner layouts.
 * The inflate overloads create the view tree and pass its root to bind. bind finds the eleven
 * required children in order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

/**
 * All fields are final and set once, so a binding always reflects the view tree it was created
 * from.
 */
public final class DiscountCodeInputViewBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout acceptCodeLayout;

  /**
   * btnConfirm is typed as a RelativeLayout, not a Button, so any click handling must be attached
   * to this container view.
   */
  @NonNull
  public final RelativeLayout btnConfirm;

  @NonNull
  public final EditText edtDiscountCode;

  /**
   * imageView54 and imageView55 are required like every other field, so removing either from the
   * layout makes bind throw.
   */
  @NonNull
  public final ImageView imageView54;

  @NonNull
  public final ImageView imageView55;

  @NonNull
  public final ImageView imgRemoveCode;

  @NonNull
  public final LinearLayout inputCodeLayout;

  @NonNull
  public final ProgressBar progressBarDiscount;

  @NonNull
  public final TextView txtAcceptDiscountCode;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtResponse;

  /**
   * Performs no checks of its own; the non-null guarantee for each view comes from bind.
   */
  public DiscountCodeInputViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout acceptCodeLayout, @NonNull RelativeLayout btnConfirm,
      @NonNull EditText edtDiscountCode, @NonNull ImageView imageView54,
      @NonNull ImageView imageView55, @NonNull ImageView imgRemoveCode,
      @NonNull LinearLayout inputCodeLayout, @NonNull ProgressBar progressBarDiscount,
      @NonNull TextView txtAcceptDiscountCode, @NonNull TextView txtConfirm,
      @NonNull TextView txtResponse) {
    this.rootView = rootView;
    this.acceptCodeLayout = acceptCodeLayout;
    this.btnConfirm = btnConfirm;
    this.edtDiscountCode = edtDiscountCode;
    this.imageView54 = imageView54;
    this.imageView55 = imageView55;
    this.imgRemoveCode = imgRemoveCode;
    this.inputCodeLayout = inputCodeLayout;
    this.progressBarDiscount = progressBarDiscount;
    this.txtAcceptDiscountCode = txtAcceptDiscountCode;
    this.txtConfirm = txtConfirm;
    this.txtResponse = txtResponse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountCodeInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountCodeInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that parent, if given, only shapes the root's layout params
    // before the explicit addView below.
    View root = inflater.inflate(R.layout.discount_code_input_view, parent, false);
    // A true attachToParent with a null parent ends in NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountCodeInputViewBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it still names the missing view.
    int id;
    // Lookups run top to bottom and stop at the first null, so only the earliest missing ID is
    // reported, even if several are absent.
    missingId: {
      id = R.id.accept_code_layout;
      LinearLayout acceptCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (acceptCodeLayout == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      RelativeLayout btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edt_discount_code;
      EditText edtDiscountCode = ViewBindings.findChildViewById(rootView, id);
      if (edtDiscountCode == null) {
        break missingId;
      }

      id = R.id.imageView54;
      ImageView imageView54 = ViewBindings.findChildViewById(rootView, id);
      if (imageView54 == null) {
        break missingId;
      }

      id = R.id.imageView55;
      ImageView imageView55 = ViewBindings.findChildViewById(rootView, id);
      if (imageView55 == null) {
        break missingId;
      }

      id = R.id.img_remove_code;
      ImageView imgRemoveCode = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveCode == null) {
        break missingId;
      }

      id = R.id.input_code_layout;
      LinearLayout inputCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputCodeLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar_discount;
      ProgressBar progressBarDiscount = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDiscount == null) {
        break missingId;
      }

      id = R.id.txt_accept_discount_code;
      TextView txtAcceptDiscountCode = ViewBindings.findChildViewById(rootView, id);
      if (txtAcceptDiscountCode == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txt_response;
      TextView txtResponse = ViewBindings.findChildViewById(rootView, id);
      if (txtResponse == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a different root type throws ClassCastException
      // here.
      return new DiscountCodeInputViewBinding((LinearLayout) rootView, acceptCodeLayout, btnConfirm,
          edtDiscountCode, imageView54, imageView55, imgRemoveCode, inputCodeLayout,
          progressBarDiscount, txtAcceptDiscountCode, txtConfirm, txtResponse);
    }
    // Converts the numeric ID into its full resource name so the exception message shows a
    // readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
