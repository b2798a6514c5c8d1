/*
 * View binding for the true tortune screen layout, whose only looked-up view is one list. inflate
 * loads the layout detached and attaches it only if asked, and bind finds the list below the root
 * or throws a NullPointerException naming its id.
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
 * Binding for fragment_true_tortune (generated-code stand-in): the views with ids recycler_view_true; bind throws, naming
 * the id, when one is absent.
 */
public final class FragmentTrueTortuneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewTrue;

  public FragmentTrueTortuneBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewTrue) {
    this.rootView = rootView;
    this.recyclerViewTrue = recyclerViewTrue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrueTortuneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrueTortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the add below attaches the view at most once.
    View root = inflater.inflate(R.layout.fragment_true_tortune, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrueTortuneBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block has the same shape as the multi-view bindings; with one lookup, the throw
    // is reached only when recycler_view_true is absent.
    missingId: {
      id = R.id.recycler_view_true;
      RecyclerView recyclerViewTrue = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTrue == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new FragmentTrueTortuneBinding((LinearLayout) rootView, recyclerViewTrue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
