/*
 * Wraps the ask-question layout in typed view references. Both inflate overloads build the view
 * tree and pass its root to bind. Code that already has an inflated view can call bind directly.
 * bind finds each required child by ID, wraps the four included sub-layouts in their own binding
 * classes and passes everything to the constructor. If any lookup fails, bind throws a
 * NullPointerException naming the first missing ID, so a binding returned by bind has every field
 * set.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.EditTextCounter;

/**
 * Holds one final reference per required view; none is null when the instance comes from bind.
 */
public final class ActivityAskQuestionBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the supplied view to LinearLayout, so a root of any other type
   * ends in a ClassCastException.
   */
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView attachedRecyclerView;

  @NonNull
  public final LinearLayout groupAllowSendPersonalInfo;

  @NonNull
  public final LinearLayout groupSeeSecretProfile;

  /**
   * A nested binding for an included layout rather than a raw view; the views inside the include
   * are reached through its fields.
   */
  @NonNull
  public final HeaderUserAskViewBinding headerUserAskView;

  @NonNull
  public final BottomBtnViewBinding incBottomButton;

  @NonNull
  public final QuestionPaymentLayoutBinding questionPaymentLayout;

  @NonNull
  public final EditTextCounter rootAnswerText;

  @NonNull
  public final Switch switchAllow;

  @NonNull
  public final LayoutToolbarLightBinding toolbar;

  @NonNull
  public final TextView txtAllowHint;

  @NonNull
  public final TextView txtAttachedImages;

  @NonNull
  public final TextView txtAttachedImagesExplain;

  @NonNull
  public final TextView txtPreviewQuestion;

  public ActivityAskQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView attachedRecyclerView,
      @NonNull LinearLayout groupAllowSendPersonalInfo,
      @NonNull LinearLayout groupSeeSecretProfile, @NonNull HeaderUserAskViewBinding headerUserAskView,
      @NonNull BottomBtnViewBinding incBottomButton,
      @NonNull QuestionPaymentLayoutBinding questionPaymentLayout,
      @NonNull EditTextCounter rootAnswerText, @NonNull Switch switchAllow,
      @NonNull LayoutToolbarLightBinding toolbar, @NonNull TextView txtAllowHint,
      @NonNull TextView txtAttachedImages, @NonNull TextView txtAttachedImagesExplain,
      @NonNull TextView txtPreviewQuestion) {
    this.rootView = rootView;
    this.attachedRecyclerView = attachedRecyclerView;
    this.groupAllowSendPersonalInfo = groupAllowSendPersonalInfo;
    this.groupSeeSecretProfile = groupSeeSecretProfile;
    this.headerUserAskView = headerUserAskView;
    this.incBottomButton = incBottomButton;
    this.questionPaymentLayout = questionPaymentLayout;
    this.rootAnswerText = rootAnswerText;
    this.switchAllow = switchAllow;
    this.toolbar = toolbar;
    this.txtAllowHint = txtAllowHint;
    this.txtAttachedImages = txtAttachedImages;
    this.txtAttachedImagesExplain = txtAttachedImagesExplain;
    this.txtPreviewQuestion = txtPreviewQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container to resolve
    // against; use the three-argument form when the root will live in a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching: the parent still supplies layout
    // params, but LayoutInflater would otherwise return the parent instead of the inflated root,
    // and bind needs the root. The attach is then done by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ask_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskQuestionBinding bind(@NonNull View rootView) {
    // Each step sets this before its lookup, so after a break it still holds the ID of the view
    // that was not found.
    int id;
    // Labelled block: any null lookup breaks out to the throw below, and only a full set of views
    // reaches the return inside.
    missingId: {
      id = R.id.attached_recycler_view;
      // findChildViewById searches beneath the root. The order of these lookups decides which ID
      // is reported when several views are missing.
      RecyclerView attachedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attachedRecyclerView == null) {
        break missingId;
      }

      id = R.id.group_allow_send_personal_info;
      LinearLayout groupAllowSendPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupAllowSendPersonalInfo == null) {
        break missingId;
      }

      id = R.id.group_see_secret_profile;
      LinearLayout groupSeeSecretProfile = ViewBindings.findChildViewById(rootView, id);
      if (groupSeeSecretProfile == null) {
        break missingId;
      }

      id = R.id.header_user_ask_view;
      // Included layouts are found as plain View and then bound. The nested bind can throw for a
      // view missing inside the include, before any later IDs here are checked.
      View headerUserAskView = ViewBindings.findChildViewById(rootView, id);
      if (headerUserAskView == null) {
        break missingId;
      }
      HeaderUserAskViewBinding binding_headerUserAskView = HeaderUserAskViewBinding.bind(headerUserAskView);

      id = R.id.inc_bottom_button;
      View incBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (incBottomButton == null) {
        break missingId;
      }
      BottomBtnViewBinding binding_incBottomButton = BottomBtnViewBinding.bind(incBottomButton);

      id = R.id.question_payment_layout;
      View questionPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionPaymentLayout == null) {
        break missingId;
      }
      QuestionPaymentLayoutBinding binding_questionPaymentLayout = QuestionPaymentLayoutBinding.bind(questionPaymentLayout);

      id = R.id.root_answer_text;
      EditTextCounter rootAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (rootAnswerText == null) {
        break missingId;
      }

      id = R.id.switch_allow;
      Switch switchAllow = ViewBindings.findChildViewById(rootView, id);
      if (switchAllow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarLightBinding binding_toolbar = LayoutToolbarLightBinding.bind(toolbar);

      id = R.id.txt_allow_hint;
      TextView txtAllowHint = ViewBindings.findChildViewById(rootView, id);
      if (txtAllowHint == null) {
        break missingId;
      }

      id = R.id.txt_attached_images;
      TextView txtAttachedImages = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachedImages == null) {
        break missingId;
      }

      id = R.id.txt_attached_images_explain;
      TextView txtAttachedImagesExplain = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachedImagesExplain == null) {
        break missingId;
      }

      id = R.id.txt_preview_question;
      TextView txtPreviewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtPreviewQuestion == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a missing view is reported
      // ahead of a wrong root type.
      return new ActivityAskQuestionBinding((LinearLayout) rootView, attachedRecyclerView,
          groupAllowSendPersonalInfo, groupSeeSecretProfile, binding_headerUserAskView,
          binding_incBottomButton, binding_questionPaymentLayout, rootAnswerText, switchAllow,
          binding_toolbar, txtAllowHint, txtAttachedImages, txtAttachedImagesExplain,
          txtPreviewQuestion);
    }
    // Reached only through a break. getResourceName returns "package:type/entry", so a missing
    // switch gives "Missing required view with ID: com.melnevex.garvato:id/switch_allow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
