/*
 * Gives typed access to the forgot-password layout: a button, an email field, two images and an
 * inner content container under a RelativeLayout root. inflate builds the layout and hands it to
 * bind. bind collects all five children or throws naming the first absent one, so a returned
 * instance has every field set.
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

public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the root passed to bind after a cast to RelativeLayout.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnForgotPassword;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final ImageView imageIconApp;

  @NonNull
  public final ImageView imgBackNavigation;

  public ActivityForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnForgotPassword, @NonNull RelativeLayout contentContainer,
      @NonNull EditText edtEmail, @NonNull ImageView imageIconApp,
      @NonNull ImageView imgBackNavigation) {
    this.rootView = rootView;
    this.btnForgotPassword = btnForgotPassword;
    this.contentContainer = contentContainer;
    this.edtEmail = edtEmail;
    this.imageIconApp = imageIconApp;
    this.imgBackNavigation = imgBackNavigation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the layout params suit it; attaching is left to the check below,
    // so the binding's root is the inflated view and not the parent.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out on null, skipping the remaining lookups and the
    // constructor.
    missingId: {
      id = R.id.btn_forgot_password;
      Button btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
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

      id = R.id.image_icon_app;
      ImageView imageIconApp = ViewBindings.findChildViewById(rootView, id);
      if (imageIconApp == null) {
        break missingId;
      }

      id = R.id.img_back_navigation;
      ImageView imgBackNavigation = ViewBindings.findChildViewById(rootView, id);
      if (imgBackNavigation == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast requires the layout's root to be
      // a RelativeLayout.
      return new ActivityForgotPasswordBinding((RelativeLayout) rootView, btnForgotPassword,
          contentContainer, edtEmail, imageIconApp, imgBackNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
