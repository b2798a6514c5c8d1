/*
 * Binds the product list of fragment_portune_product_list, a single RecyclerView under a
 * LinearLayout root. Inflation always ends in bind. bind searches the root's children for the
 * list's id and throws, naming the resource, when the list is absent.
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

/**
 * Binding for fragment_portune_product_list (generated-code stand-in): the views with ids recycler_view; bind throws, naming
 * the id, when one is absent.
 */
public final class FragmentPortuneProductListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentPortuneProductListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortuneProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortuneProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_portune_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortuneProductListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id here is the generic R.id.recycler_view. ViewBindings.findChildViewById returns the
      // first match among the root's children, so the layout must hold the intended list under
      // that id.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast rather than looked up. The layout's top element must be a LinearLayout,
      // or this line throws ClassCastException.
      return new FragmentPortuneProductListBinding((LinearLayout) rootView, recyclerView);
    }
    // Reached only when the list is missing. id can only be R.id.recycler_view, so the message
    // always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
