/*
 * View binding for the first page of the login screen. inflate loads the login layout detached,
 * attaches it to the parent when asked, and hands the root to bind. bind looks up the five text
 * views below the root in field order and returns a binding only when all of them exist; the first
 * absent one ends it with a NullPointerException naming its resource id.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melnevex.garvato.R;

/**
 * Holds the views of login, the first page of the login screen: Facebook, e-mail and register buttons and the terms and privacy links.
 */
public final class LoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnLoginFacebook;

  @NonNull
  public final AppCompatTextView btnLoginEmail;

  @NonNull
  public final AppCompatTextView btnRegister;

  @NonNull
  public final AppCompatTextView txtTerm;

  @NonNull
  public final AppCompatTextView txtPrivacy;

  public LoginBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btnLoginFacebook, @NonNull AppCompatTextView btnLoginEmail, @NonNull AppCompatTextView btnRegister, @NonNull AppCompatTextView txtTerm, @NonNull AppCompatTextView txtPrivacy) {
    this.rootView = rootView;
    this.btnLoginFacebook = btnLoginFacebook;
    this.btnLoginEmail = btnLoginEmail;
    this.btnRegister = btnRegister;
    this.txtTerm = txtTerm;
    this.txtPrivacy = txtPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but does not attach; attaching is done once, just
    // below.
    View root = inflater.inflate(R.layout.login, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so whichever lookup returns null leaves its own id for
    // the message after the block.
    missingId: {
      id = R.id.btn_login_facebook;
      AppCompatTextView btnLoginFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginFacebook == null) {
        break missingId;
      }

      id = R.id.btn_login_email;
      AppCompatTextView btnLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginEmail == null) {
        break missingId;
      }

      id = R.id.btn_register;
      AppCompatTextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.txt_term;
      AppCompatTextView txtTerm = ViewBindings.findChildViewById(rootView, id);
      if (txtTerm == null) {
        break missingId;
      }

      id = R.id.txt_privacy;
      AppCompatTextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      // Reached only with all five views found; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new LoginBinding((LinearLayout) rootView, btnLoginFacebook, btnLoginEmail, btnRegister, txtTerm, txtPrivacy);
    }
    // For example, if txt_term is absent, the sequence stops at the fourth step, txtPrivacy is
    // never looked up, and the message ends with id/txt_term.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
