/*
 * Binds the item_gift_error_or_empty layout, a ConstraintLayout root with one image view and one
 * text view. The views come either from inflate, which inflates the layout and then calls bind, or
 * from calling bind on an existing root. bind finds each child by ID and throws
 * NullPointerException naming the first one missing, so it never returns a partial binding.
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

public final class ItemGiftErrorOrEmptyBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgError;

  @NonNull
  public final AppCompatTextView messageError;

  public ItemGiftErrorOrEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgError, @NonNull AppCompatTextView messageError) {
    this.rootView = rootView;
    this.imgError = imgError;
    this.messageError = messageError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftErrorOrEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftErrorOrEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the item root itself. Attaching, if requested,
    // happens afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_gift_error_or_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftErrorOrEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is img_error then message_error; id holds whichever one was being sought when
    // the block is left early.
    missingId: {
      id = R.id.img_error;
      AppCompatImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      id = R.id.message_error;
      AppCompatTextView messageError = ViewBindings.findChildViewById(rootView, id);
      if (messageError == null) {
        break missingId;
      }

      return new ItemGiftErrorOrEmptyBinding((ConstraintLayout) rootView, imgError, messageError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
