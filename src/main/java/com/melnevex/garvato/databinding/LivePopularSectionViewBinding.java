/*
 * Wraps the inflated live popular section layout, a LinearLayout root holding a RecyclerView and
 * an included title layout, and gives typed access to both. Either inflate builds the view tree
 * and passes it to bind, or a caller binds an existing tree directly. bind looks up each required
 * child by ID and builds the binding only when all of them are present.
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

public final class LivePopularSectionViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleSeparateViewBinding titleView;

  public LivePopularSectionViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TitleSeparateViewBinding titleView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePopularSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePopularSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false lets the layout read the parent's
    // layout params without being added to it. The addView call then attaches it by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.live_popular_section_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePopularSectionViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The title child is an included layout, so it gets its own nested binding, and that binding
      // runs its own ID checks on this subtree.
      TitleSeparateViewBinding binding_titleView = TitleSeparateViewBinding.bind(titleView);

      return new LivePopularSectionViewBinding((LinearLayout) rootView, recyclerView,
          binding_titleView);
    }
    // id still holds the last ID tried, so the message names the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
