/*
 * Gives typed access to the single shimmer loading view of the placeholder_quiz_landing layout.
 * Both inflate overloads delegate to bind, which looks up loading_view and wraps it together with
 * the root LinearLayout. If loading_view is absent, bind throws an exception naming that id.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melnevex.garvato.R;

public final class PlaceholderQuizLandingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout loadingView;

  /**
   * Holds only two references, the root and its shimmer child, and keeps no separate root alias
   * field.
   */
  public PlaceholderQuizLandingBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderQuizLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens after inflation and only when requested, so a null parent is fine while
   * attachToParent is false.
   */
  @NonNull
  public static PlaceholderQuizLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.placeholder_quiz_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderQuizLandingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      // This is the only lookup, so any failure message can name only loading_view.
      id = R.id.loading_view;
      ShimmerFrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new PlaceholderQuizLandingBinding((LinearLayout) rootView, loadingView);
    }
    // Only a failed lookup reaches this line, and id then holds R.id.loading_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
