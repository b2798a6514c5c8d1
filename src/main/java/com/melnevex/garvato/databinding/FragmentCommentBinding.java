/*
 * Wraps the comment screen's layout in one object that has a typed, final field for each required
 * view. Both inflate overloads end in bind. bind looks up each required view under the root in a
 * fixed order, then either builds the binding through the constructor or throws on the first id it
 * cannot find. The post info bar is kept as its own nested binding rather than as a plain view.
 * getRoot returns the layout's top ConstraintLayout, which is the view a caller puts on screen.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.SimpleProfileWithFrameView;

/**
 * The constructor sets each field once and nothing reassigns it, so a binding stays tied to the
 * one view tree it was built from; a layout inflated again needs a new binding.
 */
public final class FragmentCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnSendComment;

  @NonNull
  public final AppCompatEditText commentEditText;

  @NonNull
  public final ConstraintLayout containerEditComment;

  @NonNull
  public final AppCompatImageView imgSendComment;

  @NonNull
  public final SimpleProfileWithFrameView myProfileProfileWithFrameView;

  /**
   * Holds the nested binding for the post info bar, so its child views are reached through that
   * object instead of through a raw View.
   */
  @NonNull
  public final LayoutCommentPostInfoBarBinding postInfoView;

  @NonNull
  public final ProgressBar progressBarSendComment;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Stores the given references without any lookup or null check; bind is the path that confirms
   * every view exists before it calls this constructor.
   */
  public FragmentCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnSendComment, @NonNull AppCompatEditText commentEditText,
      @NonNull ConstraintLayout containerEditComment, @NonNull AppCompatImageView imgSendComment,
      @NonNull SimpleProfileWithFrameView myProfileProfileWithFrameView,
      @NonNull LayoutCommentPostInfoBarBinding postInfoView,
      @NonNull ProgressBar progressBarSendComment, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.btnSendComment = btnSendComment;
    this.commentEditText = commentEditText;
    this.containerEditComment = containerEditComment;
    this.imgSendComment = imgSendComment;
    this.myProfileProfileWithFrameView = myProfileProfileWithFrameView;
    this.postInfoView = postInfoView;
    this.progressBarSendComment = progressBarSendComment;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while leaving the insertion to the next step; parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_send_comment;
      // Each step stores its id in id before the search, so after a break id still names exactly
      // the view that failed.
      RelativeLayout btnSendComment = ViewBindings.findChildViewById(rootView, id);
      if (btnSendComment == null) {
        break missingId;
      }

      id = R.id.comment_edit_text;
      AppCompatEditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.container_edit_comment;
      ConstraintLayout containerEditComment = ViewBindings.findChildViewById(rootView, id);
      if (containerEditComment == null) {
        break missingId;
      }

      id = R.id.img_send_comment;
      AppCompatImageView imgSendComment = ViewBindings.findChildViewById(rootView, id);
      if (imgSendComment == null) {
        break missingId;
      }

      id = R.id.my_profile_profile_with_frame_view;
      SimpleProfileWithFrameView myProfileProfileWithFrameView = ViewBindings.findChildViewById(rootView, id);
      if (myProfileProfileWithFrameView == null) {
        break missingId;
      }

      id = R.id.post_info_view;
      // Kept as a plain View because it only feeds the nested binding's bind below, which resolves
      // that bar's own children.
      View postInfoView = ViewBindings.findChildViewById(rootView, id);
      if (postInfoView == null) {
        break missingId;
      }
      LayoutCommentPostInfoBarBinding binding_postInfoView = LayoutCommentPostInfoBarBinding.bind(postInfoView);

      id = R.id.progressBar_send_comment;
      ProgressBar progressBarSendComment = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSendComment == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new FragmentCommentBinding((ConstraintLayout) rootView, btnSendComment,
          commentEditText, containerEditComment, imgSendComment, myProfileProfileWithFrameView,
          binding_postInfoView, progressBarSendComment, recyclerView, swipeRefreshLayout);
    }
    // Gives the full resource name, for example "com.melnevex.garvato:id/recycler_view", so the
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id still set by the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
