/*
 * Binds the fragment_main_fortune_tab layout, whose CoordinatorLayout root contains an app bar
 * with a collapsing toolbar, two included sub-layouts, live preview views, a fortune list and a
 * swipe-to-refresh container. inflate creates the view tree and passes the root to bind, which
 * resolves each child by id in order. For the two includes, bind wraps the found view in its own
 * binding class, so their nested views are reached through incCustomToolbarCenterTitle and
 * incFeedBannerView. Any missing view aborts with an exception naming it; otherwise all fields are
 * set once and stay fixed.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melnevex.garvato.R;
import com.melnevex.garvato.flow.fortune.widget.ui.LivePreview;
import com.melnevex.garvato.flow.fortune.widget.ui.LivePreviewLayout;

public final class FragmentMainFortuneTabBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Nested binding for the included toolbar layout rather than a plain view; its own fields hold
   * the toolbar's children.
   */
  @NonNull
  public final CustomToolbarCenterTitleBinding incCustomToolbarCenterTitle;

  @NonNull
  public final FeedBannerHeaderViewBinding incFeedBannerView;

  @NonNull
  public final LivePreview livePreview;

  @NonNull
  public final LivePreviewLayout livePreviewLayout;

  @NonNull
  public final RecyclerView recyclerViewFortune;

  /**
   * Set from the root view itself in bind, so it is the same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeContainerMainFortune;

  public FragmentMainFortuneTabBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CustomToolbarCenterTitleBinding incCustomToolbarCenterTitle,
      @NonNull FeedBannerHeaderViewBinding incFeedBannerView,
      @NonNull LivePreview livePreview, @NonNull LivePreviewLayout livePreviewLayout,
      @NonNull RecyclerView recyclerViewFortune, @NonNull CoordinatorLayout rootLayout,
      @NonNull SwipeRefreshLayout swipeContainerMainFortune) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.incCustomToolbarCenterTitle = incCustomToolbarCenterTitle;
    this.incFeedBannerView = incFeedBannerView;
    this.livePreview = livePreview;
    this.livePreviewLayout = livePreviewLayout;
    this.recyclerViewFortune = recyclerViewFortune;
    this.rootLayout = rootLayout;
    this.swipeContainerMainFortune = swipeContainerMainFortune;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainFortuneTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainFortuneTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the addView step below is the only place the root joins
    // parent; a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_main_fortune_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainFortuneTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The view with the include id is looked up like any other child, then passed to
      // CustomToolbarCenterTitleBinding.bind to resolve the nested views.
      id = R.id.inc_custom_toolbar_center_title;
      View incCustomToolbarCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (incCustomToolbarCenterTitle == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any failure it raises for a view
      // inside the toolbar surfaces ahead of the checks on later ids here.
      CustomToolbarCenterTitleBinding binding_incCustomToolbarCenterTitle = CustomToolbarCenterTitleBinding.bind(incCustomToolbarCenterTitle);

      id = R.id.inc_feed_banner_view;
      View incFeedBannerView = ViewBindings.findChildViewById(rootView, id);
      if (incFeedBannerView == null) {
        break missingId;
      }
      // Same two-step pattern as the toolbar include: find the view, then build
      // FeedBannerHeaderViewBinding over it.
      FeedBannerHeaderViewBinding binding_incFeedBannerView = FeedBannerHeaderViewBinding.bind(incFeedBannerView);

      id = R.id.live_preview;
      LivePreview livePreview = ViewBindings.findChildViewById(rootView, id);
      if (livePreview == null) {
        break missingId;
      }

      id = R.id.live_preview_layout;
      LivePreviewLayout livePreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (livePreviewLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_fortune;
      RecyclerView recyclerViewFortune = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFortune == null) {
        break missingId;
      }

      // rootLayout needs no lookup and cannot be missing, so id is not updated for it; it is just
      // the root cast to CoordinatorLayout.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.swipe_container_main_fortune;
      SwipeRefreshLayout swipeContainerMainFortune = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainerMainFortune == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts see the same object, so rootView and
      // rootLayout end up identical.
      return new FragmentMainFortuneTabBinding((CoordinatorLayout) rootView, appBar,
          collapsingToolbar, binding_incCustomToolbarCenterTitle, binding_incFeedBannerView,
          livePreview, livePreviewLayout, recyclerViewFortune, rootLayout,
          swipeContainerMainFortune);
    }
    // Reports the last id assigned before the break; for example, a missing
    // swipe_container_main_fortune yields its resource name in the message, even though every
    // earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
