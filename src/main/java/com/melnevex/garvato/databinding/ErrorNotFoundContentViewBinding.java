/*
 * Gives typed access to an error screen laid out in a ConstraintLayout with an image, a button and
 * two AppCompatTextViews for title and message. The inflate overloads pass the inflated root to
 * bind. bind resolves the children by id, and it fills rootLayout from the root itself, not from a
 * lookup. A binding is built only when the four searched ids are all present, and the exception
 * names the first one that is not.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ErrorNotFoundContentViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatTextView messageError;

  /**
   * The same object as rootView: bind assigns the root to both, so either reference can be used
   * for the outer ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleError;

  /**
   * Arguments are stored unchecked; bind supplies the root twice, once as rootView and once as
   * rootLayout.
   */
  public ErrorNotFoundContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatButton button,
      @NonNull AppCompatTextView messageError, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView titleError) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.button = button;
    this.messageError = messageError;
    this.rootLayout = rootLayout;
    this.titleError = titleError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorNotFoundContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorNotFoundContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind expects;
    // attaching to a non-null parent happens just below when requested.
    View root = inflater.inflate(R.layout.error_not_found_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorNotFoundContentViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search runs appCompatImageView, button, message_error, title_error; a miss at any step
      // leaves id at that view's id and skips the rest.
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.message_error;
      AppCompatTextView messageError = ViewBindings.findChildViewById(rootView, id);
      if (messageError == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView and would not match the root, so the root's
      // own id is taken by casting rootView directly. id is not updated here because this step
      // cannot come back empty.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.title_error;
      AppCompatTextView titleError = ViewBindings.findChildViewById(rootView, id);
      if (titleError == null) {
        break missingId;
      }

      return new ErrorNotFoundContentViewBinding((ConstraintLayout) rootView, appCompatImageView,
          button, messageError, rootLayout, titleError);
    }
    // Runs only after a break, converting the last id tried, e.g. R.id.title_error when only the
    // title is missing, into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
