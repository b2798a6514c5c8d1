/*
 * Binds R.layout.layout_pre_live_frame_category_items: a ConstraintLayout root holding two
 * ConstraintLayout Groups, an error icon, an error message, a PageIndicatorView and a
 * RecyclerView. inflate builds the tree, and bind resolves all six children in a fixed order. If
 * any child is missing, bind throws NullPointerException naming the first id it could not find.
 * Exposing the Groups lets a caller change the visibility of all the views a group references with
 * one call, as ConstraintLayout Groups work.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.rd.PageIndicatorView;

public final class LayoutPreLiveFrameCategoryItemsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Group is itself a child view with its own id, so it must be present like any other child, or
   * bind fails.
   */
  @NonNull
  public final Group groupErrorViews;

  @NonNull
  public final Group groupItems;

  @NonNull
  public final AppCompatImageView imvErrorIcon;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtErrorMessage;

  public LayoutPreLiveFrameCategoryItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupErrorViews, @NonNull Group groupItems,
      @NonNull AppCompatImageView imvErrorIcon, @NonNull PageIndicatorView indicator,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtErrorMessage) {
    this.rootView = rootView;
    this.groupErrorViews = groupErrorViews;
    this.groupItems = groupItems;
    this.imvErrorIcon = imvErrorIcon;
    this.indicator = indicator;
    this.recyclerView = recyclerView;
    this.txtErrorMessage = txtErrorMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreLiveFrameCategoryItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreLiveFrameCategoryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root for bind; attaching is done by
    // hand below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pre_live_frame_category_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreLiveFrameCategoryItemsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run group_error_views, group_items, imv_error_icon, indicator, recycler_view,
    // txt_error_message; when several are absent, this order decides which id the exception names.
    missingId: {
      id = R.id.group_error_views;
      Group groupErrorViews = ViewBindings.findChildViewById(rootView, id);
      if (groupErrorViews == null) {
        break missingId;
      }

      id = R.id.group_items;
      Group groupItems = ViewBindings.findChildViewById(rootView, id);
      if (groupItems == null) {
        break missingId;
      }

      id = R.id.imv_error_icon;
      AppCompatImageView imvErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvErrorIcon == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The lookup is typed as PageIndicatorView, so a view with this id of another class fails
      // with ClassCastException instead of the missing-view message.
      PageIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_error_message;
      TextView txtErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMessage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // lookup has passed.
      return new LayoutPreLiveFrameCategoryItemsBinding((ConstraintLayout) rootView,
          groupErrorViews, groupItems, imvErrorIcon, indicator, recyclerView, txtErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
