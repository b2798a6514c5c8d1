/*
 * Binds the item_content_create_post layout, whose root is a ConstraintLayout, to typed fields for
 * an image view and a title text view. inflate builds the tree and delegates to bind, which finds
 * both children and fails with a NullPointerException naming the first missing id.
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

public final class ItemContentCreatePostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView51;

  @NonNull
  public final AppCompatTextView title;

  public ItemContentCreatePostBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemContentCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the parent only supplies layout params, and
    // attachment happens in the branch below.
    View root = inflater.inflate(R.layout.item_content_create_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentCreatePostBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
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

      // The unchecked cast expects the layout root to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemContentCreatePostBinding((ConstraintLayout) rootView, imageView51, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
