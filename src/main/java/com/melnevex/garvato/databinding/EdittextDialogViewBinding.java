/*
 * Gives typed access to a dialog-style layout rooted in a ConstraintLayout: two ImageViews, a
 * TextView used as the submit control, an EditText, a LinearLayout and a title TextView. Both
 * inflate overloads feed the inflated root into bind. bind checks the six children in declaration
 * order and returns a binding only when all are found; otherwise it throws, naming the first
 * absent id.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class EdittextDialogViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final ImageView imgAction;

  @NonNull
  public final LinearLayout linearLayout22;

  @NonNull
  public final TextView txtTitle;

  /**
   * Holds direct references, so reading edtCode or wiring btnSubmit needs no further findViewById.
   * The constructor does not check its arguments; bind is the checked path.
   */
  public EdittextDialogViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnSubmit, @NonNull EditText edtCode,
      @NonNull ImageView imgAction, @NonNull LinearLayout linearLayout22,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.edtCode = edtCode;
    this.imgAction = imgAction;
    this.linearLayout22 = linearLayout22;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdittextDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the ConstraintLayout root is returned detached and without container
    // layout params; callers such as a dialog must set it as their content themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdittextDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; adding to it happens
    // separately so bind still receives the inflated root.
    View root = inflater.inflate(R.layout.edittext_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdittextDialogViewBinding bind(@NonNull View rootView) {
    int id;
    // The block ends with a return, so control reaches the lines after it only when a lookup
    // returned null and id holds that lookup's resource id.
    missingId: {
      // Order matters only for the error: if both btn_close and edt_code were missing, the message
      // would name btn_close because it is searched first.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_code;
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.img_action;
      ImageView imgAction = ViewBindings.findChildViewById(rootView, id);
      if (imgAction == null) {
        break missingId;
      }

      id = R.id.linearLayout22;
      LinearLayout linearLayout22 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout22 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casting assumes the layout root is a ConstraintLayout; a different root type fails here
      // with ClassCastException after all six children were found.
      return new EdittextDialogViewBinding((ConstraintLayout) rootView, btnClose, btnSubmit, edtCode,
          imgAction, linearLayout22, txtTitle);
    }
    // getResourceName yields the full package:type/name form of the missing id, for example
    // com.melnevex.garvato:id/img_action when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
