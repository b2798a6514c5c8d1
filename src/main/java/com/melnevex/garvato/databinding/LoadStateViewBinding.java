/*
 * Wraps the load-state layout: a RelativeLayout root with error and retry groups, a reload image,
 * a progress bar and an error-cause text. inflate builds the tree and calls bind, which resolves
 * the five children in order and creates the binding only when all of them exist. The constructor
 * takes its arguments in a different order from the fields, so direct callers must follow the
 * parameter list.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class LoadStateViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout groupError;

  @NonNull
  public final LinearLayout groupRetry;

  @NonNull
  public final ImageView imgReload;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtErrorCause;

  /**
   * Parameter order is imgReload, groupError, groupRetry, progressBar, rootView, txtErrorCause.
   * The two LinearLayout parameters sit side by side, so swapping groupError and groupRetry would
   * still compile but would bind them to the wrong views.
   */
  public LoadStateViewBinding(@NonNull ImageView imgReload, @NonNull LinearLayout groupError,
      @NonNull LinearLayout groupRetry, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rootView, @NonNull TextView txtErrorCause) {
    this.rootView = rootView;
    this.groupError = groupError;
    this.groupRetry = groupRetry;
    this.imgReload = imgReload;
    this.progressBar = progressBar;
    this.txtErrorCause = txtErrorCause;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives correct layout params without attaching. The addView below attaches
    // the root only when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.load_state_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadStateViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. With both group_retry and
      // txt_error_cause absent, the exception names group_retry.
      id = R.id.group_error;
      LinearLayout groupError = ViewBindings.findChildViewById(rootView, id);
      if (groupError == null) {
        break missingId;
      }

      id = R.id.group_retry;
      LinearLayout groupRetry = ViewBindings.findChildViewById(rootView, id);
      if (groupRetry == null) {
        break missingId;
      }

      id = R.id.img_reload;
      ImageView imgReload = ViewBindings.findChildViewById(rootView, id);
      if (imgReload == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_error_cause;
      TextView txtErrorCause = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorCause == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with the root cast to RelativeLayout in fifth
      // position; any other root type throws ClassCastException.
      return new LoadStateViewBinding(imgReload, groupError, groupRetry, progressBar,
          (RelativeLayout) rootView, txtErrorCause);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
