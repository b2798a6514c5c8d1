/*
 * Holds typed references to the views of the timeline_filter_dialog layout: a ConstraintLayout
 * root, five check boxes, a close image, two labels, a nested line view, a warning text and a save
 * text. Callers either inflate the layout, which then goes through bind, or pass an already
 * inflated root straight to bind. bind looks up each child by id in a fixed order and stops at the
 * first one it cannot find. It turns that id into a resource name for the thrown exception. Once
 * built, every field is final, and getRoot returns the same root that bind received.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class TimelineFilterDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBoxArticle;

  @NonNull
  public final CheckBox checkBoxLive;

  @NonNull
  public final CheckBox checkBoxPost;

  @NonNull
  public final CheckBox checkBoxQuiz;

  @NonNull
  public final CheckBox checkBoxService;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView labelContentTextView;

  @NonNull
  public final TextView labelTitleTextView;

  /**
   * Kept as its own binding rather than a plain View, so the line layout's children are reachable
   * through this field.
   */
  @NonNull
  public final LineViewBinding line1;

  @NonNull
  public final TextView txtNoTypeWarning;

  @NonNull
  public final AppCompatTextView txtSave;

  public TimelineFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxArticle, @NonNull CheckBox checkBoxLive,
      @NonNull CheckBox checkBoxPost, @NonNull CheckBox checkBoxQuiz,
      @NonNull CheckBox checkBoxService, @NonNull ImageView imgClose,
      @NonNull TextView labelContentTextView, @NonNull TextView labelTitleTextView,
      @NonNull LineViewBinding line1, @NonNull TextView txtNoTypeWarning,
      @NonNull AppCompatTextView txtSave) {
    this.rootView = rootView;
    this.checkBoxArticle = checkBoxArticle;
    this.checkBoxLive = checkBoxLive;
    this.checkBoxPost = checkBoxPost;
    this.checkBoxQuiz = checkBoxQuiz;
    this.checkBoxService = checkBoxService;
    this.imgClose = imgClose;
    this.labelContentTextView = labelContentTextView;
    this.labelTitleTextView = labelTitleTextView;
    this.line1 = line1;
    this.txtNoTypeWarning = txtNoTypeWarning;
    this.txtSave = txtSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand afterwards; when attachToParent
    // is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.timeline_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineFilterDialogBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.checkBox_article;
      CheckBox checkBoxArticle = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxArticle == null) {
        break missingId;
      }

      id = R.id.checkBox_live;
      CheckBox checkBoxLive = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLive == null) {
        break missingId;
      }

      id = R.id.checkBox_post;
      CheckBox checkBoxPost = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxPost == null) {
        break missingId;
      }

      id = R.id.checkBox_quiz;
      CheckBox checkBoxQuiz = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxQuiz == null) {
        break missingId;
      }

      id = R.id.checkBox_service;
      CheckBox checkBoxService = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxService == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.label_content_text_view;
      TextView labelContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelContentTextView == null) {
        break missingId;
      }

      id = R.id.label_title_text_view;
      TextView labelTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTitleTextView == null) {
        break missingId;
      }

      id = R.id.line1;
      // Found as a plain View and then handed to LineViewBinding.bind, which runs its own lookups
      // on that subtree and may throw on its own missing ids.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }
      LineViewBinding binding_line1 = LineViewBinding.bind(line1);

      id = R.id.txt_no_type_warning;
      TextView txtNoTypeWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtNoTypeWarning == null) {
        break missingId;
      }

      id = R.id.txt_save;
      AppCompatTextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException, after all
      // children were already found.
      return new TimelineFilterDialogBinding((ConstraintLayout) rootView, checkBoxArticle,
          checkBoxLive, checkBoxPost, checkBoxQuiz, checkBoxService, imgClose, labelContentTextView,
          labelTitleTextView, binding_line1, txtNoTypeWarning, txtSave);
    }
    // id still holds the id whose lookup failed; if checkBox_live is absent, the block breaks
    // right after id was set to R.id.checkBox_live, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
