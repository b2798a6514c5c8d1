/*
 * Wraps the layout_chat_priority_question_info layout, a FrameLayout root with one required
 * TextView, in a typed binding. inflate builds the tree without attaching it, and bind finds the
 * text view by ID before constructing the instance.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class LayoutChatPriorityQuestionInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView txtPriorityInfoMessage;

  public LayoutChatPriorityQuestionInfoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView txtPriorityInfoMessage) {
    this.rootView = rootView;
    this.txtPriorityInfoMessage = txtPriorityInfoMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatPriorityQuestionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params, which the caller may add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatPriorityQuestionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the returned view the FrameLayout root itself. attachToParent then adds
    // it manually and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_priority_question_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatPriorityQuestionInfoBinding bind(@NonNull View rootView) {
    int id;
    // With only one required view, the lookup fails fast with a direct throw instead of a labeled
    // block. The message names txt_priority_info_message by its resource name.
    id = R.id.txt_priority_info_message;
    TextView txtPriorityInfoMessage = ViewBindings.findChildViewById(rootView, id);
    if (txtPriorityInfoMessage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a FrameLayout, otherwise it throws
    // ClassCastException.
    return new LayoutChatPriorityQuestionInfoBinding((FrameLayout) rootView,
        txtPriorityInfoMessage);
  }
}
