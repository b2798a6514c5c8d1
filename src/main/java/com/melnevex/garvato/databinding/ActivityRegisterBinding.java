/*
 * Holds typed references to the registration layout's input fields, button, container and images.
 * Inflating R.layout.activity_register through either inflate overload routes into bind, the only
 * place views are resolved. bind checks eight required children one after another and throws on
 * the first that cannot be found, so a constructed binding never carries a null view. The top
 * RelativeLayout is returned by getRoot and is also the object stored as rootView.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtPasswordConfirm;

  @NonNull
  public final EditText edtUsername;

  @NonNull
  public final ImageView imgAppIcon;

  @NonNull
  public final ImageView imgBackNavigation;

  public ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRegister,
      @NonNull RelativeLayout contentContainer, @NonNull EditText edtEmail,
      @NonNull EditText edtPassword, @NonNull EditText edtPasswordConfirm,
      @NonNull EditText edtUsername, @NonNull ImageView imgAppIcon,
      @NonNull ImageView imgBackNavigation) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.contentContainer = contentContainer;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.edtPasswordConfirm = edtPasswordConfirm;
    this.edtUsername = edtUsername;
    this.imgAppIcon = imgAppIcon;
    this.imgBackNavigation = imgBackNavigation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false means the new tree gets no parent-derived layout parameters
    // and is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // Attaching by hand after an unattached inflate keeps root equal to the inflated layout. If
    // the inflater attached it, the inflater would return parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for every failed lookup: a break skips construction and
    // lands on the exception code, with id still naming the view looked for last.
    missingId: {
      id = R.id.btn_register;
      // Lookups run in this order, so when several views are absent the message names whichever
      // comes earliest in the sequence, e.g. btn_register before edt_email.
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.content_container;
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_password_confirm;
      EditText edtPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (edtPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.edt_username;
      EditText edtUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.img_app_icon;
      ImageView imgAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAppIcon == null) {
        break missingId;
      }

      id = R.id.img_back_navigation;
      ImageView imgBackNavigation = ViewBindings.findChildViewById(rootView, id);
      if (imgBackNavigation == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout. A layout whose top element has another type fails here
      // with ClassCastException, even after all children were found.
      return new ActivityRegisterBinding((RelativeLayout) rootView, btnRegister, contentContainer,
          edtEmail, edtPassword, edtPasswordConfirm, edtUsername, imgAppIcon, imgBackNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
