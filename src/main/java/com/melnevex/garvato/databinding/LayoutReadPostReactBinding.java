/*
 * Binds the layout_read_post_react layout: like, comment and donate groups with their icons and
 * count texts, two plain View lines and some extra labels, all under a ConstraintLayout root. The
 * inflate overloads inflate the layout and call bind. bind checks fourteen required children by
 * id, one after another. The first one it cannot find causes a NullPointerException naming that
 * id, and a complete set yields a binding whose final fields never change. feedFooterLayout is not
 * a separate child but the root itself, so it and rootView refer to the same view.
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

public final class LayoutReadPostReactBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView commentTextView;

  /**
   * The same object as rootView; bind takes it from the root by a cast instead of a child lookup.
   */
  @NonNull
  public final ConstraintLayout feedFooterLayout;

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
   * Typed only as View, so any view class in the layout with this id satisfies the lookup; callers
   * can use just View methods without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayoutCompat parentTextLikeCount;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final AppCompatTextView txtCommentCount;

  @NonNull
  public final AppCompatTextView txtDonateCount;

  @NonNull
  public final AppCompatTextView txtLikeCount;

  /**
   * Takes sixteen references and stores them as they are. Callers building a binding directly must
   * pass non-null views themselves, since only bind checks for missing ones.
   */
  public LayoutReadPostReactBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView commentTextView, @NonNull ConstraintLayout feedFooterLayout,
      @NonNull LinearLayoutCompat groupComment, @NonNull LinearLayoutCompat groupDonate,
      @NonNull LinearLayoutCompat groupLike, @NonNull AppCompatImageView imgComment,
      @NonNull AppCompatImageView imgHearth, @NonNull AppCompatTextView likeTextView,
      @NonNull View line1, @NonNull View line2, @NonNull LinearLayoutCompat parentTextLikeCount,
      @NonNull TextView textView21, @NonNull AppCompatTextView txtCommentCount,
      @NonNull AppCompatTextView txtDonateCount, @NonNull AppCompatTextView txtLikeCount) {
    this.rootView = rootView;
    this.commentTextView = commentTextView;
    this.feedFooterLayout = feedFooterLayout;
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
  public static LayoutReadPostReactBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means no LayoutParams are generated for the root, so its XML layout_* values
    // are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReadPostReactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is always this layout's root.
    // attachToParent then adds it manually and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_read_post_react, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReadPostReactBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. A break leaves id naming the failed view for the
    // error path below, and skips the remaining lookups.
    missingId: {
      id = R.id.comment_text_view;
      AppCompatTextView commentTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentTextView == null) {
        break missingId;
      }

      // The cast sits between the comment_text_view and group_comment lookups. A root that is not
      // a ConstraintLayout throws ClassCastException here, before the remaining ids are checked.
      ConstraintLayout feedFooterLayout = (ConstraintLayout) rootView;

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

      // Looked up as a plain TextView, unlike the AppCompatTextView fields, so this lookup matches
      // any TextView subclass with this id.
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

      // Reached only when all fourteen lookups returned a view. feedFooterLayout is passed next to
      // the cast root, and both hold the same object.
      return new LayoutReadPostReactBinding((ConstraintLayout) rootView, commentTextView,
          feedFooterLayout, groupComment, groupDonate, groupLike, imgComment, imgHearth, likeTextView,
          line1, line2, parentTextLikeCount, textView21, txtCommentCount, txtDonateCount,
          txtLikeCount);
    }
    // For example, if img_hearth is absent, id is R.id.img_hearth, like_text_view and the later
    // lookups never run, and the message ends with img_hearth's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
