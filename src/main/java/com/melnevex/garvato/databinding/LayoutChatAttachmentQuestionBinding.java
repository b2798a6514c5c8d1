/*
 * Binds the nine child views of the layout_chat_attachment_question layout to typed final fields
 * on a fixed holder whose root is a FrameLayout. Callers can use inflate, which inflates without
 * attaching, optionally adds the root to a parent and then calls bind. They can also call bind on
 * a view that is already inflated. bind resolves IDs in field order and stops at the first missing
 * one, throwing a NullPointerException with that ID's resource name.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class LayoutChatAttachmentQuestionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView actionTextView;

  /**
   * A ConstraintLayout helper rather than a drawn view; setting its visibility changes the
   * visibility of the views it references.
   */
  @NonNull
  public final Group groupPriorityIndicator;

  @NonNull
  public final AppCompatImageView imvPriorityInfo;

  @NonNull
  public final LinearLayout layoutPriorityIndicator;

  /**
   * Typed as plain View, as is rightColumnView, so any view class carrying this ID satisfies the
   * lookup in bind.
   */
  @NonNull
  public final View leftColumnView;

  @NonNull
  public final ImageView priceIconImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView questionMessageTextView;

  @NonNull
  public final View rightColumnView;

  /**
   * Arguments must follow the field order. leftColumnView and rightColumnView share the View type,
   * as do the two TextViews, so a swap compiles but binds the wrong views.
   */
  public LayoutChatAttachmentQuestionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView actionTextView, @NonNull Group groupPriorityIndicator,
      @NonNull AppCompatImageView imvPriorityInfo,
      @NonNull LinearLayout layoutPriorityIndicator, @NonNull View leftColumnView,
      @NonNull ImageView priceIconImageView, @NonNull ProgressBar progressBar,
      @NonNull TextView questionMessageTextView, @NonNull View rightColumnView) {
    this.rootView = rootView;
    this.actionTextView = actionTextView;
    this.groupPriorityIndicator = groupPriorityIndicator;
    this.imvPriorityInfo = imvPriorityInfo;
    this.layoutPriorityIndicator = layoutPriorityIndicator;
    this.leftColumnView = leftColumnView;
    this.priceIconImageView = priceIconImageView;
    this.progressBar = progressBar;
    this.questionMessageTextView = questionMessageTextView;
    this.rightColumnView = rightColumnView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatAttachmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatAttachmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; the parent, if any, only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.layout_chat_attachment_question, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException. A later bind failure
      // leaves the root already added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatAttachmentQuestionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so at the break it holds exactly the missing ID. For
    // example, if only progress_bar is absent, the first six lookups succeed and the message names
    // progress_bar.
    missingId: {
      id = R.id.action_text_view;
      TextView actionTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      id = R.id.group_priority_indicator;
      Group groupPriorityIndicator = ViewBindings.findChildViewById(rootView, id);
      if (groupPriorityIndicator == null) {
        break missingId;
      }

      id = R.id.imv_priority_info;
      AppCompatImageView imvPriorityInfo = ViewBindings.findChildViewById(rootView, id);
      if (imvPriorityInfo == null) {
        break missingId;
      }

      id = R.id.layout_priority_indicator;
      LinearLayout layoutPriorityIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriorityIndicator == null) {
        break missingId;
      }

      id = R.id.left_column_view;
      View leftColumnView = ViewBindings.findChildViewById(rootView, id);
      if (leftColumnView == null) {
        break missingId;
      }

      id = R.id.price_icon_image_view;
      ImageView priceIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (priceIconImageView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.question_message_text_view;
      TextView questionMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionMessageTextView == null) {
        break missingId;
      }

      id = R.id.right_column_view;
      View rightColumnView = ViewBindings.findChildViewById(rootView, id);
      if (rightColumnView == null) {
        break missingId;
      }

      return new LayoutChatAttachmentQuestionBinding((FrameLayout) rootView, actionTextView,
          groupPriorityIndicator, imvPriorityInfo, layoutPriorityIndicator, leftColumnView,
          priceIconImageView, progressBar, questionMessageTextView, rightColumnView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
