/*
 * Gives typed access to the three child views of the live-viewer layout: a back button, a tab
 * strip and a page pager. inflate creates the layout and hands its root to bind, which can also
 * wrap a root inflated elsewhere. bind finds each child by id and throws, naming the first one
 * that is missing.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melnevex.garvato.R;

public final class ActivityLiveViewerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TabLayout liveViewerTabLayout;

  @NonNull
  public final ViewPager2 liveViewerViewPager;

  public ActivityLiveViewerBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TabLayout liveViewerTabLayout, @NonNull ViewPager2 liveViewerViewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.liveViewerTabLayout = liveViewerTabLayout;
    this.liveViewerViewPager = liveViewerViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's root rather than parent.
    // Attaching, when asked for, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveViewerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order back button, tab layout, pager. id always holds the last one tried,
    // so it is the one named when a lookup returns null.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.live_viewer_tab_layout;
      TabLayout liveViewerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveViewerTabLayout == null) {
        break missingId;
      }

      id = R.id.live_viewer_view_pager;
      ViewPager2 liveViewerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (liveViewerViewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException here
      // rather than the missing-view error.
      return new ActivityLiveViewerBinding((LinearLayout) rootView, btnBack, liveViewerTabLayout,
          liveViewerViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
