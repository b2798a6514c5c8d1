/*
 * Binds the splash_screen layout: a ConstraintLayout root with an ImageView, a ProgressBar and a
 * TextView, each found under the root by ID. inflate creates the layout and passes its root to
 * bind, and bind can also wrap an existing root; a constructed binding has every field set.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class SplashScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtInternetProblem;

  public SplashScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLogo,
      @NonNull ProgressBar progressBar, @NonNull TextView txtInternetProblem) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.progressBar = progressBar;
    this.txtInternetProblem = txtInternetProblem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root afterwards, so bind works on the new root
    // rather than on parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up img_logo, progressBar and txt_internet_problem in that order, and the first one
   * missing decides the error. The root is cast only at the return, so a missing child is reported
   * before a root that is not a ConstraintLayout fails with ClassCastException.
   */
  @NonNull
  public static SplashScreenBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the ID just tried, and that ID
    // is the one named in the message. For example, if the logo is present but progressBar is
    // absent, id is R.id.progressBar.
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_internet_problem;
      TextView txtInternetProblem = ViewBindings.findChildViewById(rootView, id);
      if (txtInternetProblem == null) {
        break missingId;
      }

      return new SplashScreenBinding((ConstraintLayout) rootView, imgLogo, progressBar,
          txtInternetProblem);
    }
    // Turns the numeric id into its full resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
