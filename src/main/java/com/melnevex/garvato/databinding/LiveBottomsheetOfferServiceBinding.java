/*
 * Holds the views of the live_bottomsheet_offer_service layout under its ConstraintLayout root: a
 * close button, linearLayout11, a progress bar, a list, a title and a no-service text. Both
 * inflate methods end in bind, which also works on a view tree the caller already has. bind
 * resolves each child once and throws, naming the first id it cannot find, so every binding it
 * returns has all of its fields set.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class LiveBottomsheetOfferServiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView btnCloseBottomSheet;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final ProgressBar progressBarServiceList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtBottomSheetTitle;

  @NonNull
  public final TextView txtNoService;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees all six
   * children were found under root.
   */
  public LiveBottomsheetOfferServiceBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView btnCloseBottomSheet, @NonNull LinearLayout linearLayout11,
      @NonNull ProgressBar progressBarServiceList, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtBottomSheetTitle, @NonNull TextView txtNoService) {
    this.root = root;
    this.btnCloseBottomSheet = btnCloseBottomSheet;
    this.linearLayout11 = linearLayout11;
    this.progressBarServiceList = progressBarServiceList;
    this.recyclerView = recyclerView;
    this.txtBottomSheetTitle = txtBottomSheetTitle;
    this.txtNoService = txtNoService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveBottomsheetOfferServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root stays detached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveBottomsheetOfferServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout's own root, which bind casts;
    // attaching happens afterwards through addView only if requested, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.live_bottomsheet_offer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveBottomsheetOfferServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    int id;
    // The first null lookup breaks out with id still set to that view's id; for example, if the
    // close button is found but linearLayout11 is not, the exception names linearLayout11's id and
    // the four later lookups never run.
    missingId: {
      id = R.id.btn_close_bottom_sheet;
      ImageView btnCloseBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseBottomSheet == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.progress_bar_service_list;
      ProgressBar progressBarServiceList = ViewBindings.findChildViewById(rootView, id);
      if (progressBarServiceList == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_bottom_sheet_title;
      TextView txtBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.txt_no_service;
      TextView txtNoService = ViewBindings.findChildViewById(rootView, id);
      if (txtNoService == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; rootView must itself be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new LiveBottomsheetOfferServiceBinding((ConstraintLayout) rootView, btnCloseBottomSheet,
          linearLayout11, progressBarServiceList, recyclerView, txtBottomSheetTitle, txtNoService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
