/*
 * Gives typed access to the views of R.layout.reject_question_dialog so callers do not repeat id
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind finds
 * each required child, wraps the included header in its own binding, and only then builds the
 * object. A missing child aborts with an exception naming its resource id. An instance holds
 * nothing but these final view references.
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
import com.melnevex.garvato.custom.EditTextCounter;

public final class RejectQuestionDialogBinding implements ViewBinding {
  /**
   * The layout's top-level view, which getRoot returns; bind casts the root to LinearLayout, so a
   * layout whose root has another type fails there with ClassCastException.
   */
  public final LinearLayout rootView;

  @NonNull
  public final EditTextCounter edtRejectQuestion;

  @NonNull
  public final HeaderUserAskViewBinding headerUserAskView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtRejectQuestion;

  public RejectQuestionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextCounter edtRejectQuestion, @NonNull HeaderUserAskViewBinding headerUserAskView,
      @NonNull ImageView imgClose, @NonNull TextView txtRejectQuestion) {
    this.rootView = rootView;
    this.edtRejectQuestion = edtRejectQuestion;
    this.headerUserAskView = headerUserAskView;
    this.imgClose = imgClose;
    this.txtRejectQuestion = txtRejectQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RejectQuestionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RejectQuestionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and passes parent only so the root's layout params
    // are built for that container; the manual add below means bind always gets the inflated root,
    // not the parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.reject_question_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RejectQuestionDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; id holds the one that is missing.
    int id;
    missingId: {
      id = R.id.edt_reject_question;
      EditTextCounter edtRejectQuestion = ViewBindings.findChildViewById(rootView, id);
      if (edtRejectQuestion == null) {
        break missingId;
      }

      id = R.id.header_user_ask_view;
      View headerUserAskView = ViewBindings.findChildViewById(rootView, id);
      if (headerUserAskView == null) {
        break missingId;
      }
      // The header child is handed to its own binding's bind, so this object keeps that binding
      // rather than the raw view.
      HeaderUserAskViewBinding binding_headerUserAskView = HeaderUserAskViewBinding.bind(headerUserAskView);

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txt_reject_question;
      TextView txtRejectQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtRejectQuestion == null) {
        break missingId;
      }

      return new RejectQuestionDialogBinding((LinearLayout) rootView, edtRejectQuestion,
          binding_headerUserAskView, imgClose, txtRejectQuestion);
    }
    // For example, if img_close is absent, id was last set to R.id.img_close, so the message names
    // that resource; views found before it are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
