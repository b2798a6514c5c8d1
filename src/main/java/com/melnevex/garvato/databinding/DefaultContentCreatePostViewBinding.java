/*
 * Binds the default_content_create_post_view layout. Its inflate overloads hand the root to bind,
 * which looks up two children by id and builds the binding only if both exist. If either is
 * missing, it throws with that id's name.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class DefaultContentCreatePostViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView51;

  @NonNull
  public final AppCompatTextView title;

  public DefaultContentCreatePostViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView51, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.imageView51 = imageView51;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultContentCreatePostViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultContentCreatePostViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind expects. Attaching to
    // parent, which must then be non-null, happens in the next step.
    View root = inflater.inflate(R.layout.default_content_create_post_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultContentCreatePostViewBinding bind(@NonNull View rootView) {
    int id;
    // imageView51 is checked before title, so if both are absent the error names imageView51.
    missingId: {
      id = R.id.imageView51;
      AppCompatImageView imageView51 = ViewBindings.findChildViewById(rootView, id);
      if (imageView51 == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast, not looked up, and a non-ConstraintLayout root throws
      // ClassCastException.
      return new DefaultContentCreatePostViewBinding((ConstraintLayout) rootView, imageView51,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message carries the resource name that getResourceName found for the failing
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
