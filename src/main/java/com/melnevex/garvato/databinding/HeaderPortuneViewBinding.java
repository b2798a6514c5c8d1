/*
 * Binds the balance header layout: a LinearLayout root holding a balance group, a currency image,
 * an AVLoadingIndicatorView and a balance text. `inflate` builds the tree from
 * `R.layout.header_portune_view`, and `bind` resolves the four children by id. The returned object
 * exposes the loading indicator and the balance text side by side within the header.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * All five references are final and set by the constructor; bind is the route that checks each one
 * exists in the tree.
 */
public final class HeaderPortuneViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupBalance;

  @NonNull
  public final ImageView imgCurrency;

  @NonNull
  public final AVLoadingIndicatorView loadingBalance;

  @NonNull
  public final TextView txtBalance;

  public HeaderPortuneViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupBalance, @NonNull ImageView imgCurrency,
      @NonNull AVLoadingIndicatorView loadingBalance, @NonNull TextView txtBalance) {
    this.rootView = rootView;
    this.groupBalance = groupBalance;
    this.imgCurrency = imgCurrency;
    this.loadingBalance = loadingBalance;
    this.txtBalance = txtBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPortuneViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPortuneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.header_portune_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPortuneViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the exception after the block names the first missing view.
    missingId: {
      id = R.id.group_balance;
      LinearLayout groupBalance = ViewBindings.findChildViewById(rootView, id);
      if (groupBalance == null) {
        break missingId;
      }

      id = R.id.img_currency;
      ImageView imgCurrency = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrency == null) {
        break missingId;
      }

      id = R.id.loading_balance;
      // The result is assigned as AVLoadingIndicatorView, so a view of another class under
      // loading_balance fails at this assignment with ClassCastException rather than at the null
      // check.
      AVLoadingIndicatorView loadingBalance = ViewBindings.findChildViewById(rootView, id);
      if (loadingBalance == null) {
        break missingId;
      }

      id = R.id.txt_balance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new HeaderPortuneViewBinding((LinearLayout) rootView, groupBalance, imgCurrency,
          loadingBalance, txtBalance);
    }
    // Reached only after a break; for example, with group_balance and img_currency present but
    // loading_balance absent, the message names loading_balance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
