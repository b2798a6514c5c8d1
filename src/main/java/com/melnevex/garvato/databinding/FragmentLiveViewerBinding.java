/*
 * Binds the fragment_live_viewer layout to final typed fields: a ConstraintLayout root holding a
 * progress bar, a viewer list, a swipe-to-refresh container and an empty-state text view. The
 * inflate overloads create the tree and pass its root to bind. bind looks up the four children by
 * id and either returns a populated binding or throws, so callers read the fields only after one
 * of these succeeds.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class FragmentLiveViewerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerviewViewer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtEmptyPlaceholder;

  /**
   * Stores the references as given, with no lookups or checks; bind is the path that verifies
   * them.
   */
  public FragmentLiveViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerviewViewer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView txtEmptyPlaceholder) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerviewViewer = recyclerviewViewer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtEmptyPlaceholder = txtEmptyPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent, when given, only supplies
    // layout params, and the root is added by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_live_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveViewerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first failure ends the block, so when several views are
    // absent only the earliest, starting with progress_bar, is reported.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerview_viewer;
      RecyclerView recyclerviewViewer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewViewer == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_empty_placeholder;
      TextView txtEmptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyPlaceholder == null) {
        break missingId;
      }

      return new FragmentLiveViewerBinding((ConstraintLayout) rootView, progressBar,
          recyclerviewViewer, swipeRefreshLayout, txtEmptyPlaceholder);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // Missing required view with ID: followed by, for example, the txt_empty_placeholder resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
