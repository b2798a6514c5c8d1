/*
 * Gives typed field access to the eight child views of the zodiac_confirm_dialog_view layout and
 * to its ConstraintLayout root. inflate builds the layout and passes its root to bind. bind looks
 * up each child by id in turn and hands all of them to the constructor, or throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ZodiacConfirmDialogViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout groupResult;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgZodiac;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView txtChooseAgain;

  @NonNull
  public final TextView txtSubmit;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtZodiac;

  /**
   * Stores the references without any checks; only bind confirms that each one is present.
   */
  public ZodiacConfirmDialogViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout groupResult, @NonNull ImageView imgClose, @NonNull ImageView imgZodiac,
      @NonNull LinearLayout linearLayout3, @NonNull TextView txtChooseAgain,
      @NonNull TextView txtSubmit, @NonNull TextView txtTitle, @NonNull TextView txtZodiac) {
    this.rootView = rootView;
    this.groupResult = groupResult;
    this.imgClose = imgClose;
    this.imgZodiac = imgZodiac;
    this.linearLayout3 = linearLayout3;
    this.txtChooseAgain = txtChooseAgain;
    this.txtSubmit = txtSubmit;
    this.txtTitle = txtTitle;
    this.txtZodiac = txtZodiac;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZodiacConfirmDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZodiacConfirmDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because attaching inside inflate
    // would return the parent, while bind needs the dialog's own root. The addView below does the
    // attaching instead.
    View root = inflater.inflate(R.layout.zodiac_confirm_dialog_view, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZodiacConfirmDialogViewBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    // Lookups search the root's children only. The first missing id ends the block with id still
    // set; for example, if txt_submit and txt_title are both absent, id holds txt_submit.
    missingId: {
      id = R.id.group_result;
      LinearLayout groupResult = ViewBindings.findChildViewById(rootView, id);
      if (groupResult == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_zodiac;
      ImageView imgZodiac = ViewBindings.findChildViewById(rootView, id);
      if (imgZodiac == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.txt_choose_again;
      TextView txtChooseAgain = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseAgain == null) {
        break missingId;
      }

      id = R.id.txt_submit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_zodiac;
      TextView txtZodiac = ViewBindings.findChildViewById(rootView, id);
      if (txtZodiac == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, and that
      // happens only after all eight lookups have passed.
      return new ZodiacConfirmDialogViewBinding((ConstraintLayout) rootView, groupResult, imgClose,
          imgZodiac, linearLayout3, txtChooseAgain, txtSubmit, txtTitle, txtZodiac);
    }
    // getResourceName turns the failed id into a package:type/name string for the message, for
    // example com.melnevex.garvato:id/img_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
