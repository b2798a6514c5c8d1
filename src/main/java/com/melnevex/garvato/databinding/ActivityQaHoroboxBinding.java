/*
 * Holds typed references to the activity_qa_horobox layout under a ConstraintLayout root: an
 * AppBarLayout, a TabLayout, a Toolbar, a title TextView and a ViewPager2. Every field is a plain
 * view found directly by id; unlike the binding classes that embed included layouts, this one has
 * no nested bindings. The inflate overloads create the layout and pass it to bind. bind looks up
 * the five ids in a fixed order and either builds the instance or throws for the first one it
 * cannot find.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.melnevex.garvato.R;

public final class ActivityQaHoroboxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitleToolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the resolved views as given with no checks; bind verifies each one before calling this.
   */
  public ActivityQaHoroboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull TextView txtTitleToolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.txtTitleToolbar = txtTitleToolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQaHoroboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQaHoroboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so inflate returns the layout root and bind
    // gets the right view. A true flag then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_qa_horobox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQaHoroboxBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it naming the view that failed.
    // Checks run app_bar, tab_layout, toolbar, txt_title_toolbar, view_pager. If tab_layout alone
    // were absent, app_bar would be found first and the exception would name tab_layout, without
    // the later three ever being looked up.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the androidx appcompat Toolbar, matching the import; a plain platform Toolbar
      // under this id would fail the typed lookup.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_title_toolbar;
      TextView txtTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleToolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or ClassCastException is thrown.
      return new ActivityQaHoroboxBinding((ConstraintLayout) rootView, appBar, tabLayout, toolbar,
          txtTitleToolbar, viewPager);
    }
    // Builds a readable resource name from the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
