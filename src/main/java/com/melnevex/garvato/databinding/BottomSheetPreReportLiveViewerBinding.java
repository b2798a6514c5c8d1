/*
 * Binds the views of the bottom_sheet_pre_report_live_viewer layout to final fields: a close
 * button, a confirm button, a header line separator, a progress bar, a RecyclerView and two texts.
 * Both inflate overloads inflate the layout and pass its root to bind. bind checks each required
 * child in order and throws a NullPointerException naming the first missing id, so a returned
 * binding has no null field.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melnevex.garvato.R;

public final class BottomSheetPreReportLiveViewerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * Holds the LineViewBinding that bind builds from the view with id line_header_separator, not
   * that view itself.
   */
  @NonNull
  public final LineViewBinding lineHeaderSeparator;

  @NonNull
  public final ProgressBar progressBarInitialLoading;

  /**
   * Nothing in this class sets an adapter or layout manager on it, so the caller must supply both
   * before the list can show items.
   */
  @NonNull
  public final RecyclerView recyclerViewViewers;

  @NonNull
  public final TextView txtNoViewer;

  @NonNull
  public final TextView txtTitle;

  public BottomSheetPreReportLiveViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull MaterialButton btnConfirm,
      @NonNull LineViewBinding lineHeaderSeparator, @NonNull ProgressBar progressBarInitialLoading,
      @NonNull RecyclerView recyclerViewViewers, @NonNull TextView txtNoViewer,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.lineHeaderSeparator = lineHeaderSeparator;
    this.progressBarInitialLoading = progressBarInitialLoading;
    this.recyclerViewViewers = recyclerViewViewers;
    this.txtNoViewer = txtNoViewer;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPreReportLiveViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPreReportLiveViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand only when attachToParent is true, which
    // then requires a non-null parent. Either way bind receives the sheet's own root.
    View root = inflater.inflate(R.layout.bottom_sheet_pre_report_live_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPreReportLiveViewerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing child's id. For
    // example, a layout without txt_no_viewer passes five checks and reports that name at the
    // sixth.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.line_header_separator;
      View lineHeaderSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineHeaderSeparator == null) {
        break missingId;
      }
      LineViewBinding binding_lineHeaderSeparator = LineViewBinding.bind(lineHeaderSeparator);

      id = R.id.progress_bar_initial_loading;
      ProgressBar progressBarInitialLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarInitialLoading == null) {
        break missingId;
      }

      id = R.id.recycler_view_viewers;
      RecyclerView recyclerViewViewers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewViewers == null) {
        break missingId;
      }

      id = R.id.txt_no_viewer;
      TextView txtNoViewer = ViewBindings.findChildViewById(rootView, id);
      if (txtNoViewer == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new BottomSheetPreReportLiveViewerBinding((ConstraintLayout) rootView, btnClose,
          btnConfirm, binding_lineHeaderSeparator, progressBarInitialLoading, recyclerViewViewers,
          txtNoViewer, txtTitle);
    }
    // getResourceName turns the stored id into a name of the form package:id/entry, which makes
    // the thrown message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
