/*
 * Binds the fragment_live_gift_rank layout, a LinearLayout root holding one included sub-layout.
 * The binding exposes that sub-layout as its own RecyclerviewWithSwipeRefreshBinding. bind finds
 * the included view by id and binds it with the nested class; if the view is missing, it throws
 * NullPointerException naming the id.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class FragmentLiveGiftRankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds a binding object, not the view itself; the wrapped view is the one found under
   * recyclerview_with_swipe_refresh_view.
   */
  @NonNull
  public final RecyclerviewWithSwipeRefreshBinding recyclerviewWithSwipeRefreshView;

  public FragmentLiveGiftRankBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerviewWithSwipeRefreshBinding recyclerviewWithSwipeRefreshView) {
    this.rootView = rootView;
    this.recyclerviewWithSwipeRefreshView = recyclerviewWithSwipeRefreshView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveGiftRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveGiftRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_gift_rank, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveGiftRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerview_with_swipe_refresh_view;
      View recyclerviewWithSwipeRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewWithSwipeRefreshView == null) {
        break missingId;
      }
      // Hands the found view to the nested class's bind. Any exception that call throws propagates
      // out unchanged instead of producing this method's missing-view message.
      RecyclerviewWithSwipeRefreshBinding binding__recyclerviewWithSwipeRefreshView = RecyclerviewWithSwipeRefreshBinding.bind(recyclerviewWithSwipeRefreshView);

      return new FragmentLiveGiftRankBinding((LinearLayout) rootView,
          binding__recyclerviewWithSwipeRefreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
