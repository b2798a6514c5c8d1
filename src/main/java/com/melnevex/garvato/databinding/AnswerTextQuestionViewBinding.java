/*
 * Holds direct references into the answer_text_question_view layout: an EditText, a count
 * TextView, and the RelativeLayout root exposed under two fields. inflate builds the tree and
 * passes it to bind, which checks edt_answer and then txt_edt_count. It throws on the first one
 * that is absent, so a returned instance has every field set.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class AnswerTextQuestionViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText edtAnswer;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rootAnswerText;

  @NonNull
  public final TextView txtEdtCount;

  public AnswerTextQuestionViewBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtAnswer, @NonNull RelativeLayout rootAnswerText,
      @NonNull TextView txtEdtCount) {
    this.rootView = rootView;
    this.edtAnswer = edtAnswer;
    this.rootAnswerText = rootAnswerText;
    this.txtEdtCount = txtEdtCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTextQuestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTextQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent's type decide the root's layout
    // parameters. Adding the view is left to the branch below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.answer_text_question_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTextQuestionViewBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was being looked up.
    int id;
    missingId: {
      id = R.id.edt_answer;
      EditText edtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (edtAnswer == null) {
        break missingId;
      }

      // The root is reached by cast, not by lookup, because findChildViewById searches only
      // descendants; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rootAnswerText = (RelativeLayout) rootView;

      id = R.id.txt_edt_count;
      TextView txtEdtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtEdtCount == null) {
        break missingId;
      }

      return new AnswerTextQuestionViewBinding((RelativeLayout) rootView, edtAnswer,
          rootAnswerText, txtEdtCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
