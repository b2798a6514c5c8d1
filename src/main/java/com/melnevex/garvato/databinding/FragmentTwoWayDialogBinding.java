/*
 * Binds the two-button dialog layout to typed references. inflate builds the tree from the layout
 * resource and hands its root to bind. bind looks up ten child views by id in a fixed order and
 * uses the root itself for parentLayout. The first view it cannot find stops the lookups and
 * raises a NullPointerException naming that id. Fields are final and set once, so a binding always
 * reflects the tree it was built from.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melnevex.garvato.R;

public final class FragmentTwoWayDialogBinding implements ViewBinding {
  /**
   * Holds the same ConstraintLayout as parentLayout, because bind derives both from the one root
   * view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The four Guideline fields are required like the rest: bind throws if any is absent, even
   * though a Guideline draws nothing itself.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineInsideEnd;

  @NonNull
  public final Guideline guidelineInsideStart;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ShapeableImageView icImage;

  @NonNull
  public final AppCompatTextView leftButton;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final AppCompatTextView rightButton;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titleOrTextView;

  public FragmentTwoWayDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineInsideEnd,
      @NonNull Guideline guidelineInsideStart, @NonNull Guideline guidelineStart,
      @NonNull ShapeableImageView icImage, @NonNull AppCompatTextView leftButton,
      @NonNull AppCompatTextView message, @NonNull ConstraintLayout parentLayout,
      @NonNull AppCompatTextView rightButton, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView titleOrTextView) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineInsideEnd = guidelineInsideEnd;
    this.guidelineInsideStart = guidelineInsideStart;
    this.guidelineStart = guidelineStart;
    this.icImage = icImage;
    this.leftButton = leftButton;
    this.message = message;
    this.parentLayout = parentLayout;
    this.rightButton = rightButton;
    this.title = title;
    this.titleOrTextView = titleOrTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwoWayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against the parent without attaching lets the root take parent-derived layout
   * parameters. The optional addView then attaches it, so attachToParent set to true with a null
   * parent throws NullPointerException.
   */
  @NonNull
  public static FragmentTwoWayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_two_way_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwoWayDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this sequence, starting with guideline_end. When several views are absent,
      // only the first one reached is reported.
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
      ShapeableImageView icImage = ViewBindings.findChildViewById(rootView, id);
      if (icImage == null) {
        break missingId;
      }

      id = R.id.left_button;
      AppCompatTextView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The dialog's root view carries this role, so it is cast instead of searched for. A root
      // that is not a ConstraintLayout fails here with ClassCastException, before right_button is
      // checked.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.right_button;
      AppCompatTextView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_or_text_view;
      AppCompatTextView titleOrTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleOrTextView == null) {
        break missingId;
      }

      // The root is cast again for the first argument. It is the same object already stored as
      // parentLayout.
      return new FragmentTwoWayDialogBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineInsideEnd, guidelineInsideStart, guidelineStart, icImage, leftButton, message,
          parentLayout, rightButton, title, titleOrTextView);
    }
    // For example, if every view through message is present but right_button is absent, id holds
    // right_button when the block is left. The message then ends with id/right_button, and title
    // and title_or_text_view are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
