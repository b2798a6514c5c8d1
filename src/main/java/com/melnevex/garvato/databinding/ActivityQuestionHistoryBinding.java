/*
 * Binds the activity_question_history layout, whose root LinearLayout holds two included
 * sub-layouts: a list-with-refresh layout and a toolbar. inflate builds the layout and passes it
 * to bind, which wraps each included view in its own binding, checking recycle_view_layout first
 * and toolbar_view second, and throws a NullPointerException naming the first id it cannot find.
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

/**
 * Holds no plain widgets; both fields are nested bindings, so the inner views are reached one
 * level down.
 */
public final class ActivityQuestionHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerviewWithSwipeRefreshBinding recycleViewLayout;

  @NonNull
  public final ToolbarMainBinding toolbarView;

  public ActivityQuestionHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerviewWithSwipeRefreshBinding recycleViewLayout,
      @NonNull ToolbarMainBinding toolbarView) {
    this.rootView = rootView;
    this.recycleViewLayout = recycleViewLayout;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params only; attaching is done by hand below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_question_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.recycle_view_layout;
      View recycleViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewLayout == null) {
        break missingId;
      }
      // The found View becomes the nested binding's root, so its own views are resolved within it.
      RecyclerviewWithSwipeRefreshBinding binding_recycleViewLayout = RecyclerviewWithSwipeRefreshBinding.bind(recycleViewLayout);

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbarView = ToolbarMainBinding.bind(toolbarView);

      // Reached only when both included views were found; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new ActivityQuestionHistoryBinding((LinearLayout) rootView,
          binding_recycleViewLayout, binding_toolbarView);
    }
    // Holds whichever of the two ids was missing; if both are, recycle_view_layout is named
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
