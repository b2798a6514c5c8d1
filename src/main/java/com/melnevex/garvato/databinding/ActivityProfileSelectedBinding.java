/*
 * Holds typed references to the activity_profile_selected layout: a RecyclerView and an included
 * toolbar under a LinearLayout root. The inflate overloads create the layout and delegate to bind.
 * bind resolves each id in turn and either builds the instance or throws, naming the first view it
 * could not find.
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

public final class ActivityProfileSelectedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarMainBinding toolbarView;

  /**
   * Does no checking itself; bind is the path that guarantees both arguments exist.
   */
  public ActivityProfileSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarMainBinding toolbarView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach, so it returns the layout root itself. The optional
    // addView then attaches it, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profile_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileSelectedBinding bind(@NonNull View rootView) {
    int id;
    // On each failed lookup the block is left early with id still set to that lookup. For example,
    // a layout that lacks recycler_view never reaches the toolbar check and reports recycler_view.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The included toolbar gets its own binding, so its inner views are reached through
      // toolbarView rather than through this class.
      ToolbarMainBinding binding_toolbarView = ToolbarMainBinding.bind(toolbarView);

      // Requires the root to be a LinearLayout, or the cast throws.
      return new ActivityProfileSelectedBinding((LinearLayout) rootView, recyclerView,
          binding_toolbarView);
    }
    // Converts the failing id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
