/*
 * Binds the fragment_simple_dialog layout, a ConstraintLayout dialog with a title, a message
 * inside a scroll container, error-code text, an icon, a close image, positive and negative
 * buttons, a button-area view and six guidelines. inflate creates the tree and hands it to bind.
 * bind resolves fifteen child ids in a fixed order, stops at the first absent one and throws with
 * its name; otherwise it fills every field. parentLayout is the root itself, so it is never
 * searched for.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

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

public final class FragmentSimpleDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so the lookup accepts any view class declared for area_button_view.
   * Callers get only View methods without a cast.
   */
  @NonNull
  public final View areaButtonView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatTextView errorCode;

  /**
   * Guidelines are views too, so they are found, checked and stored like the rest, even though
   * they only serve as anchors for positioning other views.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineInsideEnd;

  @NonNull
  public final Guideline guidelineInsideStart;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView icImage;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final ScrollView messageContainer;

  @NonNull
  public final AppCompatButton negativeButton;

  /**
   * The same object as rootView. bind fills it by casting the root, not by searching.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores each argument as given, without checks. Only bind verifies that every view exists, so
   * code that calls this constructor directly must supply non-null views itself.
   */
  public FragmentSimpleDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View areaButtonView, @NonNull ImageView btnClose,
      @NonNull AppCompatTextView errorCode, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineInsideEnd,
      @NonNull Guideline guidelineInsideStart, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull AppCompatImageView icImage,
      @NonNull AppCompatTextView message, @NonNull ScrollView messageContainer,
      @NonNull AppCompatButton negativeButton, @NonNull ConstraintLayout parentLayout,
      @NonNull AppCompatButton positiveButton, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.areaButtonView = areaButtonView;
    this.btnClose = btnClose;
    this.errorCode = errorCode;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineInsideEnd = guidelineInsideEnd;
    this.guidelineInsideStart = guidelineInsideStart;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.icImage = icImage;
    this.message = message;
    this.messageContainer = messageContainer;
    this.negativeButton = negativeButton;
    this.parentLayout = parentLayout;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached below when asked.
    // attachToParent set to true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_simple_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The fifteen lookups run in the order written. For example, if both message and title are
      // missing, the error names message, because that check comes first.
      id = R.id.area_button_view;
      View areaButtonView = ViewBindings.findChildViewById(rootView, id);
      if (areaButtonView == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.error_code;
      AppCompatTextView errorCode = ViewBindings.findChildViewById(rootView, id);
      if (errorCode == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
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

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.ic_image;
      AppCompatImageView icImage = ViewBindings.findChildViewById(rootView, id);
      if (icImage == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_container;
      ScrollView messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.negative_button;
      AppCompatButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      // No lookup is needed here: parentLayout is the root cast to ConstraintLayout. A root of
      // another type throws ClassCastException at this point, before positive_button and title are
      // checked.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.positive_button;
      AppCompatButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentSimpleDialogBinding((ConstraintLayout) rootView, areaButtonView, btnClose,
          errorCode, guidelineBottom, guidelineEnd, guidelineInsideEnd, guidelineInsideStart,
          guidelineStart, guidelineTop, icImage, message, messageContainer, negativeButton,
          parentLayout, positiveButton, title);
    }
    // getResourceName gives the package:type/entry form of the failing id. For example, a missing
    // guideline_top yields a message ending in id/guideline_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
