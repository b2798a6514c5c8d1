/*
 * Holds final, typed references to the five views of the success-question layout, so callers need
 * not look them up again. Either inflate overload creates the layout and passes its root to bind.
 * bind looks up each required child by id in a fixed order and builds the object only if every one
 * is found. Otherwise it throws, naming the first id that was absent.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ActivitySuccessQuestionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTellerAnswerProfile;

  @NonNull
  public final ImageView imgUserAskProfile;

  @NonNull
  public final TextView txtFinish;

  @NonNull
  public final TextView txtRefund;

  @NonNull
  public final TextView txtSendQuestionTo;

  public ActivitySuccessQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTellerAnswerProfile, @NonNull ImageView imgUserAskProfile,
      @NonNull TextView txtFinish, @NonNull TextView txtRefund,
      @NonNull TextView txtSendQuestionTo) {
    this.rootView = rootView;
    this.imgTellerAnswerProfile = imgTellerAnswerProfile;
    this.imgUserAskProfile = imgUserAskProfile;
    this.txtFinish = txtFinish;
    this.txtRefund = txtRefund;
    this.txtSendQuestionTo = txtSendQuestionTo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given: the parent still supplies layout
    // params, and the call returns the layout root itself rather than the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.activity_success_question, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labelled block leaves id
    // holding the first absent view, and the code after the block reports that one.
    missingId: {
      id = R.id.img_teller_answer_profile;
      ImageView imgTellerAnswerProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgTellerAnswerProfile == null) {
        break missingId;
      }

      id = R.id.img_user_ask_profile;
      ImageView imgUserAskProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAskProfile == null) {
        break missingId;
      }

      id = R.id.txt_finish;
      TextView txtFinish = ViewBindings.findChildViewById(rootView, id);
      if (txtFinish == null) {
        break missingId;
      }

      id = R.id.txt_refund;
      TextView txtRefund = ViewBindings.findChildViewById(rootView, id);
      if (txtRefund == null) {
        break missingId;
      }

      id = R.id.txt_send_question_to;
      TextView txtSendQuestionTo = ViewBindings.findChildViewById(rootView, id);
      if (txtSendQuestionTo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new ActivitySuccessQuestionBinding((RelativeLayout) rootView, imgTellerAnswerProfile,
          imgUserAskProfile, txtFinish, txtRefund, txtSendQuestionTo);
    }
    // Reached only through a break; getResourceName turns the integer id into its entry name so
    // the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
