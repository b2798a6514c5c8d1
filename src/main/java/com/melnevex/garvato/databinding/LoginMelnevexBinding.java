/*
 * Gives direct references to the five views of the login_melnevex layout. Both inflate overloads
 * produce the root view and pass it to bind. bind looks up each required child by id in a fixed
 * order and builds the binding only if every lookup succeeds. The first id it cannot find stops
 * the search and is reported by resource name in a NullPointerException. bind casts the root to
 * LinearLayout, so the layout's root must be one.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melnevex.garvato.R;

/**
 * Holds the views of login_melnevex, the e-mail page of the login screen.
 */
public final class LoginMelnevexBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final AppCompatTextView btnLogin;

  @NonNull
  public final AppCompatTextView txtRegister;

  @NonNull
  public final AppCompatTextView txtForgotPassword;

  /**
   * Stores the views as given, without checking them; bind is the path that makes sure each one
   * exists first.
   */
  public LoginMelnevexBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText edtEmail, @NonNull AppCompatEditText edtPassword, @NonNull AppCompatTextView btnLogin, @NonNull AppCompatTextView txtRegister, @NonNull AppCompatTextView txtForgotPassword) {
    this.rootView = rootView;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.btnLogin = btnLogin;
    this.txtRegister = txtRegister;
    this.txtForgotPassword = txtForgotPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginMelnevexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginMelnevexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to inflate as false and applied afterwards with addView. The parent
    // still supplies layout params, and the view is added at most once.
    View root = inflater.inflate(R.layout.login_melnevex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginMelnevexBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that failed. For
    // example, a layout without edt_password fails right after edt_email is found, and the later
    // views are never searched.
    missingId: {
      id = R.id.edt_email;
      AppCompatEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_password;
      AppCompatEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppCompatTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.txt_register;
      AppCompatTextView txtRegister = ViewBindings.findChildViewById(rootView, id);
      if (txtRegister == null) {
        break missingId;
      }

      id = R.id.txt_forgot_password;
      AppCompatTextView txtForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotPassword == null) {
        break missingId;
      }

      return new LoginMelnevexBinding((LinearLayout) rootView, edtEmail, edtPassword, btnLogin, txtRegister, txtForgotPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
