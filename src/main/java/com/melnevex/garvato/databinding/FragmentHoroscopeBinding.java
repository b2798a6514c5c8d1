/*
 * Binds the fragment_horoscope layout, a LinearLayout root with one RecyclerView child, to typed
 * fields. Both inflate overloads end in bind. bind finds recycler_view_zodiac under the root or
 * throws NullPointerException naming that id, then casts the root to LinearLayout.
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

public final class FragmentHoroscopeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewZodiac;

  public FragmentHoroscopeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewZodiac) {
    this.rootView = rootView;
    this.recyclerViewZodiac = recyclerViewZodiac;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_horoscope, parent, false);
    // With attachToParent true, parent must be non-null or addView throws. Inflation itself passes
    // false, so root stays the layout's own top view rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHoroscopeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler_view_zodiac;
      RecyclerView recyclerViewZodiac = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewZodiac == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after the
      // RecyclerView has already been found.
      return new FragmentHoroscopeBinding((LinearLayout) rootView, recyclerViewZodiac);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
