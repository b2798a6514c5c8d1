/*
 * Holds typed references to sixteen views of the fragment_portune layout, plus its
 * CoordinatorLayout root. The views include the app bar, a banner ViewPager2 and its page
 * indicator, coin balance text and progress views, history and tester views, and a
 * swipe-to-refresh container. Both inflate overloads inflate the layout and then call bind. bind
 * looks up each ID in a fixed order and stops at the first one that is missing. The included
 * custom toolbar title is wrapped in its own CustomToolbarCenterTitleBinding, so its inner views
 * are reached through that nested object rather than directly.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melnevex.garvato.R;
import com.rd.PageIndicatorView;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentPortuneBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Nested binding for the included toolbar title. It is built by
   * CustomToolbarCenterTitleBinding.bind on the included view, so that class's own required-view
   * checks also apply.
   */
  @NonNull
  public final CustomToolbarCenterTitleBinding customToolbarCenterTitle;

  @NonNull
  public final FrameLayout fragmentContainerPortune;

  @NonNull
  public final AppCompatImageView imvCoinIcon;

  @NonNull
  public final AppCompatImageView imvHistoryChevron;

  @NonNull
  public final ViewPager2 pagerBanners;

  @NonNull
  public final PageIndicatorView piBannersPageIndicator;

  @NonNull
  public final AVLoadingIndicatorView progressCoinBalance;

  @NonNull
  public final SwipeRefreshLayout swipeContainerPortune;

  @NonNull
  public final LinearLayout testerLayout;

  @NonNull
  public final AppCompatTextView txtCoinBalance;

  @NonNull
  public final AppCompatTextView txtHistoryLabel;

  @NonNull
  public final TextView txtTesterInvoice;

  @NonNull
  public final TextView txtTesterRedeem;

  @NonNull
  public final AppCompatTextView txtYourCoinLabel;

  public FragmentPortuneBinding(@NonNull CoordinatorLayout root, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CustomToolbarCenterTitleBinding customToolbarCenterTitle,
      @NonNull FrameLayout fragmentContainerPortune, @NonNull AppCompatImageView imvCoinIcon,
      @NonNull AppCompatImageView imvHistoryChevron, @NonNull ViewPager2 pagerBanners,
      @NonNull PageIndicatorView piBannersPageIndicator,
      @NonNull AVLoadingIndicatorView progressCoinBalance,
      @NonNull SwipeRefreshLayout swipeContainerPortune, @NonNull LinearLayout testerLayout,
      @NonNull AppCompatTextView txtCoinBalance, @NonNull AppCompatTextView txtHistoryLabel,
      @NonNull TextView txtTesterInvoice, @NonNull TextView txtTesterRedeem,
      @NonNull AppCompatTextView txtYourCoinLabel) {
    this.root = root;
    this.appBar = appBar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.customToolbarCenterTitle = customToolbarCenterTitle;
    this.fragmentContainerPortune = fragmentContainerPortune;
    this.imvCoinIcon = imvCoinIcon;
    this.imvHistoryChevron = imvHistoryChevron;
    this.pagerBanners = pagerBanners;
    this.piBannersPageIndicator = piBannersPageIndicator;
    this.progressCoinBalance = progressCoinBalance;
    this.swipeContainerPortune = swipeContainerPortune;
    this.testerLayout = testerLayout;
    this.txtCoinBalance = txtCoinBalance;
    this.txtHistoryLabel = txtHistoryLabel;
    this.txtTesterInvoice = txtTesterInvoice;
    this.txtTesterRedeem = txtTesterRedeem;
    this.txtYourCoinLabel = txtYourCoinLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPortuneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the case where the caller attaches the view itself, for example a Fragment
    // returning it from onCreateView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand below, and a null
    // parent with attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_portune, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortuneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. When a view is missing, the break skips
    // the constructor call and reaches the throw with that ID. Because lookups run in field order,
    // a layout missing both app_bar and pager_banners reports only app_bar.
    missingId: {
      id = R.id.app_bar;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // nothing matches, which is what drives each break.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.custom_toolbar_center_title;
      // The include is first found as a plain View, because only its ID is known at this level.
      View customToolbarCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarCenterTitle == null) {
        break missingId;
      }
      // Binding the include here can itself throw if a view the include requires is absent. That
      // exception comes from the nested class, not from the throw at the end of this method.
      CustomToolbarCenterTitleBinding binding_customToolbarCenterTitle = CustomToolbarCenterTitleBinding.bind(customToolbarCenterTitle);

      id = R.id.fragment_container_portune;
      FrameLayout fragmentContainerPortune = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerPortune == null) {
        break missingId;
      }

      id = R.id.imv_coin_icon;
      AppCompatImageView imvCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvCoinIcon == null) {
        break missingId;
      }

      id = R.id.imv_history_chevron;
      AppCompatImageView imvHistoryChevron = ViewBindings.findChildViewById(rootView, id);
      if (imvHistoryChevron == null) {
        break missingId;
      }

      id = R.id.pager_banners;
      ViewPager2 pagerBanners = ViewBindings.findChildViewById(rootView, id);
      if (pagerBanners == null) {
        break missingId;
      }

      id = R.id.pi_banners_page_indicator;
      PageIndicatorView piBannersPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (piBannersPageIndicator == null) {
        break missingId;
      }

      id = R.id.progress_coin_balance;
      AVLoadingIndicatorView progressCoinBalance = ViewBindings.findChildViewById(rootView, id);
      if (progressCoinBalance == null) {
        break missingId;
      }

      id = R.id.swipe_container_portune;
      SwipeRefreshLayout swipeContainerPortune = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainerPortune == null) {
        break missingId;
      }

      id = R.id.tester_layout;
      LinearLayout testerLayout = ViewBindings.findChildViewById(rootView, id);
      if (testerLayout == null) {
        break missingId;
      }

      id = R.id.txt_coin_balance;
      AppCompatTextView txtCoinBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinBalance == null) {
        break missingId;
      }

      id = R.id.txt_history_label;
      AppCompatTextView txtHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtHistoryLabel == null) {
        break missingId;
      }

      id = R.id.txt_tester_invoice;
      TextView txtTesterInvoice = ViewBindings.findChildViewById(rootView, id);
      if (txtTesterInvoice == null) {
        break missingId;
      }

      id = R.id.txt_tester_redeem;
      TextView txtTesterRedeem = ViewBindings.findChildViewById(rootView, id);
      if (txtTesterRedeem == null) {
        break missingId;
      }

      id = R.id.txt_your_coin_label;
      AppCompatTextView txtYourCoinLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtYourCoinLabel == null) {
        break missingId;
      }

      // This point is reached only when every lookup succeeded. The cast requires the layout root
      // to be a CoordinatorLayout, otherwise a ClassCastException is thrown.
      return new FragmentPortuneBinding((CoordinatorLayout) rootView, appBar,
          collapsingToolbarLayout, binding_customToolbarCenterTitle, fragmentContainerPortune,
          imvCoinIcon, imvHistoryChevron, pagerBanners, piBannersPageIndicator, progressCoinBalance,
          swipeContainerPortune, testerLayout, txtCoinBalance, txtHistoryLabel, txtTesterInvoice,
          txtTesterRedeem, txtYourCoinLabel);
    }
    // getResourceName turns the failing integer ID into its full package:type/name form for the
    // message. An ID unknown to these resources would make it throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
