/*
 * Inflates the activity_my_deck layout and keeps typed references to its root LinearLayout and to
 * the binding of the included view with id inc_toolbar_main. Callers then reach those views
 * without doing their own lookups. Both inflate overloads end in bind, which resolves the single
 * required child and builds the instance. If the child is absent, a NullPointerException names the
 * missing resource.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ActivityMyDeckBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolbarMainBinding incToolbarMain;

  public ActivityMyDeckBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarMainBinding incToolbarMain) {
    this.rootView = rootView;
    this.incToolbarMain = incToolbarMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDeckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDeckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater take layout params from the
    // parent while still returning the inflated view itself, which is what bind needs. Attaching
    // is then done by hand, so a non-null parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_deck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDeckBinding bind(@NonNull View rootView) {
    int id;
    // The id is stored before the search, so breaking out of this block leaves the failing id in
    // place for the error message below.
    missingId: {
      id = R.id.inc_toolbar_main;
      View incToolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (incToolbarMain == null) {
        break missingId;
      }
      // The included view is not kept directly; it is wrapped by ToolbarMainBinding.bind, and any
      // exception from that call propagates out of this method.
      ToolbarMainBinding binding_incToolbarMain = ToolbarMainBinding.bind(incToolbarMain);

      return new ActivityMyDeckBinding((LinearLayout) rootView, binding_incToolbarMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
