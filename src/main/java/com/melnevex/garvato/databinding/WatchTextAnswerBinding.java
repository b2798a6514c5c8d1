/*
 * Wraps the watch text answer layout, whose LinearLayout root holds one TextView with id
 * txt_answer; bind finds that view and returns a binding, or throws a NullPointerException naming
 * txt_answer when it is absent.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class WatchTextAnswerBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind passes the root for both constructor arguments.
   */
  @NonNull
  public final LinearLayout rootTextAnswer;

  @NonNull
  public final TextView txtAnswer;

  public WatchTextAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootTextAnswer, @NonNull TextView txtAnswer) {
    this.rootView = rootView;
    this.rootTextAnswer = rootTextAnswer;
    this.txtAnswer = txtAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchTextAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchTextAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.watch_text_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchTextAnswerBinding bind(@NonNull View rootView) {
    // Cast first, so a root that is not a LinearLayout fails with ClassCastException before the
    // txt_answer check runs.
    LinearLayout rootTextAnswer = (LinearLayout) rootView;

    // With one lookup there is no running id and no labeled block; the id is written directly in
    // the lookup and in the error below.
    TextView txtAnswer = ViewBindings.findChildViewById(rootView, R.id.txt_answer);
    if (txtAnswer == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.txt_answer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new WatchTextAnswerBinding(rootTextAnswer, rootTextAnswer, txtAnswer);
  }
}
