/*
 * Binds text_with_action_button_end, a ConstraintLayout row with a text, an action control typed
 * as a text view, a retry image, a divider-like view and a Guideline. inflate creates the tree and
 * bind collects the five children in order. A missing child ends construction with a
 * NullPointerException naming its id, so a binding returned from bind has every field set.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class TextWithActionButtonEndBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actionButton;

  /**
   * A Guideline only positions other views, yet it is still required, so a layout without it fails
   * bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatImageView retryButton;

  @NonNull
  public final AppCompatTextView text;

  public TextWithActionButtonEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionButton, @NonNull Guideline guideline, @NonNull View line,
      @NonNull AppCompatImageView retryButton, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.guideline = guideline;
    this.line = line;
    this.retryButton = retryButton;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextWithActionButtonEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout_* attributes give it no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextWithActionButtonEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; addView attaches the root afterward, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.text_with_action_button_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextWithActionButtonEndBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is action_button, guideline, line, retry_button, text; id is set before each lookup,
      // so the first missing one is reported.
      id = R.id.action_button;
      AppCompatTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.line;
      // Requested as plain View, so any view type with the line id is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.retry_button;
      AppCompatImageView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise, after
      // all five lookups succeed.
      return new TextWithActionButtonEndBinding((ConstraintLayout) rootView, actionButton, guideline,
          line, retryButton, text);
    }
    // For example, a layout with no retry_button leaves id at R.id.retry_button, and the message
    // ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
