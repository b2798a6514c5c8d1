/*
 * Wraps the spread_by_column layout so callers get its root LinearLayout and four RelativeLayout
 * columns as typed final fields instead of repeated lookups. Both inflate overloads end in bind,
 * which does every lookup once. The constructor only stores references, so an instance does not
 * change after bind returns. rootView and rootSpreadByColumn hold the same object.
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

public final class SpreadByColumnBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout column1;

  @NonNull
  public final RelativeLayout column2;

  @NonNull
  public final RelativeLayout column3;

  @NonNull
  public final RelativeLayout column4;

  @NonNull
  public final LinearLayout rootSpreadByColumn;

  public SpreadByColumnBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout column1,
      @NonNull RelativeLayout column2, @NonNull RelativeLayout column3,
      @NonNull RelativeLayout column4, @NonNull LinearLayout rootSpreadByColumn) {
    this.rootView = rootView;
    this.column1 = column1;
    this.column2 = column2;
    this.column3 = column3;
    this.column4 = column4;
    this.rootSpreadByColumn = rootSpreadByColumn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpreadByColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so layout_* attributes on the root are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpreadByColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only lets the root's layout attributes produce
    // matching LayoutParams, and the addView below does the attaching, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.spread_by_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpreadByColumnBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view;
    // with column_1 and column_3 both absent, the error names column_1.
    missingId: {
      id = R.id.column_1;
      RelativeLayout column1 = ViewBindings.findChildViewById(rootView, id);
      if (column1 == null) {
        break missingId;
      }

      id = R.id.column_2;
      RelativeLayout column2 = ViewBindings.findChildViewById(rootView, id);
      if (column2 == null) {
        break missingId;
      }

      id = R.id.column_3;
      RelativeLayout column3 = ViewBindings.findChildViewById(rootView, id);
      if (column3 == null) {
        break missingId;
      }

      id = R.id.column_4;
      RelativeLayout column4 = ViewBindings.findChildViewById(rootView, id);
      if (column4 == null) {
        break missingId;
      }

      // The root itself serves as rootSpreadByColumn, so it is taken by cast rather than lookup; a
      // root that is not a LinearLayout throws ClassCastException here, only after all four
      // columns were found.
      LinearLayout rootSpreadByColumn = (LinearLayout) rootView;

      return new SpreadByColumnBinding((LinearLayout) rootView, column1, column2, column3, column4,
          rootSpreadByColumn);
    }
    // Reached only through a break; getResourceName turns the int id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
