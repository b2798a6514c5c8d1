/*
 * Holds typed references to the views of the activity_profile_item_add layout: a search EditText,
 * a RecyclerView and an included toolbar. Both inflate overloads create the layout and pass its
 * root to bind, the one place where ids are resolved and checked. bind then builds the instance
 * through the constructor. getRoot hands back the LinearLayout root for the caller to display.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ActivityProfileItemAddBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edtSearchTopic;

  @NonNull
  public final RecyclerView recyclerViewProfileItemAdd;

  @NonNull
  public final ToolbarMainBinding toolbarView;

  /**
   * Stores views that are already resolved and does no null checks of its own. Callers normally go
   * through bind, which verifies every id before reaching here.
   */
  public ActivityProfileItemAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearchTopic, @NonNull RecyclerView recyclerViewProfileItemAdd,
      @NonNull ToolbarMainBinding toolbarView) {
    this.rootView = rootView;
    this.edtSearchTopic = edtSearchTopic;
    this.recyclerViewProfileItemAdd = recyclerViewProfileItemAdd;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileItemAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, so bind
    // receives the view it expects. Attaching is then done by hand. A true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_profile_item_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileItemAddBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so a break leaves it naming exactly the
    // view that was not found. Views are checked in declared order, and only the first missing one
    // is reported.
    missingId: {
      id = R.id.edt_search_topic;
      EditText edtSearchTopic = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchTopic == null) {
        break missingId;
      }

      id = R.id.recycler_view_profile_item_add;
      RecyclerView recyclerViewProfileItemAdd = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProfileItemAdd == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its own binding class wraps it and this binding
      // keeps that binding rather than a plain View.
      ToolbarMainBinding binding_toolbarView = ToolbarMainBinding.bind(toolbarView);

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityProfileItemAddBinding((LinearLayout) rootView, edtSearchTopic,
          recyclerViewProfileItemAdd, binding_toolbarView);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable form such
    // as com.melnevex.garvato:id/edt_search_topic for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
