/*
 * Binds the calling_step_view layout, whose root is a LinearLayout, to typed references for two
 * images and one text view. Callers either inflate the layout through one of the inflate overloads
 * or pass an already inflated root to bind. Both routes end in bind, which looks up the three
 * children and throws a NullPointerException naming the first one it cannot find.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class CallingStepViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgAddStep;

  @NonNull
  public final ImageView imgRemoveStep;

  @NonNull
  public final TextView txtStep;

  public CallingStepViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAddStep,
      @NonNull ImageView imgRemoveStep, @NonNull TextView txtStep) {
    this.rootView = rootView;
    this.imgAddStep = imgAddStep;
    this.imgRemoveStep = imgRemoveStep;
    this.txtStep = txtStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallingStepViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallingStepViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. The parent, when given, still supplies
    // layout parameters for the inflated root. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.calling_step_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallingStepViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the id that was not
    // found.
    int id;
    missingId: {
      id = R.id.img_add_step;
      ImageView imgAddStep = ViewBindings.findChildViewById(rootView, id);
      if (imgAddStep == null) {
        break missingId;
      }

      id = R.id.img_remove_step;
      ImageView imgRemoveStep = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveStep == null) {
        break missingId;
      }

      id = R.id.txt_step;
      TextView txtStep = ViewBindings.findChildViewById(rootView, id);
      if (txtStep == null) {
        break missingId;
      }

      return new CallingStepViewBinding((LinearLayout) rootView, imgAddStep, imgRemoveStep,
          txtStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
