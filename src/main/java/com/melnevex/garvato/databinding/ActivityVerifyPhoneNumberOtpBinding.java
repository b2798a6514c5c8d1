/*
 * Holds typed references to the views of the phone-number OTP verification layout, so callers
 * never look them up by id themselves. Callers start from either inflate method or call bind on an
 * existing view, and both paths end in bind. bind finds every required child, wraps the included
 * toolbar in ToolbarMainBinding and passes everything to the constructor. Every field is final, so
 * an instance is a fixed snapshot of that view tree.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.melnevex.garvato.R;

public final class ActivityVerifyPhoneNumberOtpBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the view it receives to LinearLayout, so a root of any
   * other type fails with ClassCastException before this field is set.
   */
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final PinView otpPinView;

  @NonNull
  public final ProgressBar progressBarRequestOtp;

  @NonNull
  public final ProgressBar progressBarVerifyOtp;

  /**
   * Holds the included toolbar as its own binding rather than a raw View, so its children are
   * reached through this object's fields.
   */
  @NonNull
  public final ToolbarMainBinding toolbarLayout;

  @NonNull
  public final TextView txtContactCustomerService;

  @NonNull
  public final TextView txtErrorDetail;

  @NonNull
  public final TextView txtReferenceCode;

  @NonNull
  public final TextView txtRequestOtp;

  public ActivityVerifyPhoneNumberOtpBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull PinView otpPinView,
      @NonNull ProgressBar progressBarRequestOtp, @NonNull ProgressBar progressBarVerifyOtp,
      @NonNull ToolbarMainBinding toolbarLayout, @NonNull TextView txtContactCustomerService,
      @NonNull TextView txtErrorDetail, @NonNull TextView txtReferenceCode,
      @NonNull TextView txtRequestOtp) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.otpPinView = otpPinView;
    this.progressBarRequestOtp = progressBarRequestOtp;
    this.progressBarVerifyOtp = progressBarVerifyOtp;
    this.toolbarLayout = toolbarLayout;
    this.txtContactCustomerService = txtContactCustomerService;
    this.txtErrorDetail = txtErrorDetail;
    this.txtReferenceCode = txtReferenceCode;
    this.txtRequestOtp = txtRequestOtp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyPhoneNumberOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyPhoneNumberOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent is passed only so the inflater can build
    // layout parameters for the root. With true, inflate would return the parent instead, so
    // attaching is done by hand and bind always gets the layout root.
    View root = inflater.inflate(R.layout.activity_verify_phone_number_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyPhoneNumberOtpBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order and id is overwritten before each one, so only the first
      // missing view is reported. For example, if both otp_pin_view and txt_error_detail are
      // absent, the message names otp_pin_view.
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.otp_pin_view;
      PinView otpPinView = ViewBindings.findChildViewById(rootView, id);
      if (otpPinView == null) {
        break missingId;
      }

      id = R.id.progressBar_request_otp;
      ProgressBar progressBarRequestOtp = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRequestOtp == null) {
        break missingId;
      }

      id = R.id.progressBar_verify_otp;
      ProgressBar progressBarVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (progressBarVerifyOtp == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs as soon as the toolbar container is found, so ToolbarMainBinding.bind runs before the
      // remaining text views are looked up.
      ToolbarMainBinding binding_toolbarLayout = ToolbarMainBinding.bind(toolbarLayout);

      id = R.id.txt_contact_customer_service;
      TextView txtContactCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (txtContactCustomerService == null) {
        break missingId;
      }

      id = R.id.txt_error_detail;
      TextView txtErrorDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorDetail == null) {
        break missingId;
      }

      id = R.id.txt_reference_code;
      TextView txtReferenceCode = ViewBindings.findChildViewById(rootView, id);
      if (txtReferenceCode == null) {
        break missingId;
      }

      id = R.id.txt_request_otp;
      TextView txtRequestOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestOtp == null) {
        break missingId;
      }

      return new ActivityVerifyPhoneNumberOtpBinding((LinearLayout) rootView, constraintLayout4,
          otpPinView, progressBarRequestOtp, progressBarVerifyOtp, binding_toolbarLayout,
          txtContactCustomerService, txtErrorDetail, txtReferenceCode, txtRequestOtp);
    }
    // Reached only through a break, so id holds the resource id of the view that was not found;
    // getResourceName turns it into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
