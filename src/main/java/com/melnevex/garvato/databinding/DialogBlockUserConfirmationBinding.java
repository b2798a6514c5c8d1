/*
 * Wraps the view tree inflated from the dialog_block_user_confirmation layout and exposes its root
 * ConstraintLayout plus twelve more final fields, one of which is the root again. Callers either
 * use inflate, which inflates the layout and passes the root to bind, or call bind directly on a
 * root they already hold. bind looks up each child by resource ID and builds the binding only when
 * every lookup succeeds; otherwise it throws, naming the first ID not found. The fields are set
 * once in the constructor, so a binding stays tied to the one view tree it was built from.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class DialogBlockUserConfirmationBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; parentLayout refers to this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View areaButtonView;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineInsideEnd;

  @NonNull
  public final Guideline guidelineInsideStart;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView icImage;

  @NonNull
  public final AppCompatButton laterButton;

  /**
   * Not found by a child lookup: bind casts the root itself into this field, so it is the same
   * instance as rootView.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView warning1;

  @NonNull
  public final AppCompatTextView warning2;

  /**
   * Stores the references without checking them; bind is the path that makes sure each one is
   * non-null and of the declared type before calling this.
   */
  public DialogBlockUserConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View areaButtonView, @NonNull AppCompatButton confirmButton,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineInsideEnd,
      @NonNull Guideline guidelineInsideStart, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView icImage, @NonNull AppCompatButton laterButton,
      @NonNull ConstraintLayout parentLayout, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView warning1, @NonNull AppCompatTextView warning2) {
    this.rootView = rootView;
    this.areaButtonView = areaButtonView;
    this.confirmButton = confirmButton;
    this.guidelineEnd = guidelineEnd;
    this.guidelineInsideEnd = guidelineInsideEnd;
    this.guidelineInsideStart = guidelineInsideStart;
    this.guidelineStart = guidelineStart;
    this.icImage = icImage;
    this.laterButton = laterButton;
    this.parentLayout = parentLayout;
    this.title = title;
    this.warning1 = warning1;
    this.warning2 = warning2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlockUserConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root comes back detached, with no parent
    // to size its layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlockUserConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment and attaches by hand below, so a given parent still
    // supplies layout parameters while inflate returns the layout's own root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_block_user_confirmation, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlockUserConfirmationBinding bind(@NonNull View rootView) {
    // The first missing child view ends the lookup and its ID is reported.
    int id;
    // Each step sets id before searching, so a break leaves id holding the ID not found; lookups
    // run in a fixed order, so with both confirm_button and title missing the message names
    // confirm_button.
    missingId: {
      id = R.id.area_button_view;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and the result is cast to the variable's type, so a view of another class under this ID
      // fails with ClassCastException rather than null.
      View areaButtonView = ViewBindings.findChildViewById(rootView, id);
      if (areaButtonView == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_inside_end;
      Guideline guidelineInsideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineInsideEnd == null) {
        break missingId;
      }

      id = R.id.guideline_inside_start;
      Guideline guidelineInsideStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineInsideStart == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ic_image;
      AppCompatImageView icImage = ViewBindings.findChildViewById(rootView, id);
      if (icImage == null) {
        break missingId;
      }

      id = R.id.later_button;
      AppCompatButton laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      // The root's own ID is out of reach of a child search, so this field comes from casting the
      // root; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.warning_1;
      AppCompatTextView warning1 = ViewBindings.findChildViewById(rootView, id);
      if (warning1 == null) {
        break missingId;
      }

      id = R.id.warning_2;
      AppCompatTextView warning2 = ViewBindings.findChildViewById(rootView, id);
      if (warning2 == null) {
        break missingId;
      }

      return new DialogBlockUserConfirmationBinding((ConstraintLayout) rootView, areaButtonView,
          confirmButton, guidelineEnd, guidelineInsideEnd, guidelineInsideStart, guidelineStart,
          icImage, laterButton, parentLayout, title, warning1, warning2);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, so a
    // missing later_button gives a name ending in id/later_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
