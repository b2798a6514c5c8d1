package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.melnevex.garvato.R;

/**
 * The views of R.layout.fragment_profile_image_tab (generated-code stand-in, written from the layout and the screen
 * that binds it).
 */
public final class FragmentProfileImageTabBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final com.melnevex.garvato.custom.view.AdPlaceholderView placeholderView;

  private FragmentProfileImageTabBinding(@NonNull android.widget.FrameLayout rootView, @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull com.melnevex.garvato.custom.view.AdPlaceholderView placeholderView) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
    this.placeholderView = placeholderView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileImageTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileImageTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_image_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileImageTabBinding bind(@NonNull View rootView) {
    androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
    if (swipeRefreshLayout == null) {
      throw new NullPointerException("Missing required view with ID: swipe_refresh_layout");
    }
    androidx.recyclerview.widget.RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: recycler_view");
    }
    com.melnevex.garvato.custom.view.AdPlaceholderView placeholderView = rootView.findViewById(R.id.placeholder_view);
    if (placeholderView == null) {
      throw new NullPointerException("Missing required view with ID: placeholder_view");
    }
    return new FragmentProfileImageTabBinding((android.widget.FrameLayout) rootView, swipeRefreshLayout, recyclerView, placeholderView);
  }
}
