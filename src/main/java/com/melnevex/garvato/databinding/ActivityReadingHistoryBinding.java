/*
 * Binds the activity_reading_history layout, whose only required child is an included toolbar,
 * reached through a nested ToolbarMainBinding. inflate inflates the layout and hands its root to
 * bind. bind finds the include by ID, wraps it, and throws with the ID's name if it is absent.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ActivityReadingHistoryBinding implements ViewBinding {
  /**
   * The root, which bind casts to LinearLayout, unlike the ConstraintLayout roots of the other
   * screens.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding for the included toolbar, not a view.
   */
  @NonNull
  public final ToolbarMainBinding incToolbarMain;

  public ActivityReadingHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarMainBinding incToolbarMain) {
    this.rootView = rootView;
    this.incToolbarMain = incToolbarMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned. Attaching is done by addView, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_reading_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadingHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // With a single lookup, the only ID that can reach the exception is inc_toolbar_main.
      id = R.id.inc_toolbar_main;
      View incToolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (incToolbarMain == null) {
        break missingId;
      }
      // The include's own children are resolved inside ToolbarMainBinding.bind.
      ToolbarMainBinding binding_incToolbarMain = ToolbarMainBinding.bind(incToolbarMain);

      // Cast to LinearLayout; a root of any other class throws here.
      return new ActivityReadingHistoryBinding((LinearLayout) rootView, binding_incToolbarMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
