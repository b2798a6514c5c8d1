/*
 * Binds the question_report_view resource to typed fields: three LinearLayout containers and three
 * text views under a LinearLayout root. Either inflate overload inflates the layout and hands its
 * root to bind, which checks the six ids in a fixed order and builds the binding only when all of
 * them are found. The binding holds nothing but these final references.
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

public final class QuestionReportViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootCoinReturnView;

  @NonNull
  public final LinearLayout rootRejectFreeQuestionView;

  @NonNull
  public final LinearLayout rootReportView;

  @NonNull
  public final TextView txtAnswerReport;

  @NonNull
  public final TextView txtCoinReturn;

  @NonNull
  public final TextView txtRejectFreeQuestion;

  public QuestionReportViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootCoinReturnView,
      @NonNull LinearLayout rootRejectFreeQuestionView, @NonNull LinearLayout rootReportView,
      @NonNull TextView txtAnswerReport, @NonNull TextView txtCoinReturn,
      @NonNull TextView txtRejectFreeQuestion) {
    this.rootView = rootView;
    this.rootCoinReturnView = rootCoinReturnView;
    this.rootRejectFreeQuestionView = rootRejectFreeQuestionView;
    this.rootReportView = rootReportView;
    this.txtAnswerReport = txtAnswerReport;
    this.txtCoinReturn = txtCoinReturn;
    this.txtRejectFreeQuestion = txtRejectFreeQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionReportViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent; when
    // attachToParent is true, parent has to be non-null or the addView call below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.question_report_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionReportViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view, so only the
    // first absent id of the six is reported.
    missingId: {
      id = R.id.root_coin_return_view;
      LinearLayout rootCoinReturnView = ViewBindings.findChildViewById(rootView, id);
      if (rootCoinReturnView == null) {
        break missingId;
      }

      id = R.id.root_reject_free_question_view;
      LinearLayout rootRejectFreeQuestionView = ViewBindings.findChildViewById(rootView, id);
      if (rootRejectFreeQuestionView == null) {
        break missingId;
      }

      id = R.id.root_report_view;
      LinearLayout rootReportView = ViewBindings.findChildViewById(rootView, id);
      if (rootReportView == null) {
        break missingId;
      }

      id = R.id.txt_answer_report;
      TextView txtAnswerReport = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswerReport == null) {
        break missingId;
      }

      id = R.id.txt_coin_return;
      TextView txtCoinReturn = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinReturn == null) {
        break missingId;
      }

      id = R.id.txt_reject_free_question;
      TextView txtRejectFreeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtRejectFreeQuestion == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed, so a root of another
      // type then fails with a ClassCastException.
      return new QuestionReportViewBinding((LinearLayout) rootView, rootCoinReturnView,
          rootRejectFreeQuestionView, rootReportView, txtAnswerReport, txtCoinReturn,
          txtRejectFreeQuestion);
    }
    // id still holds the value assigned just before the failed lookup, because break skips every
    // later assignment; for example, a missing txt_coin_return reports that id, and
    // txt_reject_free_question is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
