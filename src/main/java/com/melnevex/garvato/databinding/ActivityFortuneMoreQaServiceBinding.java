/*
 * Binds the views of a layout that carries its own Toolbar, a title text, a swipe-to-refresh
 * container, a RecyclerView for services and an ad placeholder. The usual path is inflate, which
 * inflates activity_fortune_more_qa_service and passes the root to bind; bind may also be called
 * on an existing root. Lookups run in field order, and the first missing id ends the search with a
 * NullPointerException.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.AdPlaceholderView;

public final class ActivityFortuneMoreQaServiceBinding implements ViewBinding {
  /**
   * getRoot's result; it must be a LinearLayout, since bind casts the given root to that type.
   */
  public final LinearLayout rootView;

  @NonNull
  public final AdPlaceholderView placeHolderView;

  @NonNull
  public final RecyclerView serviceRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView txtTitleToolbar;

  public ActivityFortuneMoreQaServiceBinding(@NonNull LinearLayout rootView,
      @NonNull AdPlaceholderView placeHolderView, @NonNull RecyclerView serviceRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView txtTitleToolbar) {
    this.rootView = rootView;
    this.placeHolderView = placeHolderView;
    this.serviceRecyclerView = serviceRecyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.txtTitleToolbar = txtTitleToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ActivityFortuneMoreQaServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFortuneMoreQaServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new view; with true it would return the
    // parent.
    View root = inflater.inflate(R.layout.activity_fortune_more_qa_service, parent, false);
    // Adding the view after inflation gives the same tree as attachToRoot true but keeps the
    // layout root in hand; a null parent here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFortuneMoreQaServiceBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path below, with id still
    // holding the failing value.
    missingId: {
      id = R.id.place_holder_view;
      AdPlaceholderView placeHolderView = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderView == null) {
        break missingId;
      }

      id = R.id.service_recycler_view;
      RecyclerView serviceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecyclerView == null) {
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

      return new ActivityFortuneMoreQaServiceBinding((LinearLayout) rootView, placeHolderView,
          serviceRecyclerView, swipeRefresh, toolbar, txtTitleToolbar);
    }
    // Example: if swipe_refresh is missing, the two earlier lookups succeed, id is
    // R.id.swipe_refresh at the break, and the message ends in id/swipe_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
