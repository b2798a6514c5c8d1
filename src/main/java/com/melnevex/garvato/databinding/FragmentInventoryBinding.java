/*
 * Binds the fragment_inventory layout, whose root is a FrameLayout, to typed fields: an error
 * view, a filter image, a ViewPager2, a tab RecyclerView, a toolbar and its title text. inflate
 * creates the layout detached, adds it to the parent only on request, then hands it to bind. bind
 * checks the six ids in constructor order and throws NullPointerException naming the first one
 * absent, or builds the binding once all six are found.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.ErrorNotFoundContentView;

public final class FragmentInventoryBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; it is set from the root that bind received, cast
   * to FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ErrorNotFoundContentView errorView;

  @NonNull
  public final AppCompatImageView filterImageView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RecyclerView tabRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView txtTitleToolbar;

  public FragmentInventoryBinding(@NonNull FrameLayout rootView,
      @NonNull ErrorNotFoundContentView errorView, @NonNull AppCompatImageView filterImageView,
      @NonNull ViewPager2 pager, @NonNull RecyclerView tabRecyclerView, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView txtTitleToolbar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.filterImageView = filterImageView;
    this.pager = pager;
    this.tabRecyclerView = tabRecyclerView;
    this.toolbar = toolbar;
    this.txtTitleToolbar = txtTitleToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has none to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent is, so the returned view is the layout's
    // root and not the parent, which bind would otherwise receive.
    View root = inflater.inflate(R.layout.fragment_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.error_view;
      ErrorNotFoundContentView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.filter_image_view;
      AppCompatImageView filterImageView = ViewBindings.findChildViewById(rootView, id);
      if (filterImageView == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_recycler_view;
      RecyclerView tabRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tabRecyclerView == null) {
        break missingId;
      }

      // The toolbar is found by id like the other children; txt_title_toolbar is looked up
      // separately under the same root, not under the toolbar.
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

      // The root is cast only after all six lookups pass, so a non-FrameLayout root with a missing
      // child reports the missing id rather than a ClassCastException.
      return new FragmentInventoryBinding((FrameLayout) rootView, errorView, filterImageView, pager,
          tabRecyclerView, toolbar, txtTitleToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
