/*
 * Holds typed references to the activity_qa_archive layout: an included
 * recycler-with-swipe-refresh section and an included toolbar, both under a LinearLayout root.
 * Both fields are nested bindings rather than plain views, so their inner views are reached
 * through those bindings. inflate creates the layout and hands it to bind, which resolves and
 * wraps each include in order or throws for the first one absent.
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

public final class ActivityQaArchiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerviewWithSwipeRefreshBinding incRecyclerView;

  @NonNull
  public final ToolbarMainBinding toolbarView;

  /**
   * Expects both nested bindings to be built already; bind is the path that does this.
   */
  public ActivityQaArchiveBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerviewWithSwipeRefreshBinding incRecyclerView,
      @NonNull ToolbarMainBinding toolbarView) {
    this.rootView = rootView;
    this.incRecyclerView = incRecyclerView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQaArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQaArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs.
    // Attaching afterwards requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_qa_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQaArchiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The include is found by the id on its include tag. Its view is then handed to
      // RecyclerviewWithSwipeRefreshBinding.bind, and the resulting binding is what gets stored.
      id = R.id.inc_recycler_view;
      View incRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (incRecyclerView == null) {
        break missingId;
      }
      RecyclerviewWithSwipeRefreshBinding binding_incRecyclerView = RecyclerviewWithSwipeRefreshBinding.bind(incRecyclerView);

      // If this lookup fails, the recycler binding already built is simply dropped and the message
      // names toolbar_view, since id was reassigned just above.
      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbarView = ToolbarMainBinding.bind(toolbarView);

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new ActivityQaArchiveBinding((LinearLayout) rootView, binding_incRecyclerView,
          binding_toolbarView);
    }
    // Only reached via break, with id naming the missing view; getResourceName makes it readable
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
