/*
 * Holds typed references to the views of the activity_revenue_save_contact layout, a
 * LinearLayout-rooted screen. It has email and phone inputs, a country code picker, correct icons,
 * failure-reason texts and verification status views. Two children are bound by their own binding
 * classes: the toolbar by ToolbarMainBinding, and the facebook_view section by
 * ActivityRevenueSaveContactVnBinding, whose bind appears further down. inflate builds the tree
 * and calls bind. bind resolves each ID in a fixed order and throws a NullPointerException naming
 * the first one it cannot find; otherwise it passes the results to the constructor, which stores
 * them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.VerifyStatusView;

public final class ActivityRevenueSaveContactBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Picker widget from the com.hbb20 library, found by ID in the same way as the platform views.
   */
  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final LinearLayout descriptionView;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtPhoneNumber;

  /**
   * A binding rather than a view. Its edtFb and imgFbCorrect come from
   * ActivityRevenueSaveContactVnBinding.bind, and its rootView and groupFbContact are the same
   * LinearLayout.
   */
  @NonNull
  public final ActivityRevenueSaveContactVnBinding facebookView;

  @NonNull
  public final LinearLayout groupEmail;

  @NonNull
  public final LinearLayout groupPhoneNumber;

  @NonNull
  public final ImageView imgEmailCorrect;

  @NonNull
  public final ImageView imgPhoneNumberCorrect;

  /**
   * Typed only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View lineView;

  /**
   * Same binding type as toolbarView on the book-bank screen, but here it is found under the ID
   * toolbar_layout.
   */
  @NonNull
  public final ToolbarMainBinding toolbarLayout;

  @NonNull
  public final TextView txtContactCustomerService;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtVerifyEmailFailReason;

  @NonNull
  public final TextView txtVerifyPhoneNumber;

  @NonNull
  public final TextView txtVerifyPhoneNumberFailReason;

  @NonNull
  public final LinearLayout verifyEmailFailLayout;

  @NonNull
  public final VerifyStatusView verifyEmailStatusView;

  @NonNull
  public final VerifyStatusView verifyMobileNumberStatusView;

  @NonNull
  public final LinearLayout verifyPhoneNumberFailLayout;

  @NonNull
  public final LinearLayout verifyStatusLayout;

  /**
   * Stores each argument unchanged with no null checks. Non-null values come from bind, which
   * calls this only after all lookups have passed, including those inside the two nested binds.
   */
  public ActivityRevenueSaveContactBinding(@NonNull LinearLayout rootView,
      @NonNull CountryCodePicker countryCodePicker, @NonNull LinearLayout descriptionView,
      @NonNull EditText edtEmail, @NonNull EditText edtPhoneNumber,
      @NonNull ActivityRevenueSaveContactVnBinding facebookView,
      @NonNull LinearLayout groupEmail, @NonNull LinearLayout groupPhoneNumber,
      @NonNull ImageView imgEmailCorrect, @NonNull ImageView imgPhoneNumberCorrect,
      @NonNull View lineView, @NonNull ToolbarMainBinding toolbarLayout,
      @NonNull TextView txtContactCustomerService, @NonNull TextView txtDescription,
      @NonNull TextView txtVerifyEmailFailReason, @NonNull TextView txtVerifyPhoneNumber,
      @NonNull TextView txtVerifyPhoneNumberFailReason,
      @NonNull LinearLayout verifyEmailFailLayout,
      @NonNull VerifyStatusView verifyEmailStatusView,
      @NonNull VerifyStatusView verifyMobileNumberStatusView,
      @NonNull LinearLayout verifyPhoneNumberFailLayout,
      @NonNull LinearLayout verifyStatusLayout) {
    this.rootView = rootView;
    this.countryCodePicker = countryCodePicker;
    this.descriptionView = descriptionView;
    this.edtEmail = edtEmail;
    this.edtPhoneNumber = edtPhoneNumber;
    this.facebookView = facebookView;
    this.groupEmail = groupEmail;
    this.groupPhoneNumber = groupPhoneNumber;
    this.imgEmailCorrect = imgEmailCorrect;
    this.imgPhoneNumberCorrect = imgPhoneNumberCorrect;
    this.lineView = lineView;
    this.toolbarLayout = toolbarLayout;
    this.txtContactCustomerService = txtContactCustomerService;
    this.txtDescription = txtDescription;
    this.txtVerifyEmailFailReason = txtVerifyEmailFailReason;
    this.txtVerifyPhoneNumber = txtVerifyPhoneNumber;
    this.txtVerifyPhoneNumberFailReason = txtVerifyPhoneNumberFailReason;
    this.verifyEmailFailLayout = verifyEmailFailLayout;
    this.verifyEmailStatusView = verifyEmailStatusView;
    this.verifyMobileNumberStatusView = verifyMobileNumberStatusView;
    this.verifyPhoneNumberFailLayout = verifyPhoneNumberFailLayout;
    this.verifyStatusLayout = verifyStatusLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityRevenueSaveContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent is consulted when the root's
    // layout params are built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRevenueSaveContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false so the new root itself comes back. A given parent still
    // supplies layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_revenue_save_contact, parent, false);
    // Passing true for attachToParent needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so on a missing view the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRevenueSaveContactBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the failing ID.
    // Success returns from inside, so the code after the block is reached only when a view is
    // missing.
    missingId: {
      id = R.id.country_code_picker;
      // Lookups follow a fixed order and stop at the first null, so exactly one missing ID is
      // reported however many are absent.
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.description_view;
      LinearLayout descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_phone_number;
      EditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      // This section is found as a plain View and bound by its own class. That bind casts the view
      // to LinearLayout and looks up edt_fb, then img_fb_correct. If either is missing, it throws
      // its own NullPointerException naming that ID, and the lookups after this point never run.
      id = R.id.facebook_view;
      View facebookView = ViewBindings.findChildViewById(rootView, id);
      if (facebookView == null) {
        break missingId;
      }
      ActivityRevenueSaveContactVnBinding binding_facebookView =
          ActivityRevenueSaveContactVnBinding.bind(facebookView);

      id = R.id.group_email;
      LinearLayout groupEmail = ViewBindings.findChildViewById(rootView, id);
      if (groupEmail == null) {
        break missingId;
      }

      id = R.id.group_phone_number;
      LinearLayout groupPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (groupPhoneNumber == null) {
        break missingId;
      }

      id = R.id.img_email_correct;
      ImageView imgEmailCorrect = ViewBindings.findChildViewById(rootView, id);
      if (imgEmailCorrect == null) {
        break missingId;
      }

      id = R.id.img_phone_number_correct;
      ImageView imgPhoneNumberCorrect = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoneNumberCorrect == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The toolbar is found as a plain View and passed to ToolbarMainBinding.bind. The
      // constructor gets the binding, not the view.
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbarLayout = ToolbarMainBinding.bind(toolbarLayout);

      id = R.id.txt_contact_customer_service;
      TextView txtContactCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (txtContactCustomerService == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_verify_email_fail_reason;
      TextView txtVerifyEmailFailReason = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyEmailFailReason == null) {
        break missingId;
      }

      id = R.id.txt_verify_phone_number;
      TextView txtVerifyPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txt_verify_phone_number_fail_reason;
      TextView txtVerifyPhoneNumberFailReason = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyPhoneNumberFailReason == null) {
        break missingId;
      }

      id = R.id.verify_email_fail_layout;
      LinearLayout verifyEmailFailLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyEmailFailLayout == null) {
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

      id = R.id.verify_phone_number_fail_layout;
      LinearLayout verifyPhoneNumberFailLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneNumberFailLayout == null) {
        break missingId;
      }

      id = R.id.verify_status_layout;
      LinearLayout verifyStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyStatusLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup has passed. A root of another
      // type throws ClassCastException here.
      return new ActivityRevenueSaveContactBinding((LinearLayout) rootView, countryCodePicker,
          descriptionView, edtEmail, edtPhoneNumber, binding_facebookView, groupEmail,
          groupPhoneNumber, imgEmailCorrect, imgPhoneNumberCorrect, lineView,
          binding_toolbarLayout, txtContactCustomerService, txtDescription, txtVerifyEmailFailReason,
          txtVerifyPhoneNumber, txtVerifyPhoneNumberFailReason, verifyEmailFailLayout,
          verifyEmailStatusView, verifyMobileNumberStatusView, verifyPhoneNumberFailLayout,
          verifyStatusLayout);
    }
    // Turns the numeric ID into its full resource name. For example, a missing
    // verify_status_layout gives a message ending in a name of the form
    // package:id/verify_status_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
