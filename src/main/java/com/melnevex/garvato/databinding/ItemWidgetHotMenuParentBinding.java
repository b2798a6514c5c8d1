/*
 * Binds the views of the item_widget_hot_menu_parent layout, which is a ConstraintLayout root
 * holding a RecyclerView and a StandaloneScrollBar. Both inflate overloads lead into bind. bind
 * looks up each child by id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that id. When both children are found, it wraps the three views
 * in a holder whose fields never change.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hieupt.android.standalonescrollbar.StandaloneScrollBar;
import com.melnevex.garvato.R;

public final class ItemWidgetHotMenuParentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final StandaloneScrollBar itemScrollBar;

  public ItemWidgetHotMenuParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemRecyclerView, @NonNull StandaloneScrollBar itemScrollBar) {
    this.rootView = rootView;
    this.itemRecyclerView = itemRecyclerView;
    this.itemScrollBar = itemScrollBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetHotMenuParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetHotMenuParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. Attaching is done by hand below, so attachToParent true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_widget_hot_menu_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetHotMenuParentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its id and breaks out to the throw. The scroll bar is checked
    // only after the recycler view is found, so if both are absent the message names only
    // item_recycler_view.
    missingId: {
      RecyclerView itemRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView,
          R.id.item_recycler_view);
      if (itemRecyclerView == null) {
        id = R.id.item_recycler_view;
        break missingId;
      }

      StandaloneScrollBar itemScrollBar = (StandaloneScrollBar) ViewBindings.findChildViewById(rootView,
          R.id.item_scroll_bar);
      if (itemScrollBar == null) {
        id = R.id.item_scroll_bar;
        break missingId;
      }

      return new ItemWidgetHotMenuParentBinding((ConstraintLayout) rootView, itemRecyclerView,
          itemScrollBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
