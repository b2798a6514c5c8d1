/*
 * Gives typed access to the follow screen's toolbar, its title text, the tab strip and the pager
 * once activity_main_follow is inflated. Both inflate overloads end in bind. bind checks the four
 * views in order with View.findViewById and throws on the first one absent, with the short id name
 * written into the message. The root is cast to LinearLayout, so the layout's top element must be
 * one.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.melnevex.garvato.R;

/**
 * The views of R.layout.activity_main_follow (generated-code stand-in, written from the layout and the screen
 * that binds it).
 */
public final class ActivityMainFollowBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;
  @NonNull
  public final android.widget.TextView txtTitleToolbar;
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;
  @NonNull
  public final androidx.viewpager.widget.ViewPager pager;

  private ActivityMainFollowBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.appcompat.widget.Toolbar toolbar, @NonNull android.widget.TextView txtTitleToolbar, @NonNull com.google.android.material.tabs.TabLayout tabLayout, @NonNull androidx.viewpager.widget.ViewPager pager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.txtTitleToolbar = txtTitleToolbar;
    this.tabLayout = tabLayout;
    this.pager = pager;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is the layout root.
    // attachToParent true then adds it to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.activity_main_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFollowBinding bind(@NonNull View rootView) {
    // View.findViewById also tests the root view itself before its descendants, whereas
    // ViewBindings.findChildViewById searches only the children. The first matching view in the
    // tree is returned.
    androidx.appcompat.widget.Toolbar toolbar = rootView.findViewById(R.id.toolbar);
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: toolbar");
    }
    android.widget.TextView txtTitleToolbar = rootView.findViewById(R.id.txt_title_toolbar);
    if (txtTitleToolbar == null) {
      throw new NullPointerException("Missing required view with ID: txt_title_toolbar");
    }
    com.google.android.material.tabs.TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
    if (tabLayout == null) {
      throw new NullPointerException("Missing required view with ID: tab_layout");
    }
    androidx.viewpager.widget.ViewPager pager = rootView.findViewById(R.id.pager);
    if (pager == null) {
      throw new NullPointerException("Missing required view with ID: pager");
    }
    // This cast runs only after all four lookups succeed. It throws ClassCastException if the
    // layout's root is not a LinearLayout.
    return new ActivityMainFollowBinding((android.widget.LinearLayout) rootView, toolbar, txtTitleToolbar, tabLayout, pager);
  }
}
