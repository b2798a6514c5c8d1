/*
 * Gives typed, non-null access to the views of the item_pdpa_consent layout: two radio buttons,
 * their radio group and three text views under a ConstraintLayout root. Both inflate overloads
 * build the tree and pass it to bind. bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Once every lookup succeeds, bind
 * passes the cast root and the children to the constructor, and getRoot returns that root.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemPdpaConsentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioButton acceptRadio;

  @NonNull
  public final RadioButton declineRadio;

  @NonNull
  public final TextView desTextView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView remarkTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Parameters follow the field order, which is the order bind finds the views in.
   */
  public ItemPdpaConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton acceptRadio, @NonNull RadioButton declineRadio,
      @NonNull TextView desTextView, @NonNull RadioGroup radioGroup,
      @NonNull TextView remarkTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.acceptRadio = acceptRadio;
    this.declineRadio = declineRadio;
    this.desTextView = desTextView;
    this.radioGroup = radioGroup;
    this.remarkTextView = remarkTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdpaConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdpaConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root still gets layout parameters from parent, then adds
    // it only on request; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_pdpa_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdpaConsentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.accept_radio;
      // The result is cast to RadioButton, so this id on a different widget class fails with
      // ClassCastException instead of the missing-view error.
      RadioButton acceptRadio = ViewBindings.findChildViewById(rootView, id);
      if (acceptRadio == null) {
        break missingId;
      }

      id = R.id.decline_radio;
      RadioButton declineRadio = ViewBindings.findChildViewById(rootView, id);
      if (declineRadio == null) {
        break missingId;
      }

      id = R.id.des_text_view;
      TextView desTextView = ViewBindings.findChildViewById(rootView, id);
      if (desTextView == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.remark_text_view;
      TextView remarkTextView = ViewBindings.findChildViewById(rootView, id);
      if (remarkTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this point, after all
      // six lookups have succeeded.
      return new ItemPdpaConsentBinding((ConstraintLayout) rootView, acceptRadio, declineRadio,
          desTextView, radioGroup, remarkTextView, titleTextView);
    }
    // Example: if accept_radio through radio_group are found but remark_text_view is not,
    // title_text_view is never searched, and the message names remark_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
