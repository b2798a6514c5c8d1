/*
 * Gives typed access to the devices list layout: a RecyclerView, a TextView and an included
 * toolbar wrapped in its own ToolbarMainBinding. inflate creates the tree and passes it to bind.
 * bind checks the three ids in order and throws a NullPointerException naming the first one
 * missing.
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

public final class ActivityDevicesListBinding implements ViewBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding for the included toolbar layout, not a plain view.
   */
  @NonNull
  public final ToolbarMainBinding toolbarView;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final LinearLayout rootView;

  /**
   * The assignment order differs from the parameter order, but each field is set exactly once, so
   * the order has no effect.
   */
  public ActivityDevicesListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarMainBinding toolbarView,
      @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.txtEmpty = txtEmpty;
    this.recyclerView = recyclerView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevicesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_devices_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevicesListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      // Found as a plain View because it is the root of an included layout. The nested bind runs
      // before txt_empty is checked, so anything ToolbarMainBinding.bind throws surfaces first.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbarView = ToolbarMainBinding.bind(toolbarView);

      id = R.id.txt_empty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      return new ActivityDevicesListBinding((LinearLayout) rootView, recyclerView,
          binding_toolbarView, txtEmpty);
    }
    // Reached only through a break. id names the lookup that failed, for example txt_empty when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
