/*
 * Wraps the item_post_timeline_footer layout in fifteen typed fields besides root, covering like,
 * comment and donate groups with their icons, labels and count texts, plus two divider views.
 * inflate builds the tree and hands it to bind. bind makes fourteen id lookups in field order and
 * fills feedFooterLayout from the root itself between the first and second lookups. It then passes
 * every view positionally to the constructor. The article item binding calls bind on its
 * footer_view child, so that child must be a ConstraintLayout containing all fourteen ids.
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

public final class ItemPostTimelineFooterBinding implements ViewBinding {
  /**
   * Holds the same object as feedFooterLayout, since both come from the view passed to bind.
   */
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView commentTextView;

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
   * Sixteen positional parameters with many repeated types: five AppCompatTextView, four
   * LinearLayoutCompat, two AppCompatImageView and two plain View. Swapping two arguments of the
   * same type compiles and silently points fields at the wrong views. The call in bind lists the
   * arguments in field order.
   */
  public ItemPostTimelineFooterBinding(ConstraintLayout root,
      @NonNull AppCompatTextView commentTextView, @NonNull ConstraintLayout feedFooterLayout,
      @NonNull LinearLayoutCompat groupComment, @NonNull LinearLayoutCompat groupDonate,
      @NonNull LinearLayoutCompat groupLike, @NonNull AppCompatImageView imgComment,
      @NonNull AppCompatImageView imgHearth, @NonNull AppCompatTextView likeTextView,
      @NonNull View line1, @NonNull View line2,
      @NonNull LinearLayoutCompat parentTextLikeCount, @NonNull TextView textView21,
      @NonNull AppCompatTextView txtCommentCount, @NonNull AppCompatTextView txtDonateCount,
      @NonNull AppCompatTextView txtLikeCount) {
    this.root = root;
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
    return root;
  }

  @NonNull
  public static ItemPostTimelineFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostTimelineFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the same path serves both attach modes. A true attachToParent
    // therefore needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_post_timeline_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostTimelineFooterBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its id. A break then leaves id naming the first view not found,
    // and the views found before it are discarded.
    missingId: {
      id = R.id.comment_text_view;
      AppCompatTextView commentTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentTextView == null) {
        break missingId;
      }

      // This is a cast, not a lookup. It runs after the first lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException before any later id is checked.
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
      // line1 and line2 are typed as plain View, so any widget with these ids passes; bind checks
      // only that they are present.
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
      // Declared as TextView, so an AppCompatTextView in the layout also fits, since it extends
      // TextView.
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
      // Last of the fourteen lookups; only when it succeeds is every field known to be non-null
      // for the constructor.
      AppCompatTextView txtLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeCount == null) {
        break missingId;
      }

      return new ItemPostTimelineFooterBinding((ConstraintLayout) rootView, commentTextView,
          feedFooterLayout, groupComment, groupDonate, groupLike, imgComment, imgHearth,
          likeTextView, line1, line2, parentTextLikeCount, textView21, txtCommentCount,
          txtDonateCount, txtLikeCount);
    }
    // getResourceName turns the failing numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
