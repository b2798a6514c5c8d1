/*
 * Binds the activity_search layout, whose ConstraintLayout root holds a search toolbar. bind casts
 * the root, finds the toolbar by id and wraps it in its own binding, throwing with the id's
 * resource name if it is absent.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it to the same view as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * A second reference to the root view, since bind passes the one cast layout for both root and
   * rootView.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToolbarSearchViewBinding toolbarView;

  public ActivitySearchBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootView, @NonNull ToolbarSearchViewBinding toolbarView) {
    this.root = root;
    this.rootView = rootView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; attachToParent true calls addView on parent, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the toolbar lookup, so a root of another type fails with
      // ClassCastException even if toolbar_view is present.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar_view);
      if (toolbarView == null) {
        break missingId;
      }
      // Only built after the null check above, so ToolbarSearchViewBinding.bind never receives
      // null.
      ToolbarSearchViewBinding binding_toolbarView = ToolbarSearchViewBinding.bind(toolbarView);

      // The same layout is passed twice, so root and rootView are one view.
      return new ActivitySearchBinding(rootLayout, rootLayout, binding_toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
