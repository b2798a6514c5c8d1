/*
 * Holds typed references to the village detail screen: an app bar with toolbar and title, a join
 * button, a SwipeRefreshLayout, a RecyclerView, and an included shimmer placeholder bound through
 * ShimmerVillageDetailBinding. inflate creates activity_village_detail, attaches it to the parent
 * only when asked, and returns what bind produces. bind checks seven ids in a fixed order, wraps
 * the shimmer's root in its own binding, and casts the root to ConstraintLayout. Any id that
 * cannot be found ends in a NullPointerException naming it.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.melnevex.garvato.R;

public final class ActivityVillageDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton btnJoin;

  /**
   * Binding of the included shimmer layout; its inner views are reached through this field rather
   * than as fields here.
   */
  @NonNull
  public final ShimmerVillageDetailBinding layoutShimmer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView txtTitleToolbar;

  public ActivityVillageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton btnJoin,
      @NonNull ShimmerVillageDetailBinding layoutShimmer, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView txtTitleToolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnJoin = btnJoin;
    this.layoutShimmer = layoutShimmer;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.txtTitleToolbar = txtTitleToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVillageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVillageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, which bind needs, while parent, if
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_village_detail, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVillageDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Breaking out of this block on the first null skips construction and leaves id set to the
    // failing lookup. For example, with btn_join absent, app_bar has passed and the message names
    // btn_join.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_join;
      MaterialButton btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.layout_shimmer;
      // Found as a plain View because the typed lookups belong to the shimmer layout's binding,
      // whose bind can throw for its own ids before recycler_view is checked.
      View viewlayoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (viewlayoutShimmer == null) {
        break missingId;
      }
      ShimmerVillageDetailBinding layoutShimmer = ShimmerVillageDetailBinding.bind(viewlayoutShimmer);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_title_toolbar;
      AppCompatTextView txtTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleToolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so every constructor argument is non-null;
      // a root that is not a ConstraintLayout fails the cast.
      return new ActivityVillageDetailBinding((ConstraintLayout) rootView, appBar, btnJoin,
          layoutShimmer, recyclerView, swipeRefresh, toolbar, txtTitleToolbar);
    }
    // getResourceName turns the failing integer id into a readable package:id/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
