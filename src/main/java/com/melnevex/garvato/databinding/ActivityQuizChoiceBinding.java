/*
 * Binds the activity_quiz_choice layout, exposing an image and text view, a RecyclerView, a
 * NestedScrollView and an included toolbar. inflate builds the layout and hands the root to bind,
 * which looks up each id in order under that root and wraps the toolbar view in
 * ToolbarMainBinding. An instance is created only after all five lookups succeed; otherwise a
 * NullPointerException names the first missing id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

/**
 * Every field is final and set once, so an instance always reflects the views found at bind time.
 */
public final class ActivityQuizChoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final RecyclerView recyclerChoice;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ToolbarMainBinding toolbarView;

  @NonNull
  public final TextView txtQuestion;

  /**
   * Stores the arguments without checks; bind calls it only after all five views were found.
   */
  public ActivityQuizChoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgQuestion,
      @NonNull RecyclerView recyclerChoice, @NonNull NestedScrollView scrollView,
      @NonNull ToolbarMainBinding toolbarView, @NonNull TextView txtQuestion) {
    this.rootView = rootView;
    this.imgQuestion = imgQuestion;
    this.recyclerChoice = recyclerChoice;
    this.scrollView = scrollView;
    this.toolbarView = toolbarView;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so this method controls adding the root, which with
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_quiz_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizChoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run top to bottom, so with both img_question and txt_question absent, the error
    // names img_question.
    missingId: {
      id = R.id.img_question;
      ImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.recycler_choice;
      RecyclerView recyclerChoice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChoice == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The toolbar is an included layout, so the found View is wrapped in its own binding instead
      // of being stored directly.
      ToolbarMainBinding binding_toolbarView = ToolbarMainBinding.bind(toolbarView);

      id = R.id.txt_question;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type throws
      // ClassCastException even when all ids were found.
      return new ActivityQuizChoiceBinding((LinearLayout) rootView, imgQuestion, recyclerChoice,
          scrollView, binding_toolbarView, txtQuestion);
    }
    // Converts the numeric id kept at the break into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
