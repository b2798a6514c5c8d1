/*
 * View binding for a layout whose LinearLayout root holds one required RecyclerView. inflate
 * builds the tree unattached, adds it to the parent if asked, and passes it to bind. bind looks up
 * the list by id and throws a NullPointerException naming the id when the list is absent.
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

public final class EasterEggApiConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewDevEnvironment;

  public EasterEggApiConfigBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewDevEnvironment) {
    this.rootView = rootView;
    this.recyclerViewDevEnvironment = recyclerViewDevEnvironment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EasterEggApiConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasterEggApiConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, which is
    // what bind requires.
    View root = inflater.inflate(R.layout.easter_egg_api_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasterEggApiConfigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view_dev_environment;
      RecyclerView recyclerViewDevEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDevEnvironment == null) {
        break missingId;
      }

      // Casts rootView, so bind works only on a view whose root is a LinearLayout; any other root
      // throws ClassCastException.
      return new EasterEggApiConfigBinding((LinearLayout) rootView, recyclerViewDevEnvironment);
    }
    // Reached only after a failed lookup; id still holds the id that was searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
