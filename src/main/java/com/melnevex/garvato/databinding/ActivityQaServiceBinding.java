/*
 * Holds typed references to the activity_qa_service layout under a CoordinatorLayout root. It has
 * an AppBarLayout, a FooterBarLayout, a RecyclerView and a SwipeRefreshLayout, plus three included
 * sections: a bottom button view, a call-now view and a light toolbar. Each included section is
 * stored as its own binding. The inflate overloads create the layout and pass it to bind. bind
 * resolves the seven ids in a fixed order, wrapping each include as it is found, and either builds
 * the instance or throws, naming the first view that is missing.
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
import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.behavior.FooterBarLayout;

public final class ActivityQaServiceBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A nested binding for an included layout; its inner views are reached through it rather than
   * through this class.
   */
  @NonNull
  public final BottomBtnViewBinding bottomBtnView;

  @NonNull
  public final CallNowViewBinding callNowView;

  /**
   * Typed as the app's own FooterBarLayout, so the view under footer_layout must be that class for
   * the typed lookup to succeed.
   */
  @NonNull
  public final FooterBarLayout footerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  @NonNull
  public final LayoutToolbarLightBinding toolbarView;

  /**
   * Eight positional arguments that must match the field order. bind supplies them already
   * checked, and the constructor itself validates nothing.
   */
  public ActivityQaServiceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull BottomBtnViewBinding bottomBtnView,
      @NonNull CallNowViewBinding callNowView, @NonNull FooterBarLayout footerLayout,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshContainer,
      @NonNull LayoutToolbarLightBinding toolbarView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomBtnView = bottomBtnView;
    this.callNowView = callNowView;
    this.footerLayout = footerLayout;
    this.recyclerView = recyclerView;
    this.refreshContainer = refreshContainer;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQaServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQaServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root for bind. attaching is
    // then done separately, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_qa_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQaServiceBinding bind(@NonNull View rootView) {
    int id;
    // id always carries the current lookup, so leaving the block early reports exactly that view.
    // With seven sequential checks, a layout lacking both call_now_view and refresh_container
    // reports only call_now_view, because the scan stops at the first failure.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom_btn_view;
      View bottomBtnView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnView == null) {
        break missingId;
      }
      // The included bottom button layout is wrapped immediately. If a later lookup fails, this
      // binding is discarded along with the rest.
      BottomBtnViewBinding binding_bottomBtnView = BottomBtnViewBinding.bind(bottomBtnView);

      id = R.id.call_now_view;
      View callNowView = ViewBindings.findChildViewById(rootView, id);
      if (callNowView == null) {
        break missingId;
      }
      CallNowViewBinding binding_callNowView = CallNowViewBinding.bind(callNowView);

      id = R.id.footer_layout;
      FooterBarLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_container;
      SwipeRefreshLayout refreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (refreshContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The toolbar here uses LayoutToolbarLightBinding, not the main toolbar binding, so the view
      // under toolbar_view must carry the light toolbar layout.
      LayoutToolbarLightBinding binding_toolbarView = LayoutToolbarLightBinding.bind(toolbarView);

      // The cast requires a CoordinatorLayout root; any other root type throws ClassCastException.
      return new ActivityQaServiceBinding((CoordinatorLayout) rootView, appBar, binding_bottomBtnView, binding_callNowView, footerLayout,
          recyclerView, refreshContainer, binding_toolbarView);
    }
    // Reached only via break; getResourceName turns the failing numeric id into its name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
