/*
 * Holds typed references to the views of the activity_read_feed_comment layout, so callers reach
 * them without repeated lookups. Both inflate overloads inflate that layout and end in bind; a
 * caller that already has the inflated root can call bind directly. bind looks up each required
 * child by ID and wraps the included toolbar in its own ToolbarMainBinding. It builds the instance
 * only when all fourteen children are found, and otherwise throws. Every field is final and set
 * once in the constructor, so a binding never changes after it is created.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.CustomRelativeTimeTextView;

public final class ActivityReadFeedCommentBinding implements ViewBinding {
  /**
   * Root of the layout, cast to ConstraintLayout in bind and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnSendComment;

  @NonNull
  public final RecyclerView commentRecyclerview;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final ImageView imgSendComment;

  @NonNull
  public final ImageView imgUserProfile;

  @NonNull
  public final LinearLayout linearLayout19;

  @NonNull
  public final ProgressBar progressBarSendComment;

  @NonNull
  public final NestedScrollView scrollview;

  /**
   * This is the binding of the included toolbar, not a view; bind builds it from the view found
   * under R.id.toolbar_view.
   */
  @NonNull
  public final ToolbarMainBinding toolbarView;

  @NonNull
  public final TextView txtComment;

  /**
   * Typed as the project's CustomRelativeTimeTextView, so a view of another class under
   * txt_create_date would fail the cast when bind assigns it.
   */
  @NonNull
  public final CustomRelativeTimeTextView txtCreateDate;

  @NonNull
  public final TextView txtLoadMoreReply;

  @NonNull
  public final TextView txtReply;

  @NonNull
  public final TextView txtUserName;

  /**
   * Stores the views exactly as given and checks nothing itself; only bind makes sure each
   * argument was actually found in the layout.
   */
  public ActivityReadFeedCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnSendComment, @NonNull RecyclerView commentRecyclerview,
      @NonNull EditText edtComment, @NonNull ImageView imgSendComment,
      @NonNull ImageView imgUserProfile, @NonNull LinearLayout linearLayout19,
      @NonNull ProgressBar progressBarSendComment, @NonNull NestedScrollView scrollview,
      @NonNull ToolbarMainBinding toolbarView, @NonNull TextView txtComment,
      @NonNull CustomRelativeTimeTextView txtCreateDate, @NonNull TextView txtLoadMoreReply,
      @NonNull TextView txtReply, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.btnSendComment = btnSendComment;
    this.commentRecyclerview = commentRecyclerview;
    this.edtComment = edtComment;
    this.imgSendComment = imgSendComment;
    this.imgUserProfile = imgUserProfile;
    this.linearLayout19 = linearLayout19;
    this.progressBarSendComment = progressBarSendComment;
    this.scrollview = scrollview;
    this.toolbarView = toolbarView;
    this.txtComment = txtComment;
    this.txtCreateDate = txtCreateDate;
    this.txtLoadMoreReply = txtLoadMoreReply;
    this.txtReply = txtReply;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadFeedCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadFeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. parent, if given, only supplies
    // layout params, and the explicit addView below does the attaching. That keeps the return
    // value the layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_read_feed_comment, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first one missing, so a failure reports
   * only one ID even when several are absent.
   */
  @NonNull
  public static ActivityReadFeedCommentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Example: if btn_send_comment and comment_recyclerview are found but edt_comment is not, the
    // break leaves id at R.id.edt_comment, and the thrown message names that entry.
    missingId: {
      id = R.id.btn_send_comment;
      RelativeLayout btnSendComment = ViewBindings.findChildViewById(rootView, id);
      if (btnSendComment == null) {
        break missingId;
      }

      id = R.id.comment_recyclerview;
      RecyclerView commentRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (commentRecyclerview == null) {
        break missingId;
      }

      id = R.id.edt_comment;
      EditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.img_send_comment;
      ImageView imgSendComment = ViewBindings.findChildViewById(rootView, id);
      if (imgSendComment == null) {
        break missingId;
      }

      id = R.id.img_user_profile;
      ImageView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfile == null) {
        break missingId;
      }

      id = R.id.linearLayout19;
      LinearLayout linearLayout19 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout19 == null) {
        break missingId;
      }

      id = R.id.progressBar_send_comment;
      ProgressBar progressBarSendComment = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSendComment == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      // Found as a plain View because the included layout gets its own binding on the next step.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The nested binding runs its own lookups on the toolbar's children.
      ToolbarMainBinding binding_toolbarView = ToolbarMainBinding.bind(toolbarView);

      id = R.id.txt_comment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txt_create_date;
      CustomRelativeTimeTextView txtCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateDate == null) {
        break missingId;
      }

      id = R.id.txt_load_more_reply;
      TextView txtLoadMoreReply = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadMoreReply == null) {
        break missingId;
      }

      id = R.id.txt_reply;
      TextView txtReply = ViewBindings.findChildViewById(rootView, id);
      if (txtReply == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the layout root is a
      // ConstraintLayout.
      return new ActivityReadFeedCommentBinding((ConstraintLayout) rootView, btnSendComment,
          commentRecyclerview, edtComment, imgSendComment, imgUserProfile, linearLayout19,
          progressBarSendComment, scrollview, binding_toolbarView, txtComment, txtCreateDate,
          txtLoadMoreReply, txtReply, txtUserName);
    }
    // id still holds the ID being looked up when the block was left, and getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
