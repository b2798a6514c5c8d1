/*
 * Binds the card_flip_view layout, a ConstraintLayout root with two images and a text view, to
 * typed fields. Inflation goes through either inflate overload into bind. bind checks the three
 * children in order and returns a binding or throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class CardFlipViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView front;

  /**
   * Same object as rootView; bind assigns it from the root without a lookup.
   */
  @NonNull
  public final ConstraintLayout rootCardFlip;

  @NonNull
  public final TextView txtTouchForOpen;

  public CardFlipViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView front, @NonNull ConstraintLayout rootCardFlip,
      @NonNull TextView txtTouchForOpen) {
    this.rootView = rootView;
    this.back = back;
    this.front = front;
    this.rootCardFlip = rootCardFlip;
    this.txtTouchForOpen = txtTouchForOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFlipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFlipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.card_flip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFlipViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.front;
      ImageView front = ViewBindings.findChildViewById(rootView, id);
      if (front == null) {
        break missingId;
      }

      // This step leaves id unchanged. A root that is not a ConstraintLayout fails here with
      // ClassCastException rather than with the missing-view error.
      ConstraintLayout rootCardFlip = (ConstraintLayout) rootView;

      id = R.id.txt_touch_for_open;
      TextView txtTouchForOpen = ViewBindings.findChildViewById(rootView, id);
      if (txtTouchForOpen == null) {
        break missingId;
      }

      return new CardFlipViewBinding((ConstraintLayout) rootView, back, front, rootCardFlip,
          txtTouchForOpen);
    }
    // Example: with back and front present but txt_touch_for_open absent, id holds
    // R.id.txt_touch_for_open and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
