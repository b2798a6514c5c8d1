/*
 * Binds the inflated view_mini_banner layout to typed fields: a dismiss container with its icon, a
 * page indicator and a ViewPager2. The inflate methods build the layout and delegate to bind,
 * which also accepts a root inflated elsewhere. bind finds the four children in a fixed order and
 * returns a holder only if all are present. Otherwise it throws with the name of the first missing
 * id.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melnevex.garvato.R;
import com.rd.PageIndicatorView;

public final class ViewMiniBannerBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's outer element must be a
   * ConstraintLayout or binding fails with ClassCastException.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dismissContainer;

  @NonNull
  public final ImageView dismissIconImv;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Performs no checks. bind is the path that has already confirmed each view exists.
   */
  public ViewMiniBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dismissContainer, @NonNull ImageView dismissIconImv,
      @NonNull PageIndicatorView pageIndicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dismissContainer = dismissContainer;
    this.dismissIconImv = dismissIconImv;
    this.pageIndicator = pageIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMiniBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root returned by this overload has no parent, so the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMiniBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout params here, so bind receives the banner's own root.
    View root = inflater.inflate(R.layout.view_mini_banner, parent, false);
    // Setting attachToParent to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMiniBannerBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when more than one view is absent.
      id = R.id.dismiss_container;
      ConstraintLayout dismissContainer = ViewBindings.findChildViewById(rootView, id);
      if (dismissContainer == null) {
        break missingId;
      }

      id = R.id.dismiss_icon_imv;
      ImageView dismissIconImv = ViewBindings.findChildViewById(rootView, id);
      if (dismissIconImv == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      PageIndicatorView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The value is cast to ViewPager2 on assignment, so a different view class under view_pager
      // throws ClassCastException, not the missing-view error.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all four lookups found their views.
      return new ViewMiniBannerBinding((ConstraintLayout) rootView, dismissContainer,
          dismissIconImv, pageIndicator, viewPager);
    }
    // Only a break leads here, leaving id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
