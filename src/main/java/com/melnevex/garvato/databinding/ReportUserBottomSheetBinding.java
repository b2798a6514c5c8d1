/*
 * Binds R.layout.report_user_bottom_sheet to typed final fields. inflate creates the tree and
 * passes its root to bind. bind resolves ten descendants one after another and casts the root for
 * rootBottomSheet. The first absent descendant stops the walk and throws a NullPointerException
 * with that id's resource name. The binding keeps no other state.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ReportUserBottomSheetBinding implements ViewBinding {
  /**
   * getRoot returns this; it holds the same FrameLayout that is also stored in rootBottomSheet.
   */
  public final FrameLayout rootView;

  @NonNull
  public final EditText edtReportReason;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView imgCloseReportUser;

  @NonNull
  public final ImageView imgUserProfile;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewReportUser;

  @NonNull
  public final CheckBox reportCheckbox;

  /**
   * The root view itself, cast in bind, so this field and rootView always refer to one object.
   */
  @NonNull
  public final FrameLayout rootBottomSheet;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView txtConfirmReport;

  @NonNull
  public final TextView txtSendReportUser;

  /**
   * Stores whatever it is given without checks; bind is where missing views are caught.
   */
  public ReportUserBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull EditText edtReportReason, @NonNull ImageView imageView30,
      @NonNull ImageView imgCloseReportUser, @NonNull ImageView imgUserProfile,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewReportUser,
      @NonNull CheckBox reportCheckbox, @NonNull FrameLayout rootBottomSheet,
      @NonNull TextView textView15, @NonNull TextView txtConfirmReport,
      @NonNull TextView txtSendReportUser) {
    this.rootView = rootView;
    this.edtReportReason = edtReportReason;
    this.imageView30 = imageView30;
    this.imgCloseReportUser = imgCloseReportUser;
    this.imgUserProfile = imgUserProfile;
    this.progressBar = progressBar;
    this.recyclerViewReportUser = recyclerViewReportUser;
    this.reportCheckbox = reportCheckbox;
    this.rootBottomSheet = rootBottomSheet;
    this.textView15 = textView15;
    this.txtConfirmReport = txtConfirmReport;
    this.txtSendReportUser = txtSendReportUser;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportUserBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no container and is not attached; the caller adds getRoot where it
    // is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportUserBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root's layout attributes be turned
    // into params for that parent, and the inflated root is still returned. addView then attaches
    // it only on request, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.report_user_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportUserBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; id holds the one that is missing.
    int id;
    missingId: {
      // Each step sets id first, so on failure it still names the child that was not found.
      id = R.id.edt_report_reason;
      // findChildViewById walks the root's descendants only, so these ids cannot match the root
      // view.
      EditText edtReportReason = ViewBindings.findChildViewById(rootView, id);
      if (edtReportReason == null) {
        break missingId;
      }

      id = R.id.imageView30;
      ImageView imageView30 = ViewBindings.findChildViewById(rootView, id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.img_close_report_user;
      ImageView imgCloseReportUser = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseReportUser == null) {
        break missingId;
      }

      id = R.id.img_user_profile;
      ImageView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfile == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_report_user;
      RecyclerView recyclerViewReportUser = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReportUser == null) {
        break missingId;
      }

      id = R.id.report_checkbox;
      CheckBox reportCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (reportCheckbox == null) {
        break missingId;
      }

      // The root is taken by cast because the descendant search skips it; a root of another type
      // throws ClassCastException here.
      FrameLayout rootBottomSheet = (FrameLayout) rootView;

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.txt_confirm_report;
      TextView txtConfirmReport = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmReport == null) {
        break missingId;
      }

      id = R.id.txt_send_report_user;
      TextView txtSendReportUser = ViewBindings.findChildViewById(rootView, id);
      if (txtSendReportUser == null) {
        break missingId;
      }

      return new ReportUserBottomSheetBinding((FrameLayout) rootView, edtReportReason, imageView30,
          imgCloseReportUser, imgUserProfile, progressBar, recyclerViewReportUser, reportCheckbox,
          rootBottomSheet, textView15, txtConfirmReport, txtSendReportUser);
    }
    // For example, if txt_confirm_report is absent, id still holds R.id.txt_confirm_report, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
