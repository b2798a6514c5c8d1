/*
 * Gives typed access to the views of the dialog_fragment_input_referral_code layout. inflate
 * builds the tree from that layout, may add it to a parent, then passes the root to bind. bind
 * finds each required descendant by id in a fixed order. Only when every lookup succeeds does it
 * hand them all to the constructor. A missing view ends binding with a NullPointerException that
 * names the first absent id, so bind never returns a partly filled instance.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

/**
 * Holds one reference per bound view. Every field is final and set once in the constructor, so a
 * binding keeps pointing at the same views for its whole life.
 */
public final class DialogFragmentInputReferralCodeBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; when built through bind it is the same
   * object as dialogParentView.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton bonusButton;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final CardView dialogCardView;

  @NonNull
  public final Guideline dialogGuidelineEnd;

  @NonNull
  public final Guideline dialogGuidelineStart;

  @NonNull
  public final ConstraintLayout dialogParentView;

  @NonNull
  public final AppCompatTextView errorMessageTextView;

  @NonNull
  public final AppCompatImageView imageHeader;

  @NonNull
  public final AppCompatButton laterButton;

  @NonNull
  public final AppCompatEditText referralCodeEdittext;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Stores the views exactly as given, with no checks of its own; bind is the path that ensures
   * each argument is non-null and taken from one tree.
   */
  public DialogFragmentInputReferralCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton bonusButton, @NonNull AppCompatTextView descriptionTextView,
      @NonNull CardView dialogCardView, @NonNull Guideline dialogGuidelineEnd,
      @NonNull Guideline dialogGuidelineStart, @NonNull ConstraintLayout dialogParentView,
      @NonNull AppCompatTextView errorMessageTextView, @NonNull AppCompatImageView imageHeader,
      @NonNull AppCompatButton laterButton, @NonNull AppCompatEditText referralCodeEdittext,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.bonusButton = bonusButton;
    this.descriptionTextView = descriptionTextView;
    this.dialogCardView = dialogCardView;
    this.dialogGuidelineEnd = dialogGuidelineEnd;
    this.dialogGuidelineStart = dialogGuidelineStart;
    this.dialogParentView = dialogParentView;
    this.errorMessageTextView = errorMessageTextView;
    this.imageHeader = imageHeader;
    this.laterButton = laterButton;
    this.referralCodeEdittext = referralCodeEdittext;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and stays detached
   * until the caller places it.
   */
  @NonNull
  public static DialogFragmentInputReferralCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentInputReferralCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params are built for it. Attaching
    // is left to the addView below so that bind always receives the layout's own root, not the
    // parent.
    View root = inflater.inflate(R.layout.dialog_fragment_input_referral_code, parent, false);
    // With attachToParent true, the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentInputReferralCodeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first; a missing view leaves the block and is reported by that id.
    int id;
    missingId: {
      id = R.id.bonus_button;
      AppCompatButton bonusButton = ViewBindings.findChildViewById(rootView, id);
      if (bonusButton == null) {
        break missingId;
      }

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

      // The root itself serves as the parent view, so it needs no lookup and is never the reported
      // id. If rootView is not a ConstraintLayout, this cast throws ClassCastException.
      ConstraintLayout dialogParentView = (ConstraintLayout) rootView;

      id = R.id.error_message_text_view;
      AppCompatTextView errorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      id = R.id.image_header;
      AppCompatImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.later_button;
      AppCompatButton laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      id = R.id.referral_code_edittext;
      AppCompatEditText referralCodeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeEdittext == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new DialogFragmentInputReferralCodeBinding((ConstraintLayout) rootView, bonusButton,
          descriptionTextView, dialogCardView, dialogGuidelineEnd, dialogGuidelineStart,
          dialogParentView, errorMessageTextView, imageHeader, laterButton, referralCodeEdittext,
          titleTextView);
    }
    // Reached only by a break, with id still holding the lookup that failed. For example, if every
    // view before later_button is found but that one is not, getResourceName yields a name of the
    // form package:id/later_button for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
