/*
 * Gives typed access to the fragment_lottery_result layout: a ConstraintLayout root with a
 * progress bar, a list and a check-lottery text view. inflate builds the tree and delegates to
 * bind, which finds each child by id and fails fast if one is missing.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class FragmentLotteryResultBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtCheckLottery;

  public FragmentLotteryResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtCheckLottery) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.txtCheckLottery = txtCheckLottery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLotteryResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lottery_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLotteryResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is progressBar in camelCase, unlike the snake_case ids elsewhere, so a rename in
      // the layout must be matched here.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_check_lottery;
      TextView txtCheckLottery = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckLottery == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the root cast fails if the layout's
      // root is not a ConstraintLayout.
      return new FragmentLotteryResultBinding((ConstraintLayout) rootView, progressBar,
          recyclerView, txtCheckLottery);
    }
    // Runs only after a break, with id still holding the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
