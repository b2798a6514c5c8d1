/*
 * Binds the feed_post_header_view layout. The root LinearLayout contains an app
 * ExpandTextWithButtonView and an included profile header. The profile header is bound through
 * FeedHeaderProfileViewBinding and stored as that binding, not as a raw view. inflate builds the
 * tree and calls bind. bind checks the expandable text first, then the header, and fails with a
 * NullPointerException naming the first missing ID.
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
import com.melnevex.garvato.custom.view.ExpandTextWithButtonView;

public final class FeedPostHeaderViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ExpandTextWithButtonView expandableTextview;

  @NonNull
  public final LinearLayout feedHeaderLayout;

  /**
   * Holds a nested binding object, not a view. Its own fields reach the profile header's children.
   */
  @NonNull
  public final FeedHeaderProfileViewBinding headerProfileView;

  public FeedPostHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandTextWithButtonView expandableTextview,
      @NonNull LinearLayout feedHeaderLayout,
      @NonNull FeedHeaderProfileViewBinding headerProfileView) {
    this.rootView = rootView;
    this.expandableTextview = expandableTextview;
    this.feedHeaderLayout = feedHeaderLayout;
    this.headerProfileView = headerProfileView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedPostHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedPostHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null; the inflater itself never attaches the
    // view.
    View root = inflater.inflate(R.layout.feed_post_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedPostHeaderViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.expandable_textview;
      ExpandTextWithButtonView expandableTextview = ViewBindings.findChildViewById(rootView, id);
      if (expandableTextview == null) {
        break missingId;
      }

      // The root doubles as feedHeaderLayout, so both fields refer to one object.
      LinearLayout feedHeaderLayout = (LinearLayout) rootView;

      id = R.id.header_profile_view;
      View headerProfileView = ViewBindings.findChildViewById(rootView, id);
      if (headerProfileView == null) {
        break missingId;
      }
      // The found child view is handed to the nested binding's bind. Whatever that call checks or
      // throws happens here, before this binding is constructed.
      FeedHeaderProfileViewBinding binding_headerProfileView = FeedHeaderProfileViewBinding.bind(headerProfileView);

      return new FeedPostHeaderViewBinding((LinearLayout) rootView, expandableTextview,
          feedHeaderLayout, binding_headerProfileView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
