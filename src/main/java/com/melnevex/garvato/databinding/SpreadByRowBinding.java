/*
 * Wraps the spread_by_row layout, exposing its root LinearLayout and three RelativeLayout rows as
 * typed fields. Callers use either inflate overload, which inflates spread_by_row and passes the
 * result to bind, or call bind on a view inflated elsewhere. bind finds each child once and fails
 * fast if one is missing. rootView and rootSpreadByRow hold the same object.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class SpreadByRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootSpreadByRow;

  @NonNull
  public final RelativeLayout row1;

  @NonNull
  public final RelativeLayout row2;

  @NonNull
  public final RelativeLayout row3;

  public SpreadByRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootSpreadByRow, @NonNull RelativeLayout row1,
      @NonNull RelativeLayout row2, @NonNull RelativeLayout row3) {
    this.rootView = rootView;
    this.rootSpreadByRow = rootSpreadByRow;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpreadByRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpreadByRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching happens through addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.spread_by_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpreadByRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the column binding, the cast comes before any lookup, so a root of the wrong type
      // throws ClassCastException even when all rows are present.
      LinearLayout rootSpreadByRow = (LinearLayout) rootView;

      // Lookups run row_1, row_2, row_3 and id keeps the one being tried, so the thrown message
      // names the first row that is absent.
      id = R.id.row_1;
      RelativeLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row_2;
      RelativeLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.row_3;
      RelativeLayout row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      return new SpreadByRowBinding((LinearLayout) rootView, rootSpreadByRow, row1, row2, row3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
