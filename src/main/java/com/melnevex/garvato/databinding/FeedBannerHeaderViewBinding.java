/*
 * Gives typed access to the feed_banner_header_view layout, whose RelativeLayout root must contain
 * a PageIndicatorView and an EnhancedWrapContentViewPager. The inflate overloads create the tree
 * and hand its root to bind, which looks up both children by ID and builds the binding; nothing
 * else is kept.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.EnhancedWrapContentViewPager;
import com.rd.PageIndicatorView;

public final class FeedBannerHeaderViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PageIndicatorView pageIndicatorBanner;

  @NonNull
  public final EnhancedWrapContentViewPager viewPagerBanner;

  public FeedBannerHeaderViewBinding(@NonNull RelativeLayout rootView,
      @NonNull PageIndicatorView pageIndicatorBanner,
      @NonNull EnhancedWrapContentViewPager viewPagerBanner) {
    this.rootView = rootView;
    this.pageIndicatorBanner = pageIndicatorBanner;
    this.viewPagerBanner = viewPagerBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBannerHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBannerHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so parent only supplies layout params.
    // Attachment happens next only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.feed_banner_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBannerHeaderViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The indicator is checked before the pager, so when both are missing the message names
    // page_indicator_banner.
    missingId: {
      id = R.id.page_indicator_banner;
      PageIndicatorView pageIndicatorBanner = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorBanner == null) {
        break missingId;
      }

      id = R.id.view_pager_banner;
      EnhancedWrapContentViewPager viewPagerBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBanner == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the inflated or supplied root is a
      // RelativeLayout.
      return new FeedBannerHeaderViewBinding((RelativeLayout) rootView, pageIndicatorBanner,
          viewPagerBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
