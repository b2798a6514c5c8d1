/*
 * Wraps the item_post_timeline_empty_or_error layout in typed fields for an empty-state view and
 * an error view under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind
 * looks up both children by id and throws a NullPointerException naming the first one missing.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.AdPlaceholderView;
import com.melnevex.garvato.custom.view.ErrorNotFoundContentView;

public final class ItemPostTimelineEmptyOrErrorBinding implements ViewBinding {
  /**
   * Holds the same object as rootLayoutItem; both are the view passed to bind.
   */
  public final ConstraintLayout root;

  @NonNull
  public final AdPlaceholderView emptyView;

  @NonNull
  public final ErrorNotFoundContentView errorView;

  @NonNull
  public final ConstraintLayout rootLayoutItem;

  public ItemPostTimelineEmptyOrErrorBinding(ConstraintLayout root,
      @NonNull AdPlaceholderView emptyView, @NonNull ErrorNotFoundContentView errorView,
      @NonNull ConstraintLayout rootLayoutItem) {
    this.root = root;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.rootLayoutItem = rootLayoutItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPostTimelineEmptyOrErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostTimelineEmptyOrErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_post_timeline_empty_or_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostTimelineEmptyOrErrorBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so the message after this block can name the view that was
    // missing.
    missingId: {
      id = R.id.empty_view;
      AdPlaceholderView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorNotFoundContentView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The root fills this field directly, without a lookup. The cast fails with
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout rootLayoutItem = (ConstraintLayout) rootView;

      return new ItemPostTimelineEmptyOrErrorBinding((ConstraintLayout) rootView, emptyView,
          errorView, rootLayoutItem);
    }
    // Reached only when a lookup breaks out, so id is the empty or error view's id, whichever was
    // checked and missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
