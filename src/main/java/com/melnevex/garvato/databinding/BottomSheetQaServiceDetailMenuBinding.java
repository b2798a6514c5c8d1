/*
 * Binds the views of the bottom_sheet_qa_service_detail_menu layout to typed final fields. These
 * cover views named for blocking a user, reporting a service and sharing a service, plus
 * txtCancel. inflate builds the view tree and calls bind, which finds each required child by id in
 * a fixed order, wraps every separator line in a LineViewBinding, and passes them all to the
 * constructor. The first absent id makes bind throw a NullPointerException carrying that id's
 * resource name, so no binding is returned with a missing view.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class BottomSheetQaServiceDetailMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to every view the group references,
   * so each of the three groups toggles its referenced views together.
   */
  @NonNull
  public final Group groupBlockUser;

  @NonNull
  public final Group groupReportService;

  @NonNull
  public final Group groupShareService;

  @NonNull
  public final Guideline guidelineIconEnd;

  @NonNull
  public final Guideline guidelineIconStart;

  @NonNull
  public final AppCompatImageView imgBlockIcon;

  @NonNull
  public final AppCompatImageView imvReportServiceIcon;

  @NonNull
  public final AppCompatImageView imvShareServiceIcon;

  /**
   * The three separator fields are nested LineViewBinding objects built in bind from the views
   * found by id, not the views themselves.
   */
  @NonNull
  public final LineViewBinding lineBlockSeparator;

  @NonNull
  public final LineViewBinding lineReportSeparator;

  @NonNull
  public final LineViewBinding lineShareSeparator;

  @NonNull
  public final AppCompatTextView txtBlockUser;

  /**
   * Typed as AppCompatButton, unlike the text views in the other txt fields. The element with id
   * txt_cancel must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatButton txtCancel;

  @NonNull
  public final AppCompatTextView txtReportService;

  @NonNull
  public final AppCompatTextView txtShareService;

  public BottomSheetQaServiceDetailMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupBlockUser, @NonNull Group groupReportService,
      @NonNull Group groupShareService, @NonNull Guideline guidelineIconEnd,
      @NonNull Guideline guidelineIconStart, @NonNull AppCompatImageView imgBlockIcon,
      @NonNull AppCompatImageView imvReportServiceIcon,
      @NonNull AppCompatImageView imvShareServiceIcon, @NonNull LineViewBinding lineBlockSeparator,
      @NonNull LineViewBinding lineReportSeparator, @NonNull LineViewBinding lineShareSeparator,
      @NonNull AppCompatTextView txtBlockUser, @NonNull AppCompatButton txtCancel,
      @NonNull AppCompatTextView txtReportService, @NonNull AppCompatTextView txtShareService) {
    this.rootView = rootView;
    this.groupBlockUser = groupBlockUser;
    this.groupReportService = groupReportService;
    this.groupShareService = groupShareService;
    this.guidelineIconEnd = guidelineIconEnd;
    this.guidelineIconStart = guidelineIconStart;
    this.imgBlockIcon = imgBlockIcon;
    this.imvReportServiceIcon = imvReportServiceIcon;
    this.imvShareServiceIcon = imvShareServiceIcon;
    this.lineBlockSeparator = lineBlockSeparator;
    this.lineReportSeparator = lineReportSeparator;
    this.lineShareSeparator = lineShareSeparator;
    this.txtBlockUser = txtBlockUser;
    this.txtCancel = txtCancel;
    this.txtReportService = txtReportService;
    this.txtShareService = txtShareService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetQaServiceDetailMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetQaServiceDetailMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the sheet's root. When attachToParent
    // is true it is added to parent separately, which then must not be null.
    View root = inflater.inflate(R.layout.bottom_sheet_qa_service_detail_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetQaServiceDetailMenuBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the child being checked, so a break leaves it pointing at the missing view for the
    // error message below.
    missingId: {
      id = R.id.group_block_user;
      Group groupBlockUser = ViewBindings.findChildViewById(rootView, id);
      if (groupBlockUser == null) {
        break missingId;
      }

      id = R.id.group_report_service;
      Group groupReportService = ViewBindings.findChildViewById(rootView, id);
      if (groupReportService == null) {
        break missingId;
      }

      id = R.id.group_share_service;
      Group groupShareService = ViewBindings.findChildViewById(rootView, id);
      if (groupShareService == null) {
        break missingId;
      }

      id = R.id.guideline_icon_end;
      Guideline guidelineIconEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineIconEnd == null) {
        break missingId;
      }

      id = R.id.guideline_icon_start;
      Guideline guidelineIconStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineIconStart == null) {
        break missingId;
      }

      // The id img_block_icon is also used in the live playback menu's binding. Lookups search
      // only this rootView's children, so the shared name does not mix views between the two
      // layouts.
      id = R.id.img_block_icon;
      AppCompatImageView imgBlockIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBlockIcon == null) {
        break missingId;
      }

      id = R.id.imv_report_service_icon;
      AppCompatImageView imvReportServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvReportServiceIcon == null) {
        break missingId;
      }

      id = R.id.imv_share_service_icon;
      AppCompatImageView imvShareServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvShareServiceIcon == null) {
        break missingId;
      }

      id = R.id.line_block_separator;
      View lineBlockSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineBlockSeparator == null) {
        break missingId;
      }
      // Built right after its view is found. If a later check fails, it is dropped together with
      // everything found so far.
      LineViewBinding binding_lineBlockSeparator = LineViewBinding.bind(lineBlockSeparator);

      id = R.id.line_report_separator;
      View lineReportSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineReportSeparator == null) {
        break missingId;
      }
      LineViewBinding binding_lineReportSeparator = LineViewBinding.bind(lineReportSeparator);

      id = R.id.line_share_separator;
      View lineShareSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineShareSeparator == null) {
        break missingId;
      }
      LineViewBinding binding_lineShareSeparator = LineViewBinding.bind(lineShareSeparator);

      id = R.id.txt_block_user;
      AppCompatTextView txtBlockUser = ViewBindings.findChildViewById(rootView, id);
      if (txtBlockUser == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      AppCompatButton txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_report_service;
      AppCompatTextView txtReportService = ViewBindings.findChildViewById(rootView, id);
      if (txtReportService == null) {
        break missingId;
      }

      id = R.id.txt_share_service;
      AppCompatTextView txtShareService = ViewBindings.findChildViewById(rootView, id);
      if (txtShareService == null) {
        break missingId;
      }

      // Arguments must match the constructor order. With three Groups, two Guidelines, three image
      // views, three LineViewBindings and three AppCompatTextViews, a swap of same-typed arguments
      // would compile but bind the wrong views.
      return new BottomSheetQaServiceDetailMenuBinding((ConstraintLayout) rootView, groupBlockUser,
          groupReportService, groupShareService, guidelineIconEnd, guidelineIconStart, imgBlockIcon,
          imvReportServiceIcon, imvShareServiceIcon, binding_lineBlockSeparator,
          binding_lineReportSeparator, binding_lineShareSeparator, txtBlockUser, txtCancel,
          txtReportService, txtShareService);
    }
    // Example: a layout missing guideline_icon_start passes the first four checks and breaks at
    // the fifth. id then holds R.id.guideline_icon_start, and the message ends with a name of the
    // form package:id/guideline_icon_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
