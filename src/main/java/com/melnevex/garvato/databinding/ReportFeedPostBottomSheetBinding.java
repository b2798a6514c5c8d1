/*
 * Maps the views of R.layout.report_feed_post_bottom_sheet onto typed final fields. The two
 * inflate overloads create the view tree and pass its root to bind. bind checks twelve descendants
 * in a fixed order, each with findChildViewById. It stops at the first one that is absent and
 * throws a NullPointerException naming that id. The root itself is cast rather than searched for,
 * and it fills both rootView and rootBottomSheet. Nothing here changes after construction, so a
 * binding is only a set of view references for whoever shows the sheet.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ReportFeedPostBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as rootBottomSheet, because bind passes the one
   * root view for both.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatEditText edtReportReason;

  @NonNull
  public final FrameLayout frameBackground;

  @NonNull
  public final AppCompatImageView imgCloseReportUser;

  @NonNull
  public final AppCompatImageView imgUserProfile;

  @NonNull
  public final AppCompatTextView labelReportTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar reportCategoryLoading;

  @NonNull
  public final AppCompatCheckBox reportCheckbox;

  /**
   * Not a separate child: bind casts the root view into this field, so writes through it affect
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout rootBottomSheet;

  @NonNull
  public final AppCompatTextView txtSendReportUser;

  @NonNull
  public final View viewBaselineOfImageProfile;

  /**
   * Only stores the references; the null checks live in bind, so calling this directly skips them.
   */
  public ReportFeedPostBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatTextView appCompatTextView,
      @NonNull AppCompatEditText edtReportReason, @NonNull FrameLayout frameBackground,
      @NonNull AppCompatImageView imgCloseReportUser, @NonNull AppCompatImageView imgUserProfile,
      @NonNull AppCompatTextView labelReportTextView, @NonNull RecyclerView recyclerView,
      @NonNull ProgressBar reportCategoryLoading, @NonNull AppCompatCheckBox reportCheckbox,
      @NonNull ConstraintLayout rootBottomSheet, @NonNull AppCompatTextView txtSendReportUser,
      @NonNull View viewBaselineOfImageProfile) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatTextView = appCompatTextView;
    this.edtReportReason = edtReportReason;
    this.frameBackground = frameBackground;
    this.imgCloseReportUser = imgCloseReportUser;
    this.imgUserProfile = imgUserProfile;
    this.labelReportTextView = labelReportTextView;
    this.recyclerView = recyclerView;
    this.reportCategoryLoading = reportCategoryLoading;
    this.reportCheckbox = reportCheckbox;
    this.rootBottomSheet = rootBottomSheet;
    this.txtSendReportUser = txtSendReportUser;
    this.viewBaselineOfImageProfile = viewBaselineOfImageProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportFeedPostBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not built for any container and nothing is
    // attached; the caller must add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportFeedPostBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here and the add is done by hand, so bind gets the inflated root
    // and not the parent. With attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.report_feed_post_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportFeedPostBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; id holds the one that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order, and id is updated before each one so the failure path
      // always reports the view that was just missed.
      id = R.id.appCompatImageView2;
      // findChildViewById searches below rootView and does not match the root itself, so every id
      // checked here must sit on a descendant.
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.edt_report_reason;
      AppCompatEditText edtReportReason = ViewBindings.findChildViewById(rootView, id);
      if (edtReportReason == null) {
        break missingId;
      }

      id = R.id.frame_background;
      FrameLayout frameBackground = ViewBindings.findChildViewById(rootView, id);
      if (frameBackground == null) {
        break missingId;
      }

      id = R.id.img_close_report_user;
      AppCompatImageView imgCloseReportUser = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseReportUser == null) {
        break missingId;
      }

      id = R.id.img_user_profile;
      AppCompatImageView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfile == null) {
        break missingId;
      }

      id = R.id.label_report_text_view;
      AppCompatTextView labelReportTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelReportTextView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.report_category_loading;
      ProgressBar reportCategoryLoading = ViewBindings.findChildViewById(rootView, id);
      if (reportCategoryLoading == null) {
        break missingId;
      }

      id = R.id.report_checkbox;
      AppCompatCheckBox reportCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (reportCheckbox == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, because the descendant search would never
      // match it; a root that is not a ConstraintLayout throws ClassCastException here, before the
      // remaining lookups.
      ConstraintLayout rootBottomSheet = (ConstraintLayout) rootView;

      id = R.id.txt_send_report_user;
      AppCompatTextView txtSendReportUser = ViewBindings.findChildViewById(rootView, id);
      if (txtSendReportUser == null) {
        break missingId;
      }

      id = R.id.view_baseline_of_image_profile;
      View viewBaselineOfImageProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewBaselineOfImageProfile == null) {
        break missingId;
      }

      return new ReportFeedPostBottomSheetBinding((ConstraintLayout) rootView, appCompatImageView2,
          appCompatTextView, edtReportReason, frameBackground, imgCloseReportUser, imgUserProfile,
          labelReportTextView, recyclerView, reportCategoryLoading, reportCheckbox, rootBottomSheet,
          txtSendReportUser, viewBaselineOfImageProfile);
    }
    // getResourceName turns the int id back into its qualified resource name. For example, a
    // missing recycler_view gives a message ending in that id's name, and no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
