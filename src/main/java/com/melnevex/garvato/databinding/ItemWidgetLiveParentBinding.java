/*
 * Binds the item_widget_live_parent layout, whose ConstraintLayout root holds a single required
 * RecyclerView. inflate produces the view and optionally attaches it, then calls bind. bind looks
 * up item_recycler_view under the root and either wraps it with the root or throws a
 * NullPointerException carrying that id's resource name.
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

import com.melnevex.garvato.R;

public final class ItemWidgetLiveParentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemRecyclerView;

  public ItemWidgetLiveParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemRecyclerView) {
    this.rootView = rootView;
    this.itemRecyclerView = itemRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetLiveParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetLiveParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Attaching happens on the next lines and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_widget_live_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetLiveParentBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, the block has a single exit to the throw, so any missing-view error
    // from bind names item_recycler_view.
    missingId: {
      RecyclerView itemRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView,
          R.id.item_recycler_view);
      if (itemRecyclerView == null) {
        id = R.id.item_recycler_view;
        break missingId;
      }

      return new ItemWidgetLiveParentBinding((ConstraintLayout) rootView, itemRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
