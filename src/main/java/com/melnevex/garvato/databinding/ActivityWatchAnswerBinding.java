/*
 * Binds the activity_watch_answer layout to typed fields so callers reach its views without
 * repeated lookups. Both inflate methods build the view tree and end in bind; a caller can also
 * pass an already inflated root straight to bind. bind resolves every child ID, wraps each
 * included sub-layout in its own binding class, and passes the results to the constructor. The
 * finished object only holds references and does no further lookups.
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

/**
 * Holds one final reference per view with an ID in the layout. Included layouts appear as nested
 * binding objects rather than raw views, so their inner children are reached through them, for
 * example through toolbar's own fields.
 */
public final class ActivityWatchAnswerBinding implements ViewBinding {
  /**
   * The layout's outermost view; getRoot returns this exact object, and bind casts the inflated
   * root to this type.
   */
  public final LinearLayout rootView;

  /**
   * Nested binding for an included layout; its inner views were already resolved by that class's
   * bind before this object was built.
   */
  @NonNull
  public final AnswerAttachImageBinding answerAttachImage;

  @NonNull
  public final LinearLayout btnWatchLocation;

  @NonNull
  public final ChatReviewQuestionViewBinding chatReviewQuestion;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LinearLayout groupAnswerView;

  @NonNull
  public final HeaderQuestionBinding headerQuestionView;

  @NonNull
  public final QuestionCommentViewBinding questionComment;

  @NonNull
  public final QuestionReportViewBinding questionReport;

  @NonNull
  public final LayoutToolbarLightBinding toolbar;

  @NonNull
  public final TextView txtTitleAnswer;

  @NonNull
  public final WatchAudioAnswerBinding watchAudioAnswer;

  @NonNull
  public final WatchTextAnswerBinding watchTextAnswer;

  @NonNull
  public final WatchVideoAnswerBinding watchVideoAnswer;

  /**
   * Stores the references as given, with no checks. bind has already confirmed each one is
   * present, so a direct caller must supply non-null views in this parameter order.
   */
  public ActivityWatchAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull AnswerAttachImageBinding answerAttachImage,
      @NonNull LinearLayout btnWatchLocation,
      @NonNull ChatReviewQuestionViewBinding chatReviewQuestion,
      @NonNull LinearLayout contentView, @NonNull LinearLayout groupAnswerView,
      @NonNull HeaderQuestionBinding headerQuestionView,
      @NonNull QuestionCommentViewBinding questionComment,
      @NonNull QuestionReportViewBinding questionReport, @NonNull LayoutToolbarLightBinding toolbar,
      @NonNull TextView txtTitleAnswer, @NonNull WatchAudioAnswerBinding watchAudioAnswer,
      @NonNull WatchTextAnswerBinding watchTextAnswer,
      @NonNull WatchVideoAnswerBinding watchVideoAnswer) {
    this.rootView = rootView;
    this.answerAttachImage = answerAttachImage;
    this.btnWatchLocation = btnWatchLocation;
    this.chatReviewQuestion = chatReviewQuestion;
    this.contentView = contentView;
    this.groupAnswerView = groupAnswerView;
    this.headerQuestionView = headerQuestionView;
    this.questionComment = questionComment;
    this.questionReport = questionReport;
    this.toolbar = toolbar;
    this.txtTitleAnswer = txtTitleAnswer;
    this.watchAudioAnswer = watchAudioAnswer;
    this.watchTextAnswer = watchTextAnswer;
    this.watchVideoAnswer = watchVideoAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent only supplies layout parameters
    // for the root. Attaching happens below, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_watch_answer, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView is called on null and
      // throws a NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws for a missing view, the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWatchAnswerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Every failed lookup breaks out of this block to the shared error path below. At that point
    // id still holds the ID that was being looked up.
    missingId: {
      // id is set before each lookup so that the error path reports exactly this child and not the
      // previous one.
      id = R.id.answer_attach_image;
      View answerAttachImage = ViewBindings.findChildViewById(rootView, id);
      if (answerAttachImage == null) {
        break missingId;
      }
      // Included layouts are bound right after they are found. If a view inside one is missing,
      // its bind throws its own error before any later ID here is checked.
      AnswerAttachImageBinding binding_answerAttachImage =
          AnswerAttachImageBinding.bind(answerAttachImage);

      id = R.id.btn_watch_location;
      LinearLayout btnWatchLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchLocation == null) {
        break missingId;
      }

      id = R.id.chat_review_question;
      View chatReviewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (chatReviewQuestion == null) {
        break missingId;
      }
      ChatReviewQuestionViewBinding binding_chatReviewQuestion =
          ChatReviewQuestionViewBinding.bind(chatReviewQuestion);

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.group_answer_view;
      LinearLayout groupAnswerView = ViewBindings.findChildViewById(rootView, id);
      if (groupAnswerView == null) {
        break missingId;
      }

      id = R.id.header_question_view;
      View headerQuestionView = ViewBindings.findChildViewById(rootView, id);
      if (headerQuestionView == null) {
        break missingId;
      }
      HeaderQuestionBinding binding_headerQuestionView = HeaderQuestionBinding.bind(headerQuestionView);

      id = R.id.question_comment;
      View questionComment = ViewBindings.findChildViewById(rootView, id);
      if (questionComment == null) {
        break missingId;
      }
      QuestionCommentViewBinding binding_questionComment = QuestionCommentViewBinding.bind(questionComment);

      id = R.id.question_report;
      View questionReport = ViewBindings.findChildViewById(rootView, id);
      if (questionReport == null) {
        break missingId;
      }
      QuestionReportViewBinding binding_questionReport = QuestionReportViewBinding.bind(questionReport);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarLightBinding binding_toolbar = LayoutToolbarLightBinding.bind(toolbar);

      id = R.id.txt_title_answer;
      TextView txtTitleAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAnswer == null) {
        break missingId;
      }

      id = R.id.watch_audio_answer;
      View watchAudioAnswer = ViewBindings.findChildViewById(rootView, id);
      if (watchAudioAnswer == null) {
        break missingId;
      }
      WatchAudioAnswerBinding binding_watchAudioAnswer = WatchAudioAnswerBinding.bind(watchAudioAnswer);

      id = R.id.watch_text_answer;
      View watchTextAnswer = ViewBindings.findChildViewById(rootView, id);
      if (watchTextAnswer == null) {
        break missingId;
      }
      WatchTextAnswerBinding binding_watchTextAnswer = WatchTextAnswerBinding.bind(watchTextAnswer);

      id = R.id.watch_video_answer;
      View watchVideoAnswer = ViewBindings.findChildViewById(rootView, id);
      if (watchVideoAnswer == null) {
        break missingId;
      }
      WatchVideoAnswerBinding binding_watchVideoAnswer = WatchVideoAnswerBinding.bind(watchVideoAnswer);

      // Reached only when all thirteen lookups succeeded. The cast assumes the root is a
      // LinearLayout; any other root type throws ClassCastException.
      return new ActivityWatchAnswerBinding((LinearLayout) rootView, binding_answerAttachImage,
          btnWatchLocation, binding_chatReviewQuestion, contentView, groupAnswerView,
          binding_headerQuestionView, binding_questionComment, binding_questionReport, binding_toolbar,
          txtTitleAnswer, binding_watchAudioAnswer, binding_watchTextAnswer, binding_watchVideoAnswer);
    }
    // getResourceName turns the numeric ID into a full name of the form package:id/entry; a
    // missing toolbar, for example, is reported with the entry name toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
