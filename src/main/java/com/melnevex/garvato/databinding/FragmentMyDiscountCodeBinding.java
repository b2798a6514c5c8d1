/*
 * Holds typed references to the six views of one inflated layout: a button, an edit text, the row
 * layout that holds them, a RecyclerView, a SwipeRefreshLayout and a text view. Either inflate
 * method creates the tree and hands its root to bind. bind checks each id in turn and returns a
 * binding only when all six views exist; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class FragmentMyDiscountCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addCodeButton;

  @NonNull
  public final AppCompatEditText edtDiscountCode;

  @NonNull
  public final LinearLayoutCompat inputCodeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView txtEmptyPlaceholder;

  public FragmentMyDiscountCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addCodeButton, @NonNull AppCompatEditText edtDiscountCode,
      @NonNull LinearLayoutCompat inputCodeLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull AppCompatTextView txtEmptyPlaceholder) {
    this.rootView = rootView;
    this.addCodeButton = addCodeButton;
    this.edtDiscountCode = edtDiscountCode;
    this.inputCodeLayout = inputCodeLayout;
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
  public static FragmentMyDiscountCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params, and attaching happens afterwards through addView. This
   * keeps the inflated root as bind's input, and it means parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentMyDiscountCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_discount_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDiscountCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed check breaks to the throw below, with id left at the failing lookup. For example,
    // if add_code_button and edt_discount_code exist but input_code_layout does not, the message
    // names input_code_layout.
    missingId: {
      id = R.id.add_code_button;
      AppCompatButton addCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (addCodeButton == null) {
        break missingId;
      }

      id = R.id.edt_discount_code;
      AppCompatEditText edtDiscountCode = ViewBindings.findChildViewById(rootView, id);
      if (edtDiscountCode == null) {
        break missingId;
      }

      id = R.id.input_code_layout;
      LinearLayoutCompat inputCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputCodeLayout == null) {
        break missingId;
      }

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

      // Reached only after all six lookups succeed. The cast requires the layout's root element to
      // be a ConstraintLayout.
      return new FragmentMyDiscountCodeBinding((ConstraintLayout) rootView, addCodeButton,
          edtDiscountCode, inputCodeLayout, recyclerView, swipeRefreshLayout, txtEmptyPlaceholder);
    }
    // The numeric id is converted to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
