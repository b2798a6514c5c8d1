/*
 * Binds the village ranking layout to typed references, including project views and a nested
 * binding for an included shimmer layout. inflate builds the tree and passes its root to bind.
 * bind resolves each required child by id in order, wraps the included layout in its own binding,
 * and throws a NullPointerException naming the first id it cannot find. Callers reach the shimmer
 * views through layoutShimmer rather than through a raw View.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.ErrorNotFoundContentView;
import com.melnevex.garvato.flow.village.view.VillageRankingBottomSheet;

public final class FragmentVillageRankingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ErrorNotFoundContentView contentView;

  @NonNull
  public final FrameLayout errorLayoutContainer;

  /**
   * A binding object, not a view: it wraps the included shimmer layout, and its views are reached
   * through it.
   */
  @NonNull
  public final ShimmerVillageRankingBinding layoutShimmer;

  @NonNull
  public final VillageRankingBottomSheet rankingBottomSheet;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public FragmentVillageRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorNotFoundContentView contentView, @NonNull FrameLayout errorLayoutContainer,
      @NonNull ShimmerVillageRankingBinding layoutShimmer,
      @NonNull VillageRankingBottomSheet rankingBottomSheet, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.errorLayoutContainer = errorLayoutContainer;
    this.layoutShimmer = layoutShimmer;
    this.rankingBottomSheet = rankingBottomSheet;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVillageRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVillageRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters at this point. A true attachToParent then adds
    // the root by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_village_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVillageRankingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content_view;
      ErrorNotFoundContentView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.error_layout_container;
      FrameLayout errorLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorLayoutContainer == null) {
        break missingId;
      }

      // The included layout is located as a plain View by the id on its include tag, since its
      // concrete type is not needed here.
      id = R.id.layout_shimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      // The nested bind runs before ranking_bottom_sheet, recycler_view and swipe_refresh_layout
      // are checked, so it is invoked even when a later lookup then fails. Its result, not the raw
      // view, goes into the constructor.
      ShimmerVillageRankingBinding binding_layoutShimmer = ShimmerVillageRankingBinding.bind(layoutShimmer);

      id = R.id.ranking_bottom_sheet;
      VillageRankingBottomSheet rankingBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (rankingBottomSheet == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is exposed only through rootView and getRoot; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentVillageRankingBinding((ConstraintLayout) rootView, contentView,
          errorLayoutContainer, binding_layoutShimmer, rankingBottomSheet, recyclerView,
          swipeRefreshLayout);
    }
    // For example, if content_view and error_layout_container are found but layout_shimmer is not,
    // id holds layout_shimmer and the message ends with id/layout_shimmer. The nested binding is
    // then never created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
