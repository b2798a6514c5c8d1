/*
 * Wraps the views of the menu_profile_edit_contact layout, covering the email and phone rows,
 * their icons and text, and two VerifyStatusView instances, in one object with public final
 * fields. Both inflate overloads end in bind, and a caller that already has an inflated root can
 * call bind directly. bind looks up every child by ID and constructs the object only when all ten
 * lookups succeed, so an instance made by bind never holds a null field.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.VerifyStatusView;

public final class MenuProfileEditContactBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class. A root of any other class
   * fails in bind with ClassCastException.
   */
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout groupEmail;

  @NonNull
  public final RelativeLayout groupPhone;

  @NonNull
  public final ImageView imgEmailVerifySuccess;

  @NonNull
  public final ImageView imgInsideEmail;

  @NonNull
  public final ImageView imgInsideTelephone;

  @NonNull
  public final ImageView imgPhoneVerifySuccess;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final VerifyStatusView verifyEmailStatusView;

  @NonNull
  public final VerifyStatusView verifyMobileNumberStatusView;

  /**
   * Stores the views without checking them. Only bind guarantees that each argument was actually
   * found, so a direct caller must supply non-null views itself.
   */
  public MenuProfileEditContactBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout groupEmail, @NonNull RelativeLayout groupPhone,
      @NonNull ImageView imgEmailVerifySuccess, @NonNull ImageView imgInsideEmail,
      @NonNull ImageView imgInsideTelephone, @NonNull ImageView imgPhoneVerifySuccess,
      @NonNull TextView txtEmail, @NonNull TextView txtPhone,
      @NonNull VerifyStatusView verifyEmailStatusView,
      @NonNull VerifyStatusView verifyMobileNumberStatusView) {
    this.rootView = rootView;
    this.groupEmail = groupEmail;
    this.groupPhone = groupPhone;
    this.imgEmailVerifySuccess = imgEmailVerifySuccess;
    this.imgInsideEmail = imgInsideEmail;
    this.imgInsideTelephone = imgInsideTelephone;
    this.imgPhoneVerifySuccess = imgPhoneVerifySuccess;
    this.txtEmail = txtEmail;
    this.txtPhone = txtPhone;
    this.verifyEmailStatusView = verifyEmailStatusView;
    this.verifyMobileNumberStatusView = verifyMobileNumberStatusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuProfileEditContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuProfileEditContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is always false. This lets the inflater build LayoutParams
    // from parent while still returning the layout's own root rather than parent, so bind always
    // receives the real root.
    View root = inflater.inflate(R.layout.menu_profile_edit_contact, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true,
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuProfileEditContactBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding that lookup's ID, so
    // the first missing view in this order is the one reported. For example, if txt_email is
    // absent, six lookups succeed, the seventh breaks with id equal to R.id.txt_email, and the
    // last three are never tried.
    missingId: {
      id = R.id.group_email;
      // findChildViewById searches the views below rootView, so a match on the root's own ID does
      // not count here.
      RelativeLayout groupEmail = ViewBindings.findChildViewById(rootView, id);
      if (groupEmail == null) {
        break missingId;
      }

      id = R.id.group_phone;
      RelativeLayout groupPhone = ViewBindings.findChildViewById(rootView, id);
      if (groupPhone == null) {
        break missingId;
      }

      id = R.id.img_email_verify_success;
      ImageView imgEmailVerifySuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgEmailVerifySuccess == null) {
        break missingId;
      }

      id = R.id.img_inside_email;
      ImageView imgInsideEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgInsideEmail == null) {
        break missingId;
      }

      id = R.id.img_inside_telephone;
      ImageView imgInsideTelephone = ViewBindings.findChildViewById(rootView, id);
      if (imgInsideTelephone == null) {
        break missingId;
      }

      id = R.id.img_phone_verify_success;
      ImageView imgPhoneVerifySuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoneVerifySuccess == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.verify_email_status_view;
      VerifyStatusView verifyEmailStatusView = ViewBindings.findChildViewById(rootView, id);
      if (verifyEmailStatusView == null) {
        break missingId;
      }

      id = R.id.verify_mobile_number_status_view;
      VerifyStatusView verifyMobileNumberStatusView = ViewBindings.findChildViewById(rootView, id);
      if (verifyMobileNumberStatusView == null) {
        break missingId;
      }

      return new MenuProfileEditContactBinding((LinearLayout) rootView, groupEmail, groupPhone,
          imgEmailVerifySuccess, imgInsideEmail, imgInsideTelephone, imgPhoneVerifySuccess,
          txtEmail, txtPhone, verifyEmailStatusView, verifyMobileNumberStatusView);
    }
    // getResourceName turns the numeric ID into its package:type/entry form so the message names
    // the view. The exception is still a NullPointerException, which is what callers of bind will
    // see.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
