/*
 * Holds typed references to the fragment_main_live_tab layout: a CoordinatorLayout root with a
 * floating action button, an ad placeholder, tabs, a toolbar with its title text and a ViewPager2.
 * Either inflate overload inflates the tree detached, optionally adds the root to the parent, and
 * calls bind. bind checks the six children in order and returns a binding only when all of them
 * exist.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.AdPlaceholderView;

public final class FragmentMainLiveTabBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabLive;

  @NonNull
  public final AdPlaceholderView placeholderView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView txtTitleToolbar;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentMainLiveTabBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabLive, @NonNull AdPlaceholderView placeholderView,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView txtTitleToolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.fabLive = fabLive;
    this.placeholderView = placeholderView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.txtTitleToolbar = txtTitleToolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainLiveTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout params declared in the layout are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainLiveTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_live_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainLiveTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The block runs the lookups from fab_live to view_pager; the first null breaks out with id
      // set to that view, so later views are never searched.
      id = R.id.fab_live;
      FloatingActionButton fabLive = ViewBindings.findChildViewById(rootView, id);
      if (fabLive == null) {
        break missingId;
      }

      id = R.id.placeholder_view;
      AdPlaceholderView placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The ids toolbar and txt_title_toolbar are resolved separately even if one sits inside the
      // other, because each lookup searches the whole tree below the root.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_title_toolbar;
      AppCompatTextView txtTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleToolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All six views were found; the root cast throws ClassCastException if the layout root is
      // some other type.
      return new FragmentMainLiveTabBinding((CoordinatorLayout) rootView, fabLive, placeholderView,
          tabLayout, toolbar, txtTitleToolbar, viewPager);
    }
    // The NullPointerException carries the resource name rather than the raw integer, so the
    // missing view is readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
