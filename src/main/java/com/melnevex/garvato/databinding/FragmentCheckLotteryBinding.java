/*
 * Gives typed access to the fragment_check_lottery layout: a nested scroll view, a RecyclerView
 * and two text views. inflate builds the tree and passes its root to bind. bind looks up the four
 * children in order and either fills the holder or throws, naming the first id that is missing.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class FragmentCheckLotteryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewEdt;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView txtAdd;

  @NonNull
  public final TextView txtCheckLottery;

  public FragmentCheckLotteryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewEdt, @NonNull NestedScrollView scrollView,
      @NonNull TextView txtAdd, @NonNull TextView txtCheckLottery) {
    this.rootView = rootView;
    this.recyclerViewEdt = recyclerViewEdt;
    this.scrollView = scrollView;
    this.txtAdd = txtAdd;
    this.txtCheckLottery = txtCheckLottery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and default layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done explicitly after inflation.
    // Because of that, attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_check_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckLotteryBinding bind(@NonNull View rootView) {
    // Breaks out to the throw below with the id of the first missing view.
    int id;
    missingId: {
      // Each step records its id before searching. Example: if recycler_view_edt is absent, the
      // break leaves id at that value and the other three lookups never run.
      id = R.id.recycler_view_edt;
      RecyclerView recyclerViewEdt = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEdt == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_add;
      TextView txtAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtAdd == null) {
        break missingId;
      }

      id = R.id.txt_check_lottery;
      TextView txtCheckLottery = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckLottery == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a LinearLayout or this cast
      // throws.
      return new FragmentCheckLotteryBinding((LinearLayout) rootView, recyclerViewEdt, scrollView,
          txtAdd, txtCheckLottery);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
