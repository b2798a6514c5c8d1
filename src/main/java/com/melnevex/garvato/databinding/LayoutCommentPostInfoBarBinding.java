/*
 * Binds layout_comment_post_info_bar, a ConstraintLayout root with fourteen named child views:
 * text and image views, three LinearLayoutCompat groups, and two plain divider-typed views.
 * inflate creates the tree and defers to bind, which looks up every id in a fixed order and stops
 * at the first one not found. The holder is built only after all fourteen lookups succeed, so each
 * public field is set once and never null. Nothing here sets text or listeners; callers fill the
 * returned views themselves.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class LayoutCommentPostInfoBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView commentTextView;

  @NonNull
  public final LinearLayoutCompat groupComment;

  @NonNull
  public final LinearLayoutCompat groupDonate;

  @NonNull
  public final LinearLayoutCompat groupLike;

  @NonNull
  public final AppCompatImageView imgComment;

  @NonNull
  public final AppCompatImageView imgHearth;

  @NonNull
  public final AppCompatTextView likeTextView;

  /**
   * line1 and line2 are typed as plain View, so only the base View API is available on them
   * without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayoutCompat parentTextLikeCount;

  /**
   * Unlike the other text fields, textView21 is declared as a framework TextView, so
   * AppCompat-specific methods need a cast.
   */
  @NonNull
  public final TextView textView21;

  @NonNull
  public final AppCompatTextView txtCommentCount;

  @NonNull
  public final AppCompatTextView txtDonateCount;

  @NonNull
  public final AppCompatTextView txtLikeCount;

  /**
   * Stores the references as given, with no checks; the NonNull annotations are not enforced at
   * run time, so a caller building a binding directly must supply all fifteen views itself.
   */
  public LayoutCommentPostInfoBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView commentTextView, @NonNull LinearLayoutCompat groupComment,
      @NonNull LinearLayoutCompat groupDonate, @NonNull LinearLayoutCompat groupLike,
      @NonNull AppCompatImageView imgComment, @NonNull AppCompatImageView imgHearth,
      @NonNull AppCompatTextView likeTextView, @NonNull View line1, @NonNull View line2,
      @NonNull LinearLayoutCompat parentTextLikeCount, @NonNull TextView textView21,
      @NonNull AppCompatTextView txtCommentCount, @NonNull AppCompatTextView txtDonateCount,
      @NonNull AppCompatTextView txtLikeCount) {
    this.rootView = rootView;
    this.commentTextView = commentTextView;
    this.groupComment = groupComment;
    this.groupDonate = groupDonate;
    this.groupLike = groupLike;
    this.imgComment = imgComment;
    this.imgHearth = imgHearth;
    this.likeTextView = likeTextView;
    this.line1 = line1;
    this.line2 = line2;
    this.parentTextLikeCount = parentTextLikeCount;
    this.textView21 = textView21;
    this.txtCommentCount = txtCommentCount;
    this.txtDonateCount = txtDonateCount;
    this.txtLikeCount = txtLikeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentPostInfoBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentPostInfoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, then added by hand only when asked, so the same bind
    // path serves both the attached and unattached cases.
    View root = inflater.inflate(R.layout.layout_comment_post_info_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentPostInfoBarBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    // Lookups run in the same order as the fields. Each one sets id before searching, so when a
    // search returns null and the block is left, id names exactly the view that failed.
    missingId: {
      id = R.id.comment_text_view;
      AppCompatTextView commentTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.group_comment;
      LinearLayoutCompat groupComment = ViewBindings.findChildViewById(rootView, id);
      if (groupComment == null) {
        break missingId;
      }

      id = R.id.group_donate;
      LinearLayoutCompat groupDonate = ViewBindings.findChildViewById(rootView, id);
      if (groupDonate == null) {
        break missingId;
      }

      id = R.id.group_like;
      LinearLayoutCompat groupLike = ViewBindings.findChildViewById(rootView, id);
      if (groupLike == null) {
        break missingId;
      }

      id = R.id.img_comment;
      AppCompatImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      // Example: if comment_text_view through like_text_view exist but img_hearth does not, the
      // block exits here with id set to R.id.img_hearth. The exception names that id, and the
      // remaining ids are never checked.
      id = R.id.img_hearth;
      AppCompatImageView imgHearth = ViewBindings.findChildViewById(rootView, id);
      if (imgHearth == null) {
        break missingId;
      }

      id = R.id.like_text_view;
      AppCompatTextView likeTextView = ViewBindings.findChildViewById(rootView, id);
      if (likeTextView == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.parent_text_like_count;
      LinearLayoutCompat parentTextLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (parentTextLikeCount == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.txt_comment_count;
      AppCompatTextView txtCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentCount == null) {
        break missingId;
      }

      id = R.id.txt_donate_count;
      AppCompatTextView txtDonateCount = ViewBindings.findChildViewById(rootView, id);
      if (txtDonateCount == null) {
        break missingId;
      }

      id = R.id.txt_like_count;
      AppCompatTextView txtLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeCount == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Five are AppCompatTextView, four
      // are LinearLayoutCompat, and several others share types, so swapping two of the same type
      // would still compile but bind the wrong views.
      return new LayoutCommentPostInfoBarBinding((ConstraintLayout) rootView, commentTextView,
          groupComment, groupDonate, groupLike, imgComment, imgHearth, likeTextView, line1, line2,
          parentTextLikeCount, textView21, txtCommentCount, txtDonateCount, txtLikeCount);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name so the message
    // identifies the view; an id unknown to the resources would throw Resources.NotFoundException
    // here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
