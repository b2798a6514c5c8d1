/*
 * Gives typed access to the two shimmer loading views of the placeholder_qa_service_detail layout.
 * Each inflate path ends in bind, which looks up loading_profile_view and then
 * loading_service_view, then builds the holder. The first child that is not found stops
 * construction with an exception naming its id. The root LinearLayout fills both rootView and
 * rootLoadingView.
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

public final class PlaceholderQaServiceDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout loadingProfileView;

  @NonNull
  public final ShimmerFrameLayout loadingServiceView;

  @NonNull
  public final LinearLayout rootLoadingView;

  /**
   * Stores the references exactly as given and performs no checks. When the holder comes from
   * bind, rootView and rootLoadingView are the same object.
   */
  public PlaceholderQaServiceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout loadingProfileView,
      @NonNull ShimmerFrameLayout loadingServiceView, @NonNull LinearLayout rootLoadingView) {
    this.rootView = rootView;
    this.loadingProfileView = loadingProfileView;
    this.loadingServiceView = loadingServiceView;
    this.rootLoadingView = rootLoadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderQaServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the view to parent only if attachToParent is true, so
   * parent must be non-null in that case. The parent still supplies layout params to the inflated
   * root.
   */
  @NonNull
  public static PlaceholderQaServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.placeholder_qa_service_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderQaServiceDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      // Checked first, so when both children are absent the exception names loading_profile_view.
      id = R.id.loading_profile_view;
      ShimmerFrameLayout loadingProfileView = ViewBindings.findChildViewById(rootView, id);
      if (loadingProfileView == null) {
        break missingId;
      }

      // Example: the profile view is found but the service view is not. The id now holds
      // loading_service_view when the break runs, so that resource name appears in the message.
      id = R.id.loading_service_view;
      ShimmerFrameLayout loadingServiceView = ViewBindings.findChildViewById(rootView, id);
      if (loadingServiceView == null) {
        break missingId;
      }

      // The root doubles as rootLoadingView. The cast fails with ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout rootLoadingView = (LinearLayout) rootView;

      return new PlaceholderQaServiceDetailBinding((LinearLayout) rootView, loadingProfileView,
          loadingServiceView, rootLoadingView);
    }
    // Converts the int id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
