/*
 * Binds the single list of fragment_ais_tortune under its LinearLayout root. Inflate and bind
 * follow the same path as the other bindings: inflate unattached, optionally add to the parent,
 * then bind. bind resolves the one id and returns the binding, or throws with that id's resource
 * name when it is missing.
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
 * Binding for fragment_ais_tortune (generated-code stand-in): the views with ids recycler_view_ais; bind throws, naming
 * the id, when one is absent.
 */
public final class FragmentAisTortuneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewAis;

  public FragmentAisTortuneBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewAis) {
    this.rootView = rootView;
    this.recyclerViewAis = recyclerViewAis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAisTortuneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAisTortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ais_tortune, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAisTortuneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a break here always leaves id as R.id.recycler_view_ais. The
      // exception then names com.melnevex.garvato:id/recycler_view_ais.
      id = R.id.recycler_view_ais;
      RecyclerView recyclerViewAis = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAis == null) {
        break missingId;
      }

      // The list is found among the root's children, and the root itself is cast. The layout's top
      // element must be a LinearLayout.
      return new FragmentAisTortuneBinding((LinearLayout) rootView, recyclerViewAis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
