/*
 * Binds the inner gift pager layout: a LinearLayout root holding a PageIndicatorView and a
 * RecyclerView. `inflate` builds the tree from `R.layout.gift_inner_pager`, and `bind` resolves
 * both children by id. `bind` throws if either child is absent, so a returned binding always holds
 * both views.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.rd.PageIndicatorView;

/**
 * All three references are final and set once; getRoot returns the LinearLayout that bind cast
 * from its argument.
 */
public final class GiftInnerPagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final RecyclerView recycleView;

  public GiftInnerPagerBinding(@NonNull LinearLayout rootView,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.pageIndicatorView = pageIndicatorView;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftInnerPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftInnerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, only the addView below can attach the root, and it requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.gift_inner_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftInnerPagerBinding bind(@NonNull View rootView) {
    int id;
    // The page indicator is looked up first, so when both ids are missing the error names
    // pageIndicatorView.
    missingId: {
      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and fails with ClassCastException
      // otherwise.
      return new GiftInnerPagerBinding((LinearLayout) rootView, pageIndicatorView, recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
