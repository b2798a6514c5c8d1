/*
 * Gives typed access to the views of the activity_user_profile_edit layout: a list of user
 * services, an included toolbar, an add label and an empty-state label. inflate creates the layout
 * and passes its root to bind, which resolves the four required ids in a fixed order and throws on
 * the first one missing. The toolbar is exposed as a ToolbarMainBinding built over the included
 * view.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ActivityUserProfileEditBinding implements ViewBinding {
  @NonNull
  public final RecyclerView recyclerViewUserService;

  /**
   * A nested binding over the included toolbar, not the included view, so its children are reached
   * through this object.
   */
  @NonNull
  public final ToolbarMainBinding toolbarView;

  @NonNull
  public final TextView txtAdd;

  @NonNull
  public final TextView txtNoService;

  public final LinearLayout rootView;

  public ActivityUserProfileEditBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewUserService, @NonNull ToolbarMainBinding toolbarView,
      @NonNull TextView txtAdd, @NonNull TextView txtNoService) {
    this.rootView = rootView;
    this.recyclerViewUserService = recyclerViewUserService;
    this.toolbarView = toolbarView;
    this.txtAdd = txtAdd;
    this.txtNoService = txtNoService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only. Attaching is done below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing ends the lookup.
    int id;
    missingId: {
      id = R.id.recycler_view_user_service;
      RecyclerView recyclerViewUserService = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUserService == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Wrapped before txt_add and txt_no_service are looked up, so anything raised here precedes
      // checks on those two ids.
      ToolbarMainBinding binding_toolbarView = ToolbarMainBinding.bind(toolbarView);

      id = R.id.txt_add;
      TextView txtAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtAdd == null) {
        break missingId;
      }

      id = R.id.txt_no_service;
      TextView txtNoService = ViewBindings.findChildViewById(rootView, id);
      if (txtNoService == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, matching the rootView
      // field.
      return new ActivityUserProfileEditBinding((LinearLayout) rootView, recyclerViewUserService,
          binding_toolbarView, txtAdd, txtNoService);
    }
    // id still names the lookup that failed, for example R.id.txt_add, and is converted into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
