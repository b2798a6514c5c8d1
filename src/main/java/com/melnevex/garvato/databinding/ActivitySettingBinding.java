/*
 * Binds the activity_setting layout, which holds a RecyclerView for the settings list and a nested
 * ToolbarMainBinding under a LinearLayout root. inflate inflates without attaching, adds the root
 * to a parent only when asked, then calls bind. bind finds recycler_view_setting and toolbar_view
 * in that order and throws NullPointerException naming the first one absent.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewSetting;

  @NonNull
  public final ToolbarMainBinding toolbarView;

  public ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewSetting, @NonNull ToolbarMainBinding toolbarView) {
    this.rootView = rootView;
    this.recyclerViewSetting = recyclerViewSetting;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false here mean the root gets no parent layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return, so reaching the lines after it always
    // means a lookup returned null and id holds that lookup's ID.
    missingId: {
      id = R.id.recycler_view_setting;
      RecyclerView recyclerViewSetting = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSetting == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbarView = ToolbarMainBinding.bind(toolbarView);

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, recyclerViewSetting,
          binding_toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
