/*
 * Holds typed references to the views of the fragment_search_landing layout, whose root is a
 * ConstraintLayout. inflate creates the layout and hands it to bind, which finds seven views by id
 * in a fixed order and builds the object only when all of them are present. The first absent id
 * becomes a NullPointerException that names it.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.AdPlaceholderView;

public final class FragmentSearchLandingBinding implements ViewBinding {

  @NonNull
  public final LinearLayout groupSearchHistory;

  @NonNull
  public final LinearLayout groupSearchPopular;

  /**
   * The project's own ad placeholder type, found by the same placeholder_view id that the revenue
   * monthly and search result layouts use.
   */
  @NonNull
  public final AdPlaceholderView placeholderView;

  /**
   * RecyclerView for show history search item.
   */
  @NonNull
  public final RecyclerView recyclerViewSearchHistory;

  /**
   * RecyclerView for show popular search item.
   */
  @NonNull
  public final RecyclerView recyclerViewSearchPopular;

  /**
   * A scroll container inside the root, not the root itself, unlike the revenue summary binding,
   * whose root is a NestedScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A textview for clear all of search history
   */
  @NonNull
  public final TextView txtClearAllSearchHistory;

  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns this same instance.
   */
  public final ConstraintLayout rootView;

  /**
   * Assigns without checks, so only bind guarantees that the arguments are non-null.
   */
  public FragmentSearchLandingBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull LinearLayout groupSearchHistory,
                                       @NonNull LinearLayout groupSearchPopular,
                                       @NonNull AdPlaceholderView placeholderView,
                                       @NonNull RecyclerView recyclerViewSearchHistory,
                                       @NonNull RecyclerView recyclerViewSearchPopular,
                                       @NonNull NestedScrollView scrollView,
                                       @NonNull TextView txtClearAllSearchHistory) {
    this.rootView = rootView;
    this.groupSearchHistory = groupSearchHistory;
    this.groupSearchPopular = groupSearchPopular;
    this.placeholderView = placeholderView;
    this.recyclerViewSearchHistory = recyclerViewSearchHistory;
    this.recyclerViewSearchPopular = recyclerViewSearchPopular;
    this.scrollView = scrollView;
    this.txtClearAllSearchHistory = txtClearAllSearchHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until the view is
    // attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the new root and not the parent, then attaches it
    // only when asked; a null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.fragment_search_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchLandingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the code after this block with id left at the missing view's id;
    // success returns from inside the block.
    missingId: {
      id = R.id.group_search_history;
      LinearLayout groupSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (groupSearchHistory == null) {
        break missingId;
      }

      id = R.id.group_search_popular;
      LinearLayout groupSearchPopular = ViewBindings.findChildViewById(rootView, id);
      if (groupSearchPopular == null) {
        break missingId;
      }

      id = R.id.placeholder_view;
      AdPlaceholderView placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.recycler_view_search_history;
      RecyclerView recyclerViewSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearchHistory == null) {
        break missingId;
      }

      id = R.id.recycler_view_search_popular;
      RecyclerView recyclerViewSearchPopular = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearchPopular == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_clear_all_search_history;
      TextView txtClearAllSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtClearAllSearchHistory == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it runs only
      // after all seven lookups have passed.
      return new FragmentSearchLandingBinding((ConstraintLayout) rootView, groupSearchHistory,
          groupSearchPopular, placeholderView, recyclerViewSearchHistory,
          recyclerViewSearchPopular, scrollView, txtClearAllSearchHistory);
    }
    // For example, if recycler_view_search_popular is absent, the four lookups before it succeed
    // and are discarded, and the message names that id in the form
    // package:id/recycler_view_search_popular.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
