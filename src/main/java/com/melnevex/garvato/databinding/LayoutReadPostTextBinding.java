/*
 * Holds typed references to a LinearLayoutCompat root and its caption text view. Both inflate
 * methods load the layout and pass the result to bind, which finds the child, casts the root and
 * builds the holder. bind can also be called on a view tree that already exists.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

/**
 * A view binding for the layout_read_post_text.xml layout file.
 *
 */
public final class LayoutReadPostTextBinding implements ViewBinding {
  public final LinearLayoutCompat root;

  @NonNull
  public final AppCompatTextView captionTextView;

  @NonNull
  public final LinearLayoutCompat layout;

  public LayoutReadPostTextBinding(LinearLayoutCompat root, AppCompatTextView captionTextView,
      LinearLayoutCompat layout) {
    this.root = root;
    this.captionTextView = captionTextView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static LayoutReadPostTextBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the return to the shared throw below, with
    // id still naming the view that was not found.
    missingId: {
      id = R.id.caption_text_view;
      AppCompatTextView captionTextView = ViewBindings.findChildViewById(rootView, id);
      if (captionTextView == null) {
        break missingId;
      }

      // layout is rootView itself rather than a child, so it needs no lookup and ends up as the
      // same object as root.
      LinearLayoutCompat layout = (LinearLayoutCompat) rootView;

      return new LayoutReadPostTextBinding((LinearLayoutCompat) rootView, captionTextView, layout
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutReadPostTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReadPostTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view. Adding happens below only when asked, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_read_post_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
