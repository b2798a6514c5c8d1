/*
 * Gives typed access to the views of the dialog_fragment_pending_payment layout, a dialog with a
 * single action button. inflate creates the tree and may attach it to a parent, then delegates to
 * bind. bind resolves seven descendants by id in a set order and takes the root as the parent
 * view. It builds the binding only when all of them are present, and otherwise throws before any
 * instance exists.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

/**
 * Each field is final and fixed at construction, so the references stay valid for as long as the
 * inflated tree does.
 */
public final class DialogFragmentPendingPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final CardView dialogCardView;

  @NonNull
  public final Guideline dialogGuidelineEnd;

  @NonNull
  public final Guideline dialogGuidelineStart;

  /**
   * The same object as rootView when created through bind; both fields exist so either name
   * reaches the root.
   */
  @NonNull
  public final ConstraintLayout dialogParentView;

  @NonNull
  public final AppCompatImageView imageHeader;

  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Accepts the views as given and stores them without checks; only bind verifies that none is
   * null.
   */
  public DialogFragmentPendingPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView descriptionTextView, @NonNull CardView dialogCardView,
      @NonNull Guideline dialogGuidelineEnd, @NonNull Guideline dialogGuidelineStart,
      @NonNull ConstraintLayout dialogParentView, @NonNull AppCompatImageView imageHeader,
      @NonNull AppCompatButton positiveButton, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.dialogCardView = dialogCardView;
    this.dialogGuidelineEnd = dialogGuidelineEnd;
    this.dialogGuidelineStart = dialogGuidelineStart;
    this.dialogParentView = dialogParentView;
    this.imageHeader = imageHeader;
    this.positiveButton = positiveButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPendingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller decides where the returned root is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPendingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from returning the parent, so bind always sees the
    // layout's own root.
    View root = inflater.inflate(R.layout.dialog_fragment_pending_payment, parent, false);
    // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPendingPaymentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first; a missing view leaves the block and is reported by that id.
    int id;
    missingId: {
      id = R.id.description_text_view;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.dialog_card_view;
      CardView dialogCardView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCardView == null) {
        break missingId;
      }

      id = R.id.dialog_guideline_end;
      Guideline dialogGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (dialogGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.dialog_guideline_start;
      Guideline dialogGuidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (dialogGuidelineStart == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, so a missing id can never point at it. A root that is
      // not a ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout dialogParentView = (ConstraintLayout) rootView;

      id = R.id.image_header;
      AppCompatImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.positive_button;
      AppCompatButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as dialogParentView.
      return new DialogFragmentPendingPaymentBinding((ConstraintLayout) rootView,
          descriptionTextView, dialogCardView, dialogGuidelineEnd, dialogGuidelineStart,
          dialogParentView, imageHeader, positiveButton, titleTextView);
    }
    // id holds the failed lookup. For example, if image_header is present but positive_button is
    // absent, the message carries the full resource name of positive_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
