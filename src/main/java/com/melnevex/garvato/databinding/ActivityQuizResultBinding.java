/*
 * Collects the 26 views that the activity_quiz_result layout must contain, plus its root, into
 * final fields so screen code can reach them without id lookups. The path runs from inflate, which
 * builds the tree from the layout resource, to bind, which looks up each id under the root, and
 * then to the constructor, which stores what was found. Three of the fields hold nested binding
 * objects for included sub-layouts, namely the comment block, the quiz owner block and the
 * toolbar; the rest are the views themselves. bind stops at the first id it cannot find and throws
 * an exception that names it. No other state is kept, and getRoot returns the root.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.flow.donate.DonateTellerView;

/**
 * All fields are final and set once in the constructor; a binding obtained from bind has every
 * field pointing at a view that was found in the tree.
 */
public final class ActivityQuizResultBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to LinearLayout, so the layout file's top
   * element has to be one.
   */
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnPlayAgain;

  @NonNull
  public final LinearLayout btnSendComment;

  @NonNull
  public final LinearLayout btnShareResult;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * A binding object for the included comment sub-layout, not the included View; its own fields
   * give access to the views inside it.
   */
  @NonNull
  public final QuizUserCommentViewBinding commentLayout;

  /**
   * Unlike commentLayout, this custom view is looked up and stored directly as a view, not wrapped
   * in a binding.
   */
  @NonNull
  public final DonateTellerView donateTellerView;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final LinearLayout groupFreeQuiz;

  @NonNull
  public final LinearLayout groupNotFreeQuiz;

  @NonNull
  public final LinearLayout groupSeeMoreFreeQuiz;

  @NonNull
  public final LinearLayout groupSeeMoreNotFreeQuiz;

  @NonNull
  public final ImageView imgQuizCover;

  @NonNull
  public final ImageView imgUserProfile;

  /**
   * Nested binding for the included quiz owner sub-layout, built by
   * QuizTellerInfoViewBinding.bind.
   */
  @NonNull
  public final QuizTellerInfoViewBinding quizOwnerView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerViewFreeQuiz;

  @NonNull
  public final RecyclerView recyclerViewNotFreeQuiz;

  @NonNull
  public final RecyclerView recyclerviewTag;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ToolbarMainBinding toolbarView;

  @NonNull
  public final TextView txtQuizDescription;

  @NonNull
  public final TextView txtQuizName;

  @NonNull
  public final TextView txtQuizResult;

  @NonNull
  public final TextView txtResultOf;

  @NonNull
  public final TextView txtTryToPlay;

  /**
   * Stores each argument as given, without checks; bind is the path that guarantees every view was
   * found first.
   */
  public ActivityQuizResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnPlayAgain, @NonNull LinearLayout btnSendComment,
      @NonNull LinearLayout btnShareResult, @NonNull LinearLayout buttonLayout,
      @NonNull QuizUserCommentViewBinding commentLayout,
      @NonNull DonateTellerView donateTellerView, @NonNull EditText edtComment,
      @NonNull LinearLayout groupFreeQuiz, @NonNull LinearLayout groupNotFreeQuiz,
      @NonNull LinearLayout groupSeeMoreFreeQuiz, @NonNull LinearLayout groupSeeMoreNotFreeQuiz,
      @NonNull ImageView imgQuizCover, @NonNull ImageView imgUserProfile,
      @NonNull QuizTellerInfoViewBinding quizOwnerView, @NonNull RatingBar ratingBar,
      @NonNull RecyclerView recyclerViewFreeQuiz, @NonNull RecyclerView recyclerViewNotFreeQuiz,
      @NonNull RecyclerView recyclerviewTag, @NonNull NestedScrollView scrollView,
      @NonNull TextView textView5, @NonNull ToolbarMainBinding toolbarView,
      @NonNull TextView txtQuizDescription, @NonNull TextView txtQuizName,
      @NonNull TextView txtQuizResult, @NonNull TextView txtResultOf,
      @NonNull TextView txtTryToPlay) {
    this.rootView = rootView;
    this.btnPlayAgain = btnPlayAgain;
    this.btnSendComment = btnSendComment;
    this.btnShareResult = btnShareResult;
    this.buttonLayout = buttonLayout;
    this.commentLayout = commentLayout;
    this.donateTellerView = donateTellerView;
    this.edtComment = edtComment;
    this.groupFreeQuiz = groupFreeQuiz;
    this.groupNotFreeQuiz = groupNotFreeQuiz;
    this.groupSeeMoreFreeQuiz = groupSeeMoreFreeQuiz;
    this.groupSeeMoreNotFreeQuiz = groupSeeMoreNotFreeQuiz;
    this.imgQuizCover = imgQuizCover;
    this.imgUserProfile = imgUserProfile;
    this.quizOwnerView = quizOwnerView;
    this.ratingBar = ratingBar;
    this.recyclerViewFreeQuiz = recyclerViewFreeQuiz;
    this.recyclerViewNotFreeQuiz = recyclerViewNotFreeQuiz;
    this.recyclerviewTag = recyclerviewTag;
    this.scrollView = scrollView;
    this.textView5 = textView5;
    this.toolbarView = toolbarView;
    this.txtQuizDescription = txtQuizDescription;
    this.txtQuizName = txtQuizName;
    this.txtQuizResult = txtQuizResult;
    this.txtResultOf = txtResultOf;
    this.txtTryToPlay = txtTryToPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no parent-derived layout params and is not
   * attached; the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityQuizResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the inflater returns this layout's root instead
    // of parent, while still using parent, when given, to create the root's layout params. A true
    // attachToParent with a null parent fails at the addView call.
    View root = inflater.inflate(R.layout.activity_quiz_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws after the root may already be in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityQuizResultBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that a break leaves it holding the id whose lookup failed.
    int id;
    // Each step assigns id, looks up the view and breaks to the throw below on null. Because the
    // steps run in a fixed order and stop at the first miss, only the first absent id is reported
    // even when several are missing.
    missingId: {
      id = R.id.btn_play_again;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when none has this id.
      LinearLayout btnPlayAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayAgain == null) {
        break missingId;
      }

      id = R.id.btn_send_comment;
      LinearLayout btnSendComment = ViewBindings.findChildViewById(rootView, id);
      if (btnSendComment == null) {
        break missingId;
      }

      id = R.id.btn_share_result;
      LinearLayout btnShareResult = ViewBindings.findChildViewById(rootView, id);
      if (btnShareResult == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      View commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }
      // The comment sub-layout is wrapped right after it is found, before the later lookups; an
      // exception from its bind method leaves this method before the remaining ids are checked.
      QuizUserCommentViewBinding binding_commentLayout = QuizUserCommentViewBinding.bind(commentLayout);

      id = R.id.donate_teller_view;
      // Assigned straight to the custom view type, so a view with this id of another class throws
      // ClassCastException instead of reaching the missing-id message.
      DonateTellerView donateTellerView = ViewBindings.findChildViewById(rootView, id);
      if (donateTellerView == null) {
        break missingId;
      }

      id = R.id.edt_comment;
      // Fetched as an EditText, so the view with this id must be an EditText or a subclass of it.
      EditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.group_free_quiz;
      LinearLayout groupFreeQuiz = ViewBindings.findChildViewById(rootView, id);
      if (groupFreeQuiz == null) {
        break missingId;
      }

      id = R.id.group_not_free_quiz;
      LinearLayout groupNotFreeQuiz = ViewBindings.findChildViewById(rootView, id);
      if (groupNotFreeQuiz == null) {
        break missingId;
      }

      id = R.id.group_see_more_free_quiz;
      LinearLayout groupSeeMoreFreeQuiz = ViewBindings.findChildViewById(rootView, id);
      if (groupSeeMoreFreeQuiz == null) {
        break missingId;
      }

      id = R.id.group_see_more_not_free_quiz;
      LinearLayout groupSeeMoreNotFreeQuiz = ViewBindings.findChildViewById(rootView, id);
      if (groupSeeMoreNotFreeQuiz == null) {
        break missingId;
      }

      id = R.id.img_quiz_cover;
      ImageView imgQuizCover = ViewBindings.findChildViewById(rootView, id);
      if (imgQuizCover == null) {
        break missingId;
      }

      id = R.id.img_user_profile;
      ImageView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfile == null) {
        break missingId;
      }

      id = R.id.quiz_owner_view;
      View quizOwnerView = ViewBindings.findChildViewById(rootView, id);
      if (quizOwnerView == null) {
        break missingId;
      }
      // Wraps the quiz owner sub-layout the same way as the comment layout above.
      QuizTellerInfoViewBinding binding_quizOwnerView = QuizTellerInfoViewBinding.bind(quizOwnerView);

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_free_quiz;
      RecyclerView recyclerViewFreeQuiz = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFreeQuiz == null) {
        break missingId;
      }

      id = R.id.recycler_view_not_free_quiz;
      RecyclerView recyclerViewNotFreeQuiz = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNotFreeQuiz == null) {
        break missingId;
      }

      id = R.id.recyclerview_tag;
      RecyclerView recyclerviewTag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTag == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The toolbar include is wrapped last among the three nested bindings.
      ToolbarMainBinding binding_toolbarView = ToolbarMainBinding.bind(toolbarView);

      id = R.id.txt_quiz_description;
      TextView txtQuizDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtQuizDescription == null) {
        break missingId;
      }

      id = R.id.txt_quiz_name;
      TextView txtQuizName = ViewBindings.findChildViewById(rootView, id);
      if (txtQuizName == null) {
        break missingId;
      }

      id = R.id.txt_quiz_result;
      TextView txtQuizResult = ViewBindings.findChildViewById(rootView, id);
      if (txtQuizResult == null) {
        break missingId;
      }

      id = R.id.txt_result_of;
      TextView txtResultOf = ViewBindings.findChildViewById(rootView, id);
      if (txtResultOf == null) {
        break missingId;
      }

      id = R.id.txt_try_to_play;
      TextView txtTryToPlay = ViewBindings.findChildViewById(rootView, id);
      if (txtTryToPlay == null) {
        break missingId;
      }

      // Runs only when all 26 lookups succeeded. The cast of rootView throws ClassCastException if
      // the root is not a LinearLayout, and the constructor arguments must stay in the same order
      // as its parameter list.
      return new ActivityQuizResultBinding((LinearLayout) rootView, btnPlayAgain, btnSendComment,
          btnShareResult, buttonLayout, binding_commentLayout, donateTellerView, edtComment,
          groupFreeQuiz, groupNotFreeQuiz, groupSeeMoreFreeQuiz, groupSeeMoreNotFreeQuiz,
          imgQuizCover, imgUserProfile, binding_quizOwnerView, ratingBar, recyclerViewFreeQuiz,
          recyclerViewNotFreeQuiz, recyclerviewTag, scrollView, textView5, binding_toolbarView,
          txtQuizDescription, txtQuizName, txtQuizResult, txtResultOf, txtTryToPlay);
    }
    // Example: if the first four lookups succeed but comment_layout is absent, id still equals
    // R.id.comment_layout at the break, and getResourceName turns it into its "package:type/entry"
    // form ending in "id/comment_layout".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this, so it propagates out of bind and out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
