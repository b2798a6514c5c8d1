/*
 * Gives typed access to the activity_userprofile_feed layout, whose only bound view is its own
 * FrameLayout root. bind performs no child lookups, so the only ways it can fail are a null root
 * or a root that is not a FrameLayout.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnevex.garvato.R;

public final class ActivityUserprofileFeedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  public final FrameLayout rootView;

  public ActivityUserprofileFeedBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserprofileFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserprofileFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_userprofile_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserprofileFeedBinding bind(@NonNull View rootView) {
    // Rejects a null root by hand with the message "rootView", since there are no child lookups
    // that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so fragmentContainer and rootView refer to the same
    // FrameLayout.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new ActivityUserprofileFeedBinding((FrameLayout) rootView, fragmentContainer);
  }
}
