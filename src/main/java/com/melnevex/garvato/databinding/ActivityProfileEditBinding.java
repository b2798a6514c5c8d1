/*
 * Binds the activity_profile_edit layout: a CoordinatorLayout root holding an app bar, a
 * RecyclerView, and an included toolbar layout. inflate creates the tree and passes it to bind,
 * which resolves the three children in order and wraps the toolbar in ToolbarMainBinding. If any
 * child is missing, bind throws a NullPointerException naming it.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.melnevex.garvato.R;

public final class ActivityProfileEditBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView recyclerViewEditProfile;

  /**
   * Holds the included toolbar's binding, not its root view.
   */
  @NonNull
  public final ToolbarMainBinding toolbarView;

  public ActivityProfileEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView recyclerViewEditProfile,
      @NonNull ToolbarMainBinding toolbarView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.recyclerViewEditProfile = recyclerViewEditProfile;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout root comes back rather than parent. Attaching is done
    // manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileEditBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block, and the error then names the last id set. For
    // example, a missing recycler_view_edit_profile is reported even if toolbar_view is also
    // absent.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_edit_profile;
      RecyclerView recyclerViewEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEditProfile == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Wraps the included layout's root so its inner views are reached through the nested
      // binding.
      ToolbarMainBinding binding_toolbarView = ToolbarMainBinding.bind(toolbarView);

      // The root passed to bind must be a CoordinatorLayout, or this cast throws
      // ClassCastException.
      return new ActivityProfileEditBinding((CoordinatorLayout) rootView, appBar,
          recyclerViewEditProfile, binding_toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
