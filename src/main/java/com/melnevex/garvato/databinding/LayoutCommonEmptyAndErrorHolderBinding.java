/*
 * Wraps the layout_common_empty_and_error_holder layout, whose ConstraintLayout root holds a
 * single ErrorNotFoundContentView. The inflate overloads produce the tree and bind checks for the
 * content view, returning a holder with both references or throwing with the missing id's resource
 * name.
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
import com.melnevex.garvato.custom.view.ErrorNotFoundContentView;

public final class LayoutCommonEmptyAndErrorHolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ErrorNotFoundContentView contentView;

  public LayoutCommonEmptyAndErrorHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorNotFoundContentView contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonEmptyAndErrorHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonEmptyAndErrorHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent because addView is called on it directly; false
    // leaves placement to the caller.
    View root = inflater.inflate(R.layout.layout_common_empty_and_error_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonEmptyAndErrorHolderBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    // With only one required view, the block has a single exit point; the error path after it runs
    // only when content_view is absent.
    missingId: {
      id = R.id.content_view;
      ErrorNotFoundContentView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new LayoutCommonEmptyAndErrorHolderBinding((ConstraintLayout) rootView, contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
