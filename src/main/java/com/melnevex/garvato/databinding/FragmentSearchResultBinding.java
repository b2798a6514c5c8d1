/*
 * Holds typed references to the views of the fragment_search_result layout: an ad placeholder, a
 * tab layout, a ViewPager2 and an included toolbar reached through its own binding. bind looks up
 * the four ids in order, wraps the toolbar include with ToolbarSearchViewBinding, and constructs
 * the object only when every lookup succeeds. Otherwise it throws a NullPointerException that
 * names the first missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.AdPlaceholderView;

public final class FragmentSearchResultBinding implements ViewBinding {

  @NonNull
  public final AdPlaceholderView placeholderView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A binding rather than a View; the toolbar's own views and its root are reached through it.
   */
  @NonNull
  public final ToolbarSearchViewBinding toolbarView;

  @NonNull
  public final ViewPager2 viewPager;

  public final ConstraintLayout rootView;

  public FragmentSearchResultBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull AdPlaceholderView placeholderView,
                                      @NonNull TabLayout tabLayout,
                                      @NonNull ToolbarSearchViewBinding toolbarView,
                                      @NonNull ViewPager2 viewPager) {
    // Stored without checks; bind is what supplies non-null arguments.
    this.rootView = rootView;
    this.placeholderView = placeholderView;
    this.tabLayout = tabLayout;
    this.toolbarView = toolbarView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until the view is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the new root and not the parent; attaching with
    // a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the error code below, with id left at the id of
    // the view that was not found.
    missingId: {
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

      id = R.id.toolbar_view;
      // Found as a plain View so that its own class can bind the include next; since it is third
      // in order, a missing toolbar is reported only when the placeholder and the tab layout both
      // exist.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Any exception from this nested bind leaves the method directly and bypasses the missing-id
      // message below.
      ToolbarSearchViewBinding binding_toolbarView = ToolbarSearchViewBinding.bind(toolbarView);

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSearchResultBinding((ConstraintLayout) rootView, placeholderView, tabLayout,
          binding_toolbarView, viewPager);
    }
    // id holds the last id set before the break; for example, it is R.id.view_pager when only the
    // pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
