/*
 * Binds the answer_audio_question_view layout, whose references include a nested
 * RecordAudioViewBinding for an embedded sub-layout and three views of its own. inflate builds the
 * tree and hands it to bind. bind resolves each required id in order, passes the nested part to
 * RecordAudioViewBinding.bind, and throws NullPointerException naming the first id it cannot find.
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

public final class AnswerAudioQuestionViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Separate binding object for the subtree found under record_audio_view; its views are reached
   * through it rather than through fields of this class.
   */
  @NonNull
  public final RecordAudioViewBinding recordAudioView;

  /**
   * This is the same LinearLayout object as rootView, since both fields are filled from the layout
   * root.
   */
  @NonNull
  public final LinearLayout rootAnswerAudio;

  @NonNull
  public final TextView txtPlayTimeAnswer;

  @NonNull
  public final TextView txtStatusRecordAudio;

  public AnswerAudioQuestionViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecordAudioViewBinding recordAudioView, @NonNull LinearLayout rootAnswerAudio,
      @NonNull TextView txtPlayTimeAnswer, @NonNull TextView txtStatusRecordAudio) {
    this.rootView = rootView;
    this.recordAudioView = recordAudioView;
    this.rootAnswerAudio = rootAnswerAudio;
    this.txtPlayTimeAnswer = txtPlayTimeAnswer;
    this.txtStatusRecordAudio = txtStatusRecordAudio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerAudioQuestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerAudioQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.answer_audio_question_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerAudioQuestionViewBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was being looked up.
    int id;
    missingId: {
      id = R.id.record_audio_view;
      View recordAudioView = ViewBindings.findChildViewById(rootView, id);
      if (recordAudioView == null) {
        break missingId;
      }
      // Runs as soon as the container is found, so it receives only the record_audio_view subtree
      // and runs before the lookups that follow.
      RecordAudioViewBinding binding_recordAudioView = RecordAudioViewBinding.bind(recordAudioView);

      // findChildViewById searches only below rootView, so the root itself is taken by cast
      // instead of by id, and this step cannot trigger the missing-view check.
      LinearLayout rootAnswerAudio = (LinearLayout) rootView;

      id = R.id.txt_play_time_answer;
      TextView txtPlayTimeAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayTimeAnswer == null) {
        break missingId;
      }

      id = R.id.txt_status_record_audio;
      TextView txtStatusRecordAudio = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusRecordAudio == null) {
        break missingId;
      }

      return new AnswerAudioQuestionViewBinding((LinearLayout) rootView, binding_recordAudioView,
          rootAnswerAudio, txtPlayTimeAnswer, txtStatusRecordAudio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if txt_status_record_audio is absent but the other views exist, id still equals
    // R.id.txt_status_record_audio, and the message ends with that entry's full resource name as
    // returned by getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
