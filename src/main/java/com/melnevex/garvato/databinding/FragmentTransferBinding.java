/*
 * View binding for the transfer screen layout: inflate loads it without attaching, adds it to the
 * parent only when asked, and bind looks up the add-coin text and the list below the root. A
 * returned binding holds both views; a missing one ends bind with a NullPointerException carrying
 * that view's resource name.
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
 * Binding for fragment_transfer (generated-code stand-in): the views with ids txt_add_transfer_coin, recycler_view_ais; bind throws, naming
 * the id, when one is absent.
 */
public final class FragmentTransferBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtAddTransferCoin;

  @NonNull
  public final RecyclerView recyclerViewAis;

  public FragmentTransferBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtAddTransferCoin,
      @NonNull RecyclerView recyclerViewAis) {
    this.rootView = rootView;
    this.txtAddTransferCoin = txtAddTransferCoin;
    this.recyclerViewAis = recyclerViewAis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so breaking out leaves the failing id in place.
    missingId: {
      id = R.id.txt_add_transfer_coin;
      TextView txtAddTransferCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtAddTransferCoin == null) {
        break missingId;
      }

      id = R.id.recycler_view_ais;
      RecyclerView recyclerViewAis = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAis == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new FragmentTransferBinding((LinearLayout) rootView, txtAddTransferCoin, recyclerViewAis);
    }
    // If recycler_view_ais alone is missing, id is R.id.recycler_view_ais here and the message
    // ends with id/recycler_view_ais.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
