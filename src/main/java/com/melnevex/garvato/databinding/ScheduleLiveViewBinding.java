/*
 * Exposes the views of R.layout.schedule_live_view as typed final fields. The inflate overloads
 * create the tree and call bind. bind resolves four descendants in order and wraps the root
 * FrameLayout. The first missing descendant stops the lookups with a NullPointerException naming
 * its id. After construction the binding changes nothing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ScheduleLiveViewBinding implements ViewBinding {
  /**
   * The top-level FrameLayout that getRoot returns; bind casts the root to this type, so another
   * root type throws ClassCastException.
   */
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout groupViewMore;

  @NonNull
  public final RecyclerView recyclerViewTodaySchedule;

  /**
   * Unlike the root field, this is a descendant found by id, so it is a different view from
   * rootView.
   */
  @NonNull
  public final LinearLayout rootScheduleLive;

  @NonNull
  public final TextView txtTitleScheduleLive;

  public ScheduleLiveViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout groupViewMore, @NonNull RecyclerView recyclerViewTodaySchedule,
      @NonNull LinearLayout rootScheduleLive, @NonNull TextView txtTitleScheduleLive) {
    this.rootView = rootView;
    this.groupViewMore = groupViewMore;
    this.recyclerViewTodaySchedule = recyclerViewTodaySchedule;
    this.rootScheduleLive = rootScheduleLive;
    this.txtTitleScheduleLive = txtTitleScheduleLive;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleLiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the result is detached and the caller must add getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleLiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, comes back; attaching is done by
    // hand, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.schedule_live_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleLiveViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; id holds the one that is missing.
    int id;
    missingId: {
      id = R.id.group_view_more;
      // Each step records id before searching, and findChildViewById looks only below the root, so
      // all four ids must belong to descendants.
      LinearLayout groupViewMore = ViewBindings.findChildViewById(rootView, id);
      if (groupViewMore == null) {
        break missingId;
      }

      id = R.id.recycler_view_today_schedule;
      RecyclerView recyclerViewTodaySchedule = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTodaySchedule == null) {
        break missingId;
      }

      id = R.id.root_schedule_live;
      LinearLayout rootScheduleLive = ViewBindings.findChildViewById(rootView, id);
      if (rootScheduleLive == null) {
        break missingId;
      }

      id = R.id.txt_title_schedule_live;
      TextView txtTitleScheduleLive = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleScheduleLive == null) {
        break missingId;
      }

      return new ScheduleLiveViewBinding((FrameLayout) rootView, groupViewMore,
          recyclerViewTodaySchedule, rootScheduleLive, txtTitleScheduleLive);
    }
    // For example, a missing txt_title_schedule_live leaves id on that resource, so the message
    // carries its name and no binding is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
