/*
 * Binds the snowfall_view layout: a LinearLayout root holding a single SnowfallView found by ID,
 * with rootView and rootLayout both pointing at the root. inflate creates the layout and passes
 * its root to bind; bind can also wrap an existing root.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jetradarmobile.snowfall.SnowfallView;
import com.melnevex.garvato.R;

public final class SnowfallViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SnowfallView snowfall;

  public SnowfallViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull SnowfallView snowfall) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.snowfall = snowfall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnowfallViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches by hand after inflating with attach false, so bind receives the new root instead of
   * parent; a null parent with attachToParent true fails in addView.
   */
  @NonNull
  public static SnowfallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.snowfall_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnowfallViewBinding bind(@NonNull View rootView) {
    // Because the cast comes first, a root that is not a LinearLayout fails with
    // ClassCastException before the snowfall lookup.
    LinearLayout rootLayout = (LinearLayout) rootView;

    int id = R.id.snowfall;
    SnowfallView snowfall = ViewBindings.findChildViewById(rootView, id);
    // With only one required child there is no labeled block; the NullPointerException is thrown
    // in place and names the resource behind R.id.snowfall.
    if (snowfall == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SnowfallViewBinding((LinearLayout) rootView, rootLayout, snowfall);
  }
}
