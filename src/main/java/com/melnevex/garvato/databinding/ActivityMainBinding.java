/*
 * Wraps the view tree of activity_main in typed references, so callers reach the bottom bar, the
 * drawer, the included drawer and the tab container without repeated lookups. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each required child in a
 * fixed order. It stops at the first one not found and throws with that id's resource name. The
 * root and the drawerLayout field hold the same DrawerLayout object, because both are casts of the
 * root view.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melnevex.garvato.R;

/**
 * Holds R.layout.activity_main: the drawer layout (also the root), the tab container, the bottom
 * navigation bar and the included drawer, whose field holds its nested binding.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the object drawerLayout also holds, so either reference can be used
   * to open or close the drawer.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Holds a nested binding, not a View. The drawer's own children are reached through it, such as
   * incDrawerNavLayout.getRoot() for the included root.
   */
  @NonNull
  public final DrawerNavLayoutBinding incDrawerNavLayout;

  @NonNull
  public final FrameLayout rootContainer;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull DrawerLayout drawerLayout,
      @NonNull DrawerNavLayoutBinding incDrawerNavLayout, @NonNull FrameLayout rootContainer) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.drawerLayout = drawerLayout;
    this.incDrawerNavLayout = incDrawerNavLayout;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false, so the parent only supplies layout params and
    // inflate returns the layout's own root rather than the parent. Attaching is a separate step,
    // and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the lookup that
    // failed. For example, if the bottom bar is found but the included drawer is not, id is
    // R.id.inc_drawer_nav_layout when the throw below runs.
    missingId: {
      id = R.id.bottom_navigation_view;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      // The root is the drawer layout itself.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.inc_drawer_nav_layout;
      View incDrawerNavLayout = ViewBindings.findChildViewById(rootView, id);
      if (incDrawerNavLayout == null) {
        break missingId;
      }
      // The included layout's root is handed to its own binding. Its children are checked there,
      // so a missing one throws from DrawerNavLayoutBinding.bind instead of from this method.
      DrawerNavLayoutBinding binding_incDrawerNavLayout = DrawerNavLayoutBinding.bind(incDrawerNavLayout);

      id = R.id.root_container;
      FrameLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, bottomNavigationView, drawerLayout,
          binding_incDrawerNavLayout, rootContainer);
    }
    // This line is reached only through a break. getResourceName gives the qualified name, such as
    // com.melnevex.garvato:id/root_container, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
