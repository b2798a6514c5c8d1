/*
 * View binding for the horobox item list screen. inflate creates the layout without attaching it,
 * attaches it itself when asked, and passes the root to bind. bind resolves the swipe refresh
 * layout, the first-load progress bar, the list and the empty text, in that order, by id beneath
 * the root. It returns a binding only when all four exist and otherwise throws a
 * NullPointerException that names the id that failed.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

/**
 * Binding for fragment_qa_horobox_items (QaHoroboxItemsFragment): the question list, its pull to
 * refresh, the first-load progress and the empty text.
 */
public final class FragmentQaHoroboxItemsBinding implements ViewBinding {
  /**
   * The FrameLayout root returned by getRoot; the other fields are views found inside it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final ProgressBar progressFirstLoad;

  @NonNull
  public final RecyclerView rvHoroboxItems;

  @NonNull
  public final TextView txtEmptyList;

  public FragmentQaHoroboxItemsBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout layoutSwipeRefresh, @NonNull ProgressBar progressFirstLoad,
      @NonNull RecyclerView rvHoroboxItems, @NonNull TextView txtEmptyList) {
    this.rootView = rootView;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.progressFirstLoad = progressFirstLoad;
    this.rvHoroboxItems = rvHoroboxItems;
    this.txtEmptyList = txtEmptyList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQaHoroboxItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQaHoroboxItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout params only; attaching is done below so that it happens once.
    View root = inflater.inflate(R.layout.fragment_qa_horobox_items, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQaHoroboxItemsBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup so the code after the block knows which view was missing.
    int id;
    missingId: {
      id = R.id.layout_swipe_refresh;
      SwipeRefreshLayout layoutSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.progress_first_load;
      ProgressBar progressFirstLoad = ViewBindings.findChildViewById(rootView, id);
      if (progressFirstLoad == null) {
        break missingId;
      }

      id = R.id.rv_horobox_items;
      RecyclerView rvHoroboxItems = ViewBindings.findChildViewById(rootView, id);
      if (rvHoroboxItems == null) {
        break missingId;
      }

      id = R.id.txt_empty_list;
      TextView txtEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyList == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentQaHoroboxItemsBinding((FrameLayout) rootView, layoutSwipeRefresh,
          progressFirstLoad, rvHoroboxItems, txtEmptyList);
    }
    // If only txt_empty_list is missing, the three earlier lookups pass, id is R.id.txt_empty_list
    // at the break, and getResourceName gives a name ending in id/txt_empty_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
