/*
 * Binds the price_bottomsheet_qa_service layout, a LinearLayout holding a close image and a
 * RecyclerView. inflate creates the view tree and hands it to bind, which looks up both children
 * by ID and builds the binding. If either child is absent, bind throws and names the first one it
 * could not find.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class PriceBottomsheetQaServiceBinding implements ViewBinding {
  public final LinearLayout root;

  @NonNull
  public final ImageView imgCloseBottomSheet;

  @NonNull
  public final RecyclerView recyclerView;

  public PriceBottomsheetQaServiceBinding(@NonNull LinearLayout root,
      @NonNull ImageView imgCloseBottomSheet, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.imgCloseBottomSheet = imgCloseBottomSheet;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PriceBottomsheetQaServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceBottomsheetQaServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.price_bottomsheet_qa_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceBottomsheetQaServiceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error message.
    int id;
    // Only two lookups run, the close image first, so a root missing both views reports
    // img_close_bottom_sheet.
    missingId: {
      id = R.id.img_close_bottom_sheet;
      ImageView imgCloseBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseBottomSheet == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new PriceBottomsheetQaServiceBinding((LinearLayout) rootView, imgCloseBottomSheet,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
