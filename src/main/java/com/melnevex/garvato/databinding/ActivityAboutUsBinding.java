/*
 * Binds the activity_about_us layout to typed fields for two LinearLayouts, two TextViews and an
 * included toolbar, which is held as its own ToolbarMainBinding. inflate creates the tree and
 * passes it to bind, which checks the ids in a fixed order. The first one it cannot find ends the
 * lookups and is reported in a NullPointerException.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupEnvironment;

  @NonNull
  public final LinearLayout layoutEnvironment;

  @NonNull
  public final ToolbarMainBinding toolbarView;

  @NonNull
  public final TextView txtEnvironment;

  @NonNull
  public final TextView txtVersion;

  public ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupEnvironment, @NonNull LinearLayout layoutEnvironment,
      @NonNull ToolbarMainBinding toolbarView, @NonNull TextView txtEnvironment,
      @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.groupEnvironment = groupEnvironment;
    this.layoutEnvironment = layoutEnvironment;
    this.toolbarView = toolbarView;
    this.txtEnvironment = txtEnvironment;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching gives the root layout params from the parent type. A
    // true attachToParent then adds it explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported when several are missing. For example, if
    // both group_environment and txt_version are absent, only group_environment is named.
    missingId: {
      id = R.id.group_environment;
      LinearLayout groupEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (groupEnvironment == null) {
        break missingId;
      }

      id = R.id.layout_environment;
      LinearLayout layoutEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnvironment == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      // The included toolbar is fetched as a plain View because only its root id is known at this
      // level. Its inner views are reached through the nested binding made next.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbarView = ToolbarMainBinding.bind(toolbarView);

      id = R.id.txt_environment;
      TextView txtEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (txtEnvironment == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityAboutUsBinding((LinearLayout) rootView, groupEnvironment,
          layoutEnvironment, binding_toolbarView, txtEnvironment, txtVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
