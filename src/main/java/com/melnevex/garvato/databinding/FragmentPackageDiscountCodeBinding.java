/*
 * Looks up the list, the swipe-to-refresh container and the empty-placeholder text of the
 * fragment_package_discount_code layout, and holds them in final fields under a ConstraintLayout
 * root. The inflate overloads inflate the layout detached, attach it only if asked, and then call
 * bind. bind checks each id in turn and throws, naming the first id it cannot find.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class FragmentPackageDiscountCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The text view for the empty placeholder; nothing here decides when it is shown.
   */
  @NonNull
  public final AppCompatTextView txtEmptyPlaceholder;

  public FragmentPackageDiscountCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull AppCompatTextView txtEmptyPlaceholder) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtEmptyPlaceholder = txtEmptyPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackageDiscountCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the inflated root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackageDiscountCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root; attachToParent true
    // with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.fragment_package_discount_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackageDiscountCodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id keeps the one in progress so the thrown message names
    // the first id that is missing.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_empty_placeholder;
      AppCompatTextView txtEmptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyPlaceholder == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout with another root type throws a
      // ClassCastException.
      return new FragmentPackageDiscountCodeBinding((ConstraintLayout) rootView, recyclerView,
          swipeRefreshLayout, txtEmptyPlaceholder);
    }
    // The numeric id is turned into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
