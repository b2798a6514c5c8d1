/*
 * Binds the easter_egg_point_config layout, a LinearLayout root with a single SwitchCompat, to
 * typed fields. The inflate overloads build the tree and pass its root to bind, which checks for
 * the one required child and either constructs the binding or throws.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class EasterEggPointConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchCompat switchPointDebug;

  public EasterEggPointConfigBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat switchPointDebug) {
    this.rootView = rootView;
    this.switchPointDebug = switchPointDebug;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EasterEggPointConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasterEggPointConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater makes it return the inflated root, not the parent, so bind
    // gets the LinearLayout it casts. Attaching is done afterwards when asked.
    View root = inflater.inflate(R.layout.easter_egg_point_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasterEggPointConfigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.switch_point_debug;
      SwitchCompat switchPointDebug = ViewBindings.findChildViewById(rootView, id);
      if (switchPointDebug == null) {
        break missingId;
      }

      return new EasterEggPointConfigBinding((LinearLayout) rootView, switchPointDebug);
    }
    // With one lookup, the only possible missing id is switch_point_debug, and getResourceName
    // reports it in full form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
