/*
 * Holds direct references to the views of the answer-question layout so callers reach them without
 * repeated id lookups. Either inflate overload creates the view tree and hands it to bind, which
 * finds every required child by id, wraps each included sub-layout in its own binding, and passes
 * them all to the constructor. bind can also be called on a tree inflated elsewhere. The resulting
 * object's fields are final and set once in the constructor. A missing required view stops bind
 * with a NullPointerException naming its id, and a root that is not a LinearLayout fails the cast.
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
import com.melnevex.garvato.custom.EditTextCounter;

public final class ActivityAnswerQuestionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCheckInLocation;

  /**
   * Holds the binding of the included header rather than the header view itself; that view is
   * reached through the binding. The inc-prefixed fields and toolbar follow the same pattern.
   */
  @NonNull
  public final HeaderQuestionBinding headerQuestionView;

  @NonNull
  public final ImageView imgCheckInPin;

  @NonNull
  public final AnswerAttachImageBinding incAnswerAttachImage;

  @NonNull
  public final AnswerAudioQuestionViewBinding incAnswerAudioQuestion;

  @NonNull
  public final AnswerVideoQuestionViewBinding incAnswerVideoQuestion;

  @NonNull
  public final AudioRecordPreviewViewBinding incAudioRecordPreview;

  @NonNull
  public final BottomBtnViewBinding incBottomButton;

  @NonNull
  public final VideoRecordPreviewViewBinding incVideoRecordPreview;

  @NonNull
  public final EditTextCounter rootAnswerText;

  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView txtCheckIn;

  @NonNull
  public final TextView txtTitleAnswer;

  public ActivityAnswerQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCheckInLocation, @NonNull HeaderQuestionBinding headerQuestionView,
      @NonNull ImageView imgCheckInPin, @NonNull AnswerAttachImageBinding incAnswerAttachImage,
      @NonNull AnswerAudioQuestionViewBinding incAnswerAudioQuestion,
      @NonNull AnswerVideoQuestionViewBinding incAnswerVideoQuestion,
      @NonNull AudioRecordPreviewViewBinding incAudioRecordPreview,
      @NonNull BottomBtnViewBinding incBottomButton,
      @NonNull VideoRecordPreviewViewBinding incVideoRecordPreview,
      @NonNull EditTextCounter rootAnswerText, @NonNull ToolbarMainBinding toolbar,
      @NonNull TextView txtCheckIn, @NonNull TextView txtTitleAnswer) {
    this.rootView = rootView;
    this.btnCheckInLocation = btnCheckInLocation;
    this.headerQuestionView = headerQuestionView;
    this.imgCheckInPin = imgCheckInPin;
    this.incAnswerAttachImage = incAnswerAttachImage;
    this.incAnswerAudioQuestion = incAnswerAudioQuestion;
    this.incAnswerVideoQuestion = incAnswerVideoQuestion;
    this.incAudioRecordPreview = incAudioRecordPreview;
    this.incBottomButton = incBottomButton;
    this.incVideoRecordPreview = incVideoRecordPreview;
    this.rootAnswerText = rootAnswerText;
    this.toolbar = toolbar;
    this.txtCheckIn = txtCheckIn;
    this.txtTitleAnswer = txtTitleAnswer;
  }

  /**
   * Returns the same object bind received, typed as LinearLayout instead of View so callers need
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent, and the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, which bind
    // needs, rather than the parent. The parent, when given, still supplies layout params. With
    // attachToParent true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_answer_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerQuestionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Every break jumps past the return to the error path after this block. Finishing all lookups
    // returns from inside it instead.
    missingId: {
      id = R.id.btn_check_in_location;
      // The lookup result is cast to the declared type, so a view with this id but of another
      // class throws ClassCastException instead of taking the missing-view path.
      LinearLayout btnCheckInLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckInLocation == null) {
        break missingId;
      }

      id = R.id.header_question_view;
      View headerQuestionView = ViewBindings.findChildViewById(rootView, id);
      if (headerQuestionView == null) {
        break missingId;
      }
      // The included view is bound right away. If HeaderQuestionBinding.bind throws, the lookups
      // after it never run, so a fault inside an include can hide a missing view further down.
      HeaderQuestionBinding binding_headerQuestionView = HeaderQuestionBinding.bind(headerQuestionView);

      id = R.id.img_check_in_pin;
      ImageView imgCheckInPin = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckInPin == null) {
        break missingId;
      }

      id = R.id.inc_answer_attach_image;
      View incAnswerAttachImage = ViewBindings.findChildViewById(rootView, id);
      if (incAnswerAttachImage == null) {
        break missingId;
      }
      AnswerAttachImageBinding binding_incAnswerAttachImage = AnswerAttachImageBinding.bind(incAnswerAttachImage);

      id = R.id.inc_answer_audio_question;
      View incAnswerAudioQuestion = ViewBindings.findChildViewById(rootView, id);
      if (incAnswerAudioQuestion == null) {
        break missingId;
      }
      AnswerAudioQuestionViewBinding binding_incAnswerAudioQuestion = AnswerAudioQuestionViewBinding.bind(incAnswerAudioQuestion);

      id = R.id.inc_answer_video_question;
      View incAnswerVideoQuestion = ViewBindings.findChildViewById(rootView, id);
      if (incAnswerVideoQuestion == null) {
        break missingId;
      }
      AnswerVideoQuestionViewBinding binding_incAnswerVideoQuestion = AnswerVideoQuestionViewBinding.bind(incAnswerVideoQuestion);

      id = R.id.inc_audio_record_preview;
      View incAudioRecordPreview = ViewBindings.findChildViewById(rootView, id);
      if (incAudioRecordPreview == null) {
        break missingId;
      }
      AudioRecordPreviewViewBinding binding_incAudioRecordPreview = AudioRecordPreviewViewBinding.bind(incAudioRecordPreview);

      id = R.id.inc_bottom_button;
      View incBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (incBottomButton == null) {
        break missingId;
      }
      BottomBtnViewBinding binding_incBottomButton = BottomBtnViewBinding.bind(incBottomButton);

      id = R.id.inc_video_record_preview;
      View incVideoRecordPreview = ViewBindings.findChildViewById(rootView, id);
      if (incVideoRecordPreview == null) {
        break missingId;
      }
      VideoRecordPreviewViewBinding binding_incVideoRecordPreview = VideoRecordPreviewViewBinding.bind(incVideoRecordPreview);

      id = R.id.root_answer_text;
      EditTextCounter rootAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (rootAnswerText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.txt_check_in;
      TextView txtCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckIn == null) {
        break missingId;
      }

      id = R.id.txt_title_answer;
      TextView txtTitleAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAnswer == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a LinearLayout
      // therefore throws ClassCastException here rather than a missing-view error.
      return new ActivityAnswerQuestionBinding((LinearLayout) rootView, btnCheckInLocation,
          binding_headerQuestionView, imgCheckInPin, binding_incAnswerAttachImage,
          binding_incAnswerAudioQuestion, binding_incAnswerVideoQuestion,
          binding_incAudioRecordPreview, binding_incBottomButton, binding_incVideoRecordPreview,
          rootAnswerText, binding_toolbar, txtCheckIn, txtTitleAnswer);
    }
    // Reached only through a break. For example, if txt_check_in is absent, id still holds
    // R.id.txt_check_in and its full resource name goes into the message. When several views
    // are missing, only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
