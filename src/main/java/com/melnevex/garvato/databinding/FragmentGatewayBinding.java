/*
 * Binds fragment_gateway's title text and list under a LinearLayout root. Both inflate overloads
 * inflate the layout unattached and then call bind, adding the view to the parent only when asked.
 * bind resolves the title first and then the list, and throws on the first one missing with its
 * resource name. The public constructor accepts views directly without these checks.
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

/**
 * Binding for fragment_gateway (generated-code stand-in): the views with ids txt_title_gateway, recycler_view_gateway; bind throws, naming
 * the id, when one is absent.
 */
public final class FragmentGatewayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtTitleGateway;

  @NonNull
  public final RecyclerView recyclerViewGateway;

  public FragmentGatewayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtTitleGateway,
      @NonNull RecyclerView recyclerViewGateway) {
    this.rootView = rootView;
    this.txtTitleGateway = txtTitleGateway;
    this.recyclerViewGateway = recyclerViewGateway;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gateway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGatewayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title is checked first. If both views are absent, the exception names
      // txt_title_gateway, because the block is left before the list lookup runs.
      id = R.id.txt_title_gateway;
      TextView txtTitleGateway = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleGateway == null) {
        break missingId;
      }

      id = R.id.recycler_view_gateway;
      RecyclerView recyclerViewGateway = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGateway == null) {
        break missingId;
      }

      // This line is reached only when both ids are found among the root's children. The cast
      // requires a LinearLayout root.
      return new FragmentGatewayBinding((LinearLayout) rootView, txtTitleGateway, recyclerViewGateway);
    }
    // getResourceName produces the qualified id name for the message, such as
    // com.melnevex.garvato:id/recycler_view_gateway.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
