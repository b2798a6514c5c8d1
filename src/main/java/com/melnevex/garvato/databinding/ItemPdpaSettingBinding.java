/*
 * Gives typed, non-null access to the views of the item_pdpa_setting layout: an arrow image, a
 * switch, three text views and an inner ConstraintLayout under a ConstraintLayout root. Both
 * inflate overloads build the view tree and pass it to bind. bind finds each child by id in a
 * fixed order and throws a NullPointerException naming the first missing one. Only when all six
 * lookups succeed does bind construct the binding; getRoot then returns the root.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemPdpaSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowImageView;

  @NonNull
  public final AppCompatTextView desTextView;

  /**
   * A ConstraintLayout found by id below the root. It is a separate view from rootView, even
   * though both have the same type.
   */
  @NonNull
  public final ConstraintLayout parentHeader;

  @NonNull
  public final AppCompatTextView remarkTextView;

  /**
   * The lookup's result is cast to SwitchCompat, so a plain Switch or another widget carrying this
   * id fails with ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchAccept;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Parameters follow the field order. bind supplies the root cast to ConstraintLayout and the six
   * children it found.
   */
  public ItemPdpaSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowImageView, @NonNull AppCompatTextView desTextView,
      @NonNull ConstraintLayout parentHeader, @NonNull AppCompatTextView remarkTextView,
      @NonNull SwitchCompat switchAccept, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.desTextView = desTextView;
    this.parentHeader = parentHeader;
    this.remarkTextView = remarkTextView;
    this.switchAccept = switchAccept;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdpaSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdpaSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent still supplies the root's layout parameters, then adds
    // it only when asked; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pdpa_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdpaSettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.arrow_image_view;
      // Each lookup searches below rootView, and if rootView has no children every lookup returns
      // null, so the first id, arrow_image_view, is reported.
      AppCompatImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.des_text_view;
      AppCompatTextView desTextView = ViewBindings.findChildViewById(rootView, id);
      if (desTextView == null) {
        break missingId;
      }

      id = R.id.parent_header;
      ConstraintLayout parentHeader = ViewBindings.findChildViewById(rootView, id);
      if (parentHeader == null) {
        break missingId;
      }

      id = R.id.remark_text_view;
      AppCompatTextView remarkTextView = ViewBindings.findChildViewById(rootView, id);
      if (remarkTextView == null) {
        break missingId;
      }

      id = R.id.switch_accept;
      SwitchCompat switchAccept = ViewBindings.findChildViewById(rootView, id);
      if (switchAccept == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here.
      return new ItemPdpaSettingBinding((ConstraintLayout) rootView, arrowImageView, desTextView,
          parentHeader, remarkTextView, switchAccept, titleTextView);
    }
    // Example: if arrow_image_view, des_text_view and parent_header are found but remark_text_view
    // is not, id still holds R.id.remark_text_view, so the message ends with id/remark_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
