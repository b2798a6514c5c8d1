/*
 * Binds the fragment_menu_choose_post_mode_dialog layout, a ConstraintLayout holding a cancel
 * button, a post-mode text entry and one included line layout, to typed fields. Either inflate
 * overload builds the view tree and hands it to bind, which finds the three children in order,
 * wraps the line view in its own LineViewBinding, and throws naming the first absent id.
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

public final class FragmentMenuChoosePostModeDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final LineViewBinding lineOfPostMode;

  @NonNull
  public final AppCompatTextView postModeButton;

  /**
   * Receives views already resolved by bind; the line layout arrives as a nested binding rather
   * than a raw view.
   */
  public FragmentMenuChoosePostModeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull LineViewBinding lineOfPostMode,
      @NonNull AppCompatTextView postModeButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.lineOfPostMode = lineOfPostMode;
    this.postModeButton = postModeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuChoosePostModeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters on the XML root are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuChoosePostModeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the returned view; the optional attach to the
    // parent is done as a separate step.
    View root = inflater.inflate(R.layout.fragment_menu_choose_post_mode_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuChoosePostModeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each search, breaking out at the post_mode_button check, for
    // example, leaves that id for the error message below.
    missingId: {
      id = R.id.cancel_button;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.line_of_post_mode;
      View lineOfPostMode = ViewBindings.findChildViewById(rootView, id);
      if (lineOfPostMode == null) {
        break missingId;
      }
      // The line view is wrapped only after its null check passes, so the nested bind sees a found
      // view.
      LineViewBinding binding_lineOfPostMode = LineViewBinding.bind(lineOfPostMode);

      id = R.id.post_mode_button;
      AppCompatTextView postModeButton = ViewBindings.findChildViewById(rootView, id);
      if (postModeButton == null) {
        break missingId;
      }

      return new FragmentMenuChoosePostModeDialogBinding((ConstraintLayout) rootView, cancelButton,
          binding_lineOfPostMode, postModeButton);
    }
    // Reached only when a lookup fails; getResourceName gives the readable package:id/name form of
    // the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
