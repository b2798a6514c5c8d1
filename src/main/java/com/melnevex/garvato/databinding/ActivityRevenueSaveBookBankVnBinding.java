/*
 * Holds typed references to the views of the activity_revenue_save_book_bank_vn layout, whose root
 * is a LinearLayout. Callers reach the bank-account inputs, the book-bank image, the progress bar,
 * the verification views and the toolbar without casting. The inflate methods build the view tree
 * from that layout and hand its root to bind. bind looks up each required child by ID, wraps the
 * toolbar view in a ToolbarMainBinding, and passes everything to the constructor. If any child is
 * absent, bind throws a NullPointerException naming the first missing ID, so an instance built by
 * bind has every field set.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.VerifyStatusView;

public final class ActivityRevenueSaveBookBankVnBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText edtBankAccountName;

  @NonNull
  public final EditText edtBankBranchName;

  @NonNull
  public final EditText edtBankNo;

  @NonNull
  public final ImageView imgBookBank;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ProgressBar progressBarBookBank;

  @NonNull
  public final Spinner spnBank;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView50;

  /**
   * Holds the binding returned by ToolbarMainBinding.bind for the view with ID toolbar_view, not
   * that view itself.
   */
  @NonNull
  public final ToolbarMainBinding toolbarView;

  @NonNull
  public final TextView txtExample;

  @NonNull
  public final TextView txtLiveType;

  @NonNull
  public final TextView txtVerifyFailReason;

  @NonNull
  public final VerifyStatusView verifyBookBankStatusView;

  @NonNull
  public final LinearLayout verifyFailLayout;

  @NonNull
  public final LinearLayout verifyStatusLayout;

  public ActivityRevenueSaveBookBankVnBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull EditText edtBankAccountName,
      @NonNull EditText edtBankBranchName, @NonNull EditText edtBankNo,
      @NonNull ImageView imgBookBank, @NonNull ImageView imgCamera,
      @NonNull ProgressBar progressBarBookBank, @NonNull Spinner spnBank,
      @NonNull TextView textView22, @NonNull TextView textView48, @NonNull TextView textView49,
      @NonNull TextView textView50, @NonNull ToolbarMainBinding toolbarView,
      @NonNull TextView txtExample, @NonNull TextView txtLiveType,
      @NonNull TextView txtVerifyFailReason, @NonNull VerifyStatusView verifyBookBankStatusView,
      @NonNull LinearLayout verifyFailLayout, @NonNull LinearLayout verifyStatusLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.edtBankAccountName = edtBankAccountName;
    this.edtBankBranchName = edtBankBranchName;
    this.edtBankNo = edtBankNo;
    this.imgBookBank = imgBookBank;
    this.imgCamera = imgCamera;
    this.progressBarBookBank = progressBarBookBank;
    this.spnBank = spnBank;
    this.textView22 = textView22;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.toolbarView = toolbarView;
    this.txtExample = txtExample;
    this.txtLiveType = txtLiveType;
    this.txtVerifyFailReason = txtVerifyFailReason;
    this.verifyBookBankStatusView = verifyBookBankStatusView;
    this.verifyFailLayout = verifyFailLayout;
    this.verifyStatusLayout = verifyStatusLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityRevenueSaveBookBankVnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent is consulted when the root's
    // layout params are built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRevenueSaveBookBankVnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, so inflate returns the new root rather than the parent. A
    // parent, when given, still supplies the root's layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_revenue_save_book_bank_vn, parent, false);
    // Passing true for attachToParent needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a view is missing, the exception is thrown while the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRevenueSaveBookBankVnBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that
    // failed, while success returns from inside the block. The code after the block therefore runs
    // only when a view is missing.
    missingId: {
      id = R.id.cardView;
      // Lookups run in a fixed order, and the first null skips all the rest. Only one missing ID
      // is reported even when several are absent.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.edt_bank_account_name;
      EditText edtBankAccountName = ViewBindings.findChildViewById(rootView, id);
      if (edtBankAccountName == null) {
        break missingId;
      }

      id = R.id.edt_bank_branch_name;
      EditText edtBankBranchName = ViewBindings.findChildViewById(rootView, id);
      if (edtBankBranchName == null) {
        break missingId;
      }

      id = R.id.edt_bank_no;
      EditText edtBankNo = ViewBindings.findChildViewById(rootView, id);
      if (edtBankNo == null) {
        break missingId;
      }

      id = R.id.img_book_bank;
      ImageView imgBookBank = ViewBindings.findChildViewById(rootView, id);
      if (imgBookBank == null) {
        break missingId;
      }

      id = R.id.img_camera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.progressBarBookBank;
      ProgressBar progressBarBookBank = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBookBank == null) {
        break missingId;
      }

      id = R.id.spn_bank;
      Spinner spnBank = ViewBindings.findChildViewById(rootView, id);
      if (spnBank == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      // The toolbar is looked up as a plain View and then handed to ToolbarMainBinding.bind. The
      // constructor receives the resulting binding, not the view.
      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbarView = ToolbarMainBinding.bind(toolbarView);

      id = R.id.txt_example;
      TextView txtExample = ViewBindings.findChildViewById(rootView, id);
      if (txtExample == null) {
        break missingId;
      }

      id = R.id.txt_live_type;
      TextView txtLiveType = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveType == null) {
        break missingId;
      }

      id = R.id.txt_verify_fail_reason;
      TextView txtVerifyFailReason = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyFailReason == null) {
        break missingId;
      }

      id = R.id.verify_book_bank_status_view;
      VerifyStatusView verifyBookBankStatusView = ViewBindings.findChildViewById(rootView, id);
      if (verifyBookBankStatusView == null) {
        break missingId;
      }

      id = R.id.verify_fail_layout;
      LinearLayout verifyFailLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyFailLayout == null) {
        break missingId;
      }

      id = R.id.verify_status_layout;
      LinearLayout verifyStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyStatusLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups have passed. Binding a root of
      // another type throws ClassCastException here rather than the missing-view exception.
      return new ActivityRevenueSaveBookBankVnBinding((LinearLayout) rootView, cardView,
          edtBankAccountName, edtBankBranchName, edtBankNo, imgBookBank, imgCamera,
          progressBarBookBank, spnBank, textView22, textView48, textView49, textView50,
          binding_toolbarView, txtExample, txtLiveType, txtVerifyFailReason, verifyBookBankStatusView,
          verifyFailLayout, verifyStatusLayout);
    }
    // Turns the numeric ID into its full resource name. For example, a missing edt_bank_no gives a
    // message ending in a name of the form package:id/edt_bank_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
