/*
 * Holds the views of the item_live_create layout: a ConstraintLayout root with one image child and
 * one text child. Both inflate overloads inflate the layout and then call bind, which looks up the
 * children and builds the holder. bind can also wrap a view that was inflated elsewhere.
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

public final class ItemLiveCreateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView51;

  @NonNull
  public final AppCompatTextView textView45;

  public ItemLiveCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView51, @NonNull AppCompatTextView textView45) {
    this.rootView = rootView;
    this.imageView51 = imageView51;
    this.textView45 = textView45;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below, so
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_live_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCreateBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before searching, so a break leaves id on the first missing view;
    // for example, an absent textView45 reports the resource name of R.id.textView45.
    missingId: {
      id = R.id.imageView51;
      AppCompatImageView imageView51 = ViewBindings.findChildViewById(rootView, id);
      if (imageView51 == null) {
        break missingId;
      }

      id = R.id.textView45;
      AppCompatTextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException instead of
      // producing the missing-view error.
      return new ItemLiveCreateBinding((ConstraintLayout) rootView, imageView51, textView45);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
