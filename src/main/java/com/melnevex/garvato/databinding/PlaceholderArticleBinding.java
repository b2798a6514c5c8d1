/*
 * Gives typed access to the views of the placeholder_article layout, so callers reach its shimmer
 * loading view without repeated lookups. Both inflate overloads end in bind, which finds the child
 * by id and builds a holder whose fields are final. If a required child is absent, construction
 * stops with an exception that names that id.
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

public final class PlaceholderArticleBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the layout, returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout loadingView;

  /**
   * Not a separate child: bind fills this field with the root view itself, so it refers to the
   * same object as rootView.
   */
  @NonNull
  public final LinearLayout rootLoadingView;

  public PlaceholderArticleBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout loadingView, @NonNull LinearLayout rootLoadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.rootLoadingView = rootLoadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can supply layout params, and the inflater
   * never attaches the view. When attachToParent is true, addView attaches it afterwards, so a
   * non-null parent is needed in that case.
   */
  @NonNull
  public static PlaceholderArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.placeholder_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderArticleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.loading_view;
      ShimmerFrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root is reused as rootLoadingView. The cast throws ClassCastException if the layout's
      // root element is not a LinearLayout.
      LinearLayout rootLoadingView = (LinearLayout) rootView;

      return new PlaceholderArticleBinding((LinearLayout) rootView, loadingView, rootLoadingView);
    }
    // Reached only by a break, so id still holds the id being checked when the lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
