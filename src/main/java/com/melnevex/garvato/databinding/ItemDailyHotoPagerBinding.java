/*
 * Binds the item_daily_hoto_pager layout, a LinearLayout root with one description TextView, to
 * typed fields. inflate creates the tree and calls bind, which looks up that single child and
 * throws if it is absent.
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

public final class ItemDailyHotoPagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtHoroDescription;

  public ItemDailyHotoPagerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtHoroDescription) {
    this.rootView = rootView;
    this.txtHoroDescription = txtHoroDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyHotoPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyHotoPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while refusing attachment lets its layout params shape the root;
    // attaching waits for the flag check.
    View root = inflater.inflate(R.layout.item_daily_hoto_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyHotoPagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // With just one lookup, the only possible missing id is txt_horo_description.
    missingId: {
      id = R.id.txt_horo_description;
      TextView txtHoroDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtHoroDescription == null) {
        break missingId;
      }

      // Succeeds only when the inflated root is a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new ItemDailyHotoPagerBinding((LinearLayout) rootView, txtHoroDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
