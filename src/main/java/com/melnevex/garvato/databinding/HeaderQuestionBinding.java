/*
 * Binds the header_question layout by plain view binding, without the data-binding runtime. bind
 * looks up each required child by id under the given root and, if all are present, passes them to
 * the constructor, which stores them in final fields. The inflate overloads inflate the layout and
 * then call bind, so both paths end in the same lookups. The header_user_ask_view child is wrapped
 * in its own HeaderUserAskViewBinding. A failed lookup stops the search and raises
 * NullPointerException naming the id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.ExpandableLayout;
import com.melnevex.garvato.custom.ExpandableTextView;

/**
 * Holds nothing but view references, so an instance is only as current as the view tree it was
 * bound from.
 */
public final class HeaderQuestionBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView attachedRecyclerView;

  @NonNull
  public final Barrier barrierQaPriorityDetailTitle;

  @NonNull
  public final ExpandableLayout groupExpandableLayout;

  @NonNull
  public final LinearLayout groupRecyclerQuestionAttach;

  @NonNull
  public final LinearLayout groupRejectQuestion;

  @NonNull
  public final LinearLayout groupViewMoreQuestion;

  @NonNull
  public final LinearLayout groupViewSecretProfile;

  /**
   * Nested binding for the included header_user_ask_view rather than a view; it is built by
   * HeaderUserAskViewBinding.bind.
   */
  @NonNull
  public final HeaderUserAskViewBinding headerUserAskView;

  @NonNull
  public final ImageView imgViewMore;

  @NonNull
  public final AppCompatImageView imvPriorityQaDetailIcon;

  @NonNull
  public final AppCompatImageView imvQaPriorityDetailToggle;

  @NonNull
  public final LinearLayout layoutPriorityIndicator;

  @NonNull
  public final LinearLayout layoutPriorityQaDetail;

  @NonNull
  public final ConstraintLayout layoutPriorityQaDetailToggle;

  @NonNull
  public final TextView tvQaPriorityDetailMessage;

  @NonNull
  public final TextView tvQaPriorityDetailTitle;

  @NonNull
  public final ExpandableTextView txtQuestion;

  @NonNull
  public final TextView txtTitleAttachImage;

  @NonNull
  public final TextView txtViewMore;

  /**
   * Takes every view already resolved; bind checks each looked-up view for null before calling
   * this.
   */
  public HeaderQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView attachedRecyclerView,
      @NonNull Barrier barrierQaPriorityDetailTitle,
      @NonNull ExpandableLayout groupExpandableLayout,
      @NonNull LinearLayout groupRecyclerQuestionAttach,
      @NonNull LinearLayout groupRejectQuestion, @NonNull LinearLayout groupViewMoreQuestion,
      @NonNull LinearLayout groupViewSecretProfile, @NonNull HeaderUserAskViewBinding headerUserAskView,
      @NonNull ImageView imgViewMore, @NonNull AppCompatImageView imvPriorityQaDetailIcon,
      @NonNull AppCompatImageView imvQaPriorityDetailToggle,
      @NonNull LinearLayout layoutPriorityIndicator, @NonNull LinearLayout layoutPriorityQaDetail,
      @NonNull ConstraintLayout layoutPriorityQaDetailToggle,
      @NonNull TextView tvQaPriorityDetailMessage, @NonNull TextView tvQaPriorityDetailTitle,
      @NonNull ExpandableTextView txtQuestion, @NonNull TextView txtTitleAttachImage,
      @NonNull TextView txtViewMore) {
    this.root = rootView;
    this.attachedRecyclerView = attachedRecyclerView;
    this.barrierQaPriorityDetailTitle = barrierQaPriorityDetailTitle;
    this.groupExpandableLayout = groupExpandableLayout;
    this.groupRecyclerQuestionAttach = groupRecyclerQuestionAttach;
    this.groupRejectQuestion = groupRejectQuestion;
    this.groupViewMoreQuestion = groupViewMoreQuestion;
    this.groupViewSecretProfile = groupViewSecretProfile;
    this.headerUserAskView = headerUserAskView;
    this.imgViewMore = imgViewMore;
    this.imvPriorityQaDetailIcon = imvPriorityQaDetailIcon;
    this.imvQaPriorityDetailToggle = imvQaPriorityDetailToggle;
    this.layoutPriorityIndicator = layoutPriorityIndicator;
    this.layoutPriorityQaDetail = layoutPriorityQaDetail;
    this.layoutPriorityQaDetailToggle = layoutPriorityQaDetailToggle;
    this.tvQaPriorityDetailMessage = tvQaPriorityDetailMessage;
    this.tvQaPriorityDetailTitle = tvQaPriorityDetailTitle;
    this.txtQuestion = txtQuestion;
    this.txtTitleAttachImage = txtTitleAttachImage;
    this.txtViewMore = txtViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the field set from rootView, typed as LinearLayout rather than View.
    return root;
  }

  @NonNull
  public static HeaderQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root gets no layout parameters from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so the returned root is the
    // inflated layout whatever attachToParent says; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.header_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching first does not change the lookups, which search only under the inflated root.
    return bind(root);
  }

  @NonNull
  public static HeaderQuestionBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a failed lookup can name the view that was not found.
    int id;
    // The labeled block lets any failed lookup skip the constructor call with a break and fall
    // through to the throw below.
    missingId: {
      id = R.id.attached_recycler_view;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when nothing matches.
      RecyclerView attachedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attachedRecyclerView == null) {
        break missingId;
      }

      id = R.id.barrier_qa_priority_detail_title;
      Barrier barrierQaPriorityDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierQaPriorityDetailTitle == null) {
        break missingId;
      }

      id = R.id.group_expandable_layout;
      ExpandableLayout groupExpandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupExpandableLayout == null) {
        break missingId;
      }

      id = R.id.group_recycler_question_attach;
      LinearLayout groupRecyclerQuestionAttach = ViewBindings.findChildViewById(rootView, id);
      if (groupRecyclerQuestionAttach == null) {
        break missingId;
      }

      id = R.id.group_reject_question;
      LinearLayout groupRejectQuestion = ViewBindings.findChildViewById(rootView, id);
      if (groupRejectQuestion == null) {
        break missingId;
      }

      id = R.id.group_view_more_question;
      LinearLayout groupViewMoreQuestion = ViewBindings.findChildViewById(rootView, id);
      if (groupViewMoreQuestion == null) {
        break missingId;
      }

      id = R.id.group_view_secret_profile;
      LinearLayout groupViewSecretProfile = ViewBindings.findChildViewById(rootView, id);
      if (groupViewSecretProfile == null) {
        break missingId;
      }

      id = R.id.header_user_ask_view;
      // Looked up as a plain View because the include's own binding class handles its root type.
      View headerUserAskView = ViewBindings.findChildViewById(rootView, id);
      if (headerUserAskView == null) {
        break missingId;
      }
      // The nested binding is created only once header_user_ask_view has been found, before the
      // remaining lookups run.
      HeaderUserAskViewBinding headerUserAskViewBinding = HeaderUserAskViewBinding.bind(headerUserAskView);

      id = R.id.img_view_more;
      ImageView imgViewMore = ViewBindings.findChildViewById(rootView, id);
      if (imgViewMore == null) {
        break missingId;
      }

      id = R.id.imv_priority_qa_detail_icon;
      AppCompatImageView imvPriorityQaDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvPriorityQaDetailIcon == null) {
        break missingId;
      }

      id = R.id.imv_qa_priority_detail_toggle;
      AppCompatImageView imvQaPriorityDetailToggle = ViewBindings.findChildViewById(rootView, id);
      if (imvQaPriorityDetailToggle == null) {
        break missingId;
      }

      id = R.id.layout_priority_indicator;
      LinearLayout layoutPriorityIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriorityIndicator == null) {
        break missingId;
      }

      id = R.id.layout_priority_qa_detail;
      LinearLayout layoutPriorityQaDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriorityQaDetail == null) {
        break missingId;
      }

      id = R.id.layout_priority_qa_detail_toggle;
      ConstraintLayout layoutPriorityQaDetailToggle = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriorityQaDetailToggle == null) {
        break missingId;
      }

      id = R.id.tv_qa_priority_detail_message;
      TextView tvQaPriorityDetailMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvQaPriorityDetailMessage == null) {
        break missingId;
      }

      id = R.id.tv_qa_priority_detail_title;
      TextView tvQaPriorityDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQaPriorityDetailTitle == null) {
        break missingId;
      }

      id = R.id.txt_question;
      ExpandableTextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txt_title_attach_image;
      TextView txtTitleAttachImage = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAttachImage == null) {
        break missingId;
      }

      id = R.id.txt_view_more;
      TextView txtViewMore = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMore == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast to LinearLayout, so a root of
      // another type throws ClassCastException here.
      return new HeaderQuestionBinding((LinearLayout) rootView, attachedRecyclerView,
          barrierQaPriorityDetailTitle, groupExpandableLayout, groupRecyclerQuestionAttach,
          groupRejectQuestion, groupViewMoreQuestion, groupViewSecretProfile,
          headerUserAskViewBinding, imgViewMore, imvPriorityQaDetailIcon, imvQaPriorityDetailToggle,
          layoutPriorityIndicator, layoutPriorityQaDetail, layoutPriorityQaDetailToggle,
          tvQaPriorityDetailMessage, tvQaPriorityDetailTitle, txtQuestion, txtTitleAttachImage,
          txtViewMore);
    }
    // getResourceName returns the package:type/entry form, for example
    // "com.melnevex.garvato:id/txt_question".
    String missingId = rootView.getResources().getResourceName(id);
    // If group_reject_question is absent, id still holds R.id.group_reject_question and the
    // message ends with that id's resource name; the views found before it are dropped and nothing
    // is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
