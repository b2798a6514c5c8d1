/*
 * Binds the activity_widget_item_list layout to typed fields: a LinearLayout root, an included
 * toolbar, a RecyclerView and a SwipeRefreshLayout. Both inflate methods build the view tree and
 * hand it to bind, which checks the three IDs in order and fails on the first absent one.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ActivityWidgetItemListBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final ToolbarMainBinding incToolbarMain;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Parameter order differs from field order because the toolbar binding comes last, so positional
   * calls must follow this signature, as bind does.
   */
  public ActivityWidgetItemListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull ToolbarMainBinding incToolbarMain) {
    this.rootView = rootView;
    this.incToolbarMain = incToolbarMain;
    this.recyclerview = recyclerview;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used only for layout parameters; attaching happens
    // separately. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_widget_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetItemListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.inc_toolbar_main;
      View incToolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (incToolbarMain == null) {
        break missingId;
      }
      // The toolbar's own bind checks its inner views now, before recyclerview and swipeContainer
      // are looked up.
      ToolbarMainBinding binding_incToolbarMain = ToolbarMainBinding.bind(incToolbarMain);

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // All three lookups succeeded here; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityWidgetItemListBinding((LinearLayout) rootView, recyclerview,
          swipeContainer, binding_incToolbarMain);
    }
    // id still holds the ID whose lookup failed, and it is reported as a package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
