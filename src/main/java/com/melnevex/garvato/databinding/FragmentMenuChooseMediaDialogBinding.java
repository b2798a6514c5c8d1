/*
 * Binds the views of the fragment_menu_choose_media_dialog layout to typed fields: a cancel
 * button, two text entries for taking media or choosing from the gallery, and two included line
 * layouts. The inflate overloads create the view tree and forward to bind, which looks up each
 * view by id in a fixed order and throws on the first one not found. The two line children are not
 * kept as raw views but wrapped in LineViewBinding objects, so their own children are reached
 * through those nested bindings.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class FragmentMenuChooseMediaDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatTextView chooseFromGalleryButton;

  /**
   * Nested binding over the view with id line_of_pin, built in bind from that found view.
   */
  @NonNull
  public final LineViewBinding lineOfPin;

  @NonNull
  public final LineViewBinding lineOfUnpin;

  @NonNull
  public final AppCompatTextView takeMediaButton;

  /**
   * Takes the line layouts already wrapped, not as plain views, so bind must build the nested
   * bindings first.
   */
  public FragmentMenuChooseMediaDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull AppCompatTextView chooseFromGalleryButton,
      @NonNull LineViewBinding lineOfPin, @NonNull LineViewBinding lineOfUnpin,
      @NonNull AppCompatTextView takeMediaButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.chooseFromGalleryButton = chooseFromGalleryButton;
    this.lineOfPin = lineOfPin;
    this.lineOfUnpin = lineOfUnpin;
    this.takeMediaButton = takeMediaButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuChooseMediaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuChooseMediaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; adding to it happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_menu_choose_media_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuChooseMediaDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the throw below can name the missing view; each nested
    // line binding is made only after its view is found, so LineViewBinding.bind is never handed
    // null from here.
    missingId: {
      id = R.id.cancel_button;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.choose_from_gallery_button;
      AppCompatTextView chooseFromGalleryButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseFromGalleryButton == null) {
        break missingId;
      }

      id = R.id.line_of_pin;
      View lineOfPin = ViewBindings.findChildViewById(rootView, id);
      if (lineOfPin == null) {
        break missingId;
      }
      // Wrapping happens right after the lookup, so any exception raised by LineViewBinding.bind
      // propagates before the remaining views are checked.
      LineViewBinding binding_lineOfPin = LineViewBinding.bind(lineOfPin);

      id = R.id.line_of_unpin;
      View lineOfUnpin = ViewBindings.findChildViewById(rootView, id);
      if (lineOfUnpin == null) {
        break missingId;
      }
      LineViewBinding binding_lineOfUnpin = LineViewBinding.bind(lineOfUnpin);

      id = R.id.take_media_button;
      AppCompatTextView takeMediaButton = ViewBindings.findChildViewById(rootView, id);
      if (takeMediaButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FragmentMenuChooseMediaDialogBinding((ConstraintLayout) rootView, cancelButton,
          chooseFromGalleryButton, binding_lineOfPin, binding_lineOfUnpin, takeMediaButton);
    }
    // Reached only by a break; the message carries the resource name of the id being sought at
    // that moment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
