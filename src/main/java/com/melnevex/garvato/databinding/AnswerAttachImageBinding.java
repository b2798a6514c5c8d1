/*
 * Wraps the answer_attach_image layout by inflating it and resolving one RecyclerView and two
 * TextViews into final fields, so callers can reach them without repeated lookups. Both inflate
 * overloads lead to bind, which looks up each child by id in a fixed order and builds the object
 * only when all three exist; otherwise it throws. The instance holds no state beyond these view
 * references, which stay valid as long as the inflated tree does.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class AnswerAttachImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView answerAttachedRecyclerView;

  @NonNull
  public final TextView txtAnswerAttachedImages;

  @NonNull
  public final TextView txtAnswerAttachedImagesExplain;

  public AnswerAttachImageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView answerAttachedRecyclerView,
      @NonNull TextView txtAnswerAttachedImages,
      @NonNull TextView txtAnswerAttachedImagesExplain) {
    this.rootView = rootView;
    this.answerAttachedRecyclerView = answerAttachedRecyclerView;
    this.txtAnswerAttachedImages = txtAnswerAttachedImages;
    this.txtAnswerAttachedImagesExplain = txtAnswerAttachedImagesExplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerAttachImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerAttachImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply the root's layout parameters
    // without adding the root to it; attaching happens below, and only on request. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.answer_attach_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerAttachImageBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was being looked up.
    int id;
    missingId: {
      id = R.id.answer_attached_recycler_view;
      RecyclerView answerAttachedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (answerAttachedRecyclerView == null) {
        break missingId;
      }

      id = R.id.txt_answer_attached_images;
      TextView txtAnswerAttachedImages = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswerAttachedImages == null) {
        break missingId;
      }

      id = R.id.txt_answer_attached_images_explain;
      TextView txtAnswerAttachedImagesExplain = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswerAttachedImagesExplain == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException rather than with the missing-view message.
      return new AnswerAttachImageBinding((LinearLayout) rootView, answerAttachedRecyclerView,
          txtAnswerAttachedImages, txtAnswerAttachedImagesExplain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
