/*
 * Inflates or binds the extended QA-service-timeout dialog layout, keeping only its
 * ConstraintLayout root because no child view is exposed. bind performs no ID lookups, so it fails
 * only on a null root or one that is not a ConstraintLayout.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melnevex.garvato.R;

public final class DialogQaServiceTimeoutExtendedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogQaServiceTimeoutExtendedBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQaServiceTimeoutExtendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQaServiceTimeoutExtendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_qa_service_timeout_extended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQaServiceTimeoutExtendedBinding bind(@NonNull View rootView) {
    // With no child lookups, no earlier call would fail on null. This explicit check is what
    // rejects a null root, since the @NonNull annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogQaServiceTimeoutExtendedBinding((ConstraintLayout) rootView);
  }
}
