/*
 * Binds the view_pre_live layout to typed, public final references, so callers reach its child
 * views without repeated lookups. A caller gets an instance from one of the inflate overloads,
 * which inflate the layout and pass the new root to bind, or calls bind directly on a tree that is
 * already inflated. bind looks up each required child by resource id in a fixed sequence and stops
 * at the first one that is absent. It then either builds the binding through the constructor or
 * throws with the name of the missing id. After construction the object only holds these
 * references, and getRoot returns the root ConstraintLayout for adding to a window or parent.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melnevex.garvato.R;

/**
 * Each field is assigned once, in the constructor, and cannot change afterwards because all are
 * final. The binding keeps no other state and does no lookups after bind returns.
 */
public final class ViewPreLiveBinding implements ViewBinding {
  /**
   * Holds the view passed to the constructor as rootView, and getRoot returns it. When built
   * through bind, it is the same object as rootPreLive, since both come from casting the one
   * rootView.
   */
  public final ConstraintLayout rootLayout;

  /**
   * The barriers and guidelines here are ConstraintLayout helpers, but bind treats them like any
   * other required child. Removing one from the layout makes bind throw, whether or not the field
   * is ever read.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Barrier barrierContentBottom;

  @NonNull
  public final Barrier barrierContentTop;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final ImageView btnExitPreLive;

  @NonNull
  public final ImageView btnSwitchCameraPreLive;

  @NonNull
  public final ToggleButton btnToggleFb;

  @NonNull
  public final ToggleButton btnToggleTw;

  @NonNull
  public final CardView cardCoverImage;

  @NonNull
  public final CardView cardFrameSelectorPreview;

  /**
   * Declared as AppCompatCheckBox, so the view under this id must be that class or a subclass. A
   * plain CheckBox there would make bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox checkboxShareToTimeline;

  @NonNull
  public final FrameLayout containerLiveCover;

  @NonNull
  public final ConstraintLayout containerLiveFrameSelectorForm;

  @NonNull
  public final LinearLayout containerPreLiveForm;

  @NonNull
  public final EditText edtTags;

  @NonNull
  public final EditText edtTitle;

  /**
   * Unlike edtTags and edtTitle, which only need to be EditText, this field requires an
   * AppCompatEditText under its id.
   */
  @NonNull
  public final AppCompatEditText edtWelcomeMessage;

  @NonNull
  public final AppCompatTextView frameSelectorTitleLabel;

  /**
   * A nested ConstraintLayout found by id inside the tree; it is a different object from
   * rootLayout and rootPreLive.
   */
  @NonNull
  public final ConstraintLayout groupHeader;

  @NonNull
  public final Guideline guidelineFrameSelectorEnd;

  @NonNull
  public final Guideline guidelineFrameSelectorStart;

  @NonNull
  public final ImageView imvAccessTypeChevronIcon;

  @NonNull
  public final ImageView imvAccessTypeLockIcon;

  @NonNull
  public final ImageView imvCoin;

  @NonNull
  public final AppCompatImageView imvFrameSelectorCoverPreview;

  @NonNull
  public final AppCompatImageView imvFrameSelectorCoverPreviewIcon;

  @NonNull
  public final AppCompatImageView imvFrameSelectorFramePreview;

  @NonNull
  public final ImageView imvLiveCover;

  @NonNull
  public final ImageView imvLiveFrame;

  @NonNull
  public final ImageView imvRemoveCover;

  @NonNull
  public final ImageView imvSelectCoverIcon;

  @NonNull
  public final LinearLayout layoutAccessType;

  @NonNull
  public final LinearLayout layoutCategory;

  @NonNull
  public final LinearLayout layoutLiveFrameSelector;

  /**
   * Found in bind through R.id.pre_lie_frame_preview_fade_bg_bottom, spelled exactly so. It is
   * typed as plain View, like preLiveFramePreviewFadeBgTop and viewLiveFormBackground, so any view
   * class under these ids satisfies bind.
   */
  @NonNull
  public final View preLieFramePreviewFadeBgBottom;

  @NonNull
  public final View preLiveFramePreviewFadeBgTop;

  /**
   * Three separate ProgressBar references. bind requires every one of their ids, and a missing one
   * fails the whole binding.
   */
  @NonNull
  public final ProgressBar progressApplyingFrame;

  @NonNull
  public final ProgressBar progressBarLiveFrames;

  @NonNull
  public final ProgressBar progressUploadCover;

  /**
   * Not found by id: bind fills it by casting rootView itself. For bindings created through bind
   * it therefore always equals rootLayout.
   */
  @NonNull
  public final ConstraintLayout rootPreLive;

  /**
   * Requires a TabLayout from the Material components library under its id; any other class there
   * throws ClassCastException in bind.
   */
  @NonNull
  public final TabLayout tabPreLiveFrameCategories;

  @NonNull
  public final TextView txtAccessType;

  @NonNull
  public final TextView txtAction;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtFacebook;

  @NonNull
  public final TextView txtFrameStatus;

  @NonNull
  public final AppCompatTextView txtPreLiveFramePreviewLabel;

  @NonNull
  public final TextView txtPreLiveFramePreviewTags;

  @NonNull
  public final TextView txtPreLiveFramePreviewTitle;

  @NonNull
  public final TextView txtPreLiveFramePreviewUserDisplayName;

  @NonNull
  public final TextView txtSignature;

  @NonNull
  public final TextView txtTwitter;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final View viewLiveFormBackground;

  @NonNull
  public final ViewPager2 viewPagerPreLiveFrameCategories;

  /**
   * Stores each argument in the field of the same name without any checks. The arguments are
   * positional and many share a type (ImageView, TextView, LinearLayout, ProgressBar), so a
   * reordered call still compiles but wires views to the wrong fields. The call in bind must list
   * them in exactly this order.
   */
  public ViewPreLiveBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierBottom,
      @NonNull Barrier barrierContentBottom, @NonNull Barrier barrierContentTop,
      @NonNull Barrier barrierTop, @NonNull ImageView btnExitPreLive,
      @NonNull ImageView btnSwitchCameraPreLive, @NonNull ToggleButton btnToggleFb,
      @NonNull ToggleButton btnToggleTw, @NonNull CardView cardCoverImage,
      @NonNull CardView cardFrameSelectorPreview, @NonNull AppCompatCheckBox checkboxShareToTimeline,
      @NonNull FrameLayout containerLiveCover,
      @NonNull ConstraintLayout containerLiveFrameSelectorForm,
      @NonNull LinearLayout containerPreLiveForm, @NonNull EditText edtTags,
      @NonNull EditText edtTitle, @NonNull AppCompatEditText edtWelcomeMessage,
      @NonNull AppCompatTextView frameSelectorTitleLabel, @NonNull ConstraintLayout groupHeader,
      @NonNull Guideline guidelineFrameSelectorEnd, @NonNull Guideline guidelineFrameSelectorStart,
      @NonNull ImageView imvAccessTypeChevronIcon, @NonNull ImageView imvAccessTypeLockIcon,
      @NonNull ImageView imvCoin, @NonNull AppCompatImageView imvFrameSelectorCoverPreview,
      @NonNull AppCompatImageView imvFrameSelectorCoverPreviewIcon,
      @NonNull AppCompatImageView imvFrameSelectorFramePreview, @NonNull ImageView imvLiveCover,
      @NonNull ImageView imvLiveFrame, @NonNull ImageView imvRemoveCover,
      @NonNull ImageView imvSelectCoverIcon, @NonNull LinearLayout layoutAccessType,
      @NonNull LinearLayout layoutCategory, @NonNull LinearLayout layoutLiveFrameSelector,
      @NonNull View preLieFramePreviewFadeBgBottom, @NonNull View preLiveFramePreviewFadeBgTop,
      @NonNull ProgressBar progressApplyingFrame, @NonNull ProgressBar progressBarLiveFrames,
      @NonNull ProgressBar progressUploadCover, @NonNull ConstraintLayout rootPreLive,
      @NonNull TabLayout tabPreLiveFrameCategories, @NonNull TextView txtAccessType,
      @NonNull TextView txtAction, @NonNull TextView txtCategory, @NonNull TextView txtFacebook,
      @NonNull TextView txtFrameStatus, @NonNull AppCompatTextView txtPreLiveFramePreviewLabel,
      @NonNull TextView txtPreLiveFramePreviewTags, @NonNull TextView txtPreLiveFramePreviewTitle,
      @NonNull TextView txtPreLiveFramePreviewUserDisplayName, @NonNull TextView txtSignature,
      @NonNull TextView txtTwitter, @NonNull TextView txtUserName,
      @NonNull View viewLiveFormBackground, @NonNull ViewPager2 viewPagerPreLiveFrameCategories) {
    // The rootView parameter becomes rootLayout. The separate rootPreLive parameter is stored
    // further down as its own field.
    this.rootLayout = rootView;
    this.barrierBottom = barrierBottom;
    this.barrierContentBottom = barrierContentBottom;
    this.barrierContentTop = barrierContentTop;
    this.barrierTop = barrierTop;
    this.btnExitPreLive = btnExitPreLive;
    this.btnSwitchCameraPreLive = btnSwitchCameraPreLive;
    this.btnToggleFb = btnToggleFb;
    this.btnToggleTw = btnToggleTw;
    this.cardCoverImage = cardCoverImage;
    this.cardFrameSelectorPreview = cardFrameSelectorPreview;
    this.checkboxShareToTimeline = checkboxShareToTimeline;
    this.containerLiveCover = containerLiveCover;
    this.containerLiveFrameSelectorForm = containerLiveFrameSelectorForm;
    this.containerPreLiveForm = containerPreLiveForm;
    this.edtTags = edtTags;
    this.edtTitle = edtTitle;
    this.edtWelcomeMessage = edtWelcomeMessage;
    this.frameSelectorTitleLabel = frameSelectorTitleLabel;
    this.groupHeader = groupHeader;
    this.guidelineFrameSelectorEnd = guidelineFrameSelectorEnd;
    this.guidelineFrameSelectorStart = guidelineFrameSelectorStart;
    this.imvAccessTypeChevronIcon = imvAccessTypeChevronIcon;
    this.imvAccessTypeLockIcon = imvAccessTypeLockIcon;
    this.imvCoin = imvCoin;
    this.imvFrameSelectorCoverPreview = imvFrameSelectorCoverPreview;
    this.imvFrameSelectorCoverPreviewIcon = imvFrameSelectorCoverPreviewIcon;
    this.imvFrameSelectorFramePreview = imvFrameSelectorFramePreview;
    this.imvLiveCover = imvLiveCover;
    this.imvLiveFrame = imvLiveFrame;
    this.imvRemoveCover = imvRemoveCover;
    this.imvSelectCoverIcon = imvSelectCoverIcon;
    this.layoutAccessType = layoutAccessType;
    this.layoutCategory = layoutCategory;
    this.layoutLiveFrameSelector = layoutLiveFrameSelector;
    this.preLieFramePreviewFadeBgBottom = preLieFramePreviewFadeBgBottom;
    this.preLiveFramePreviewFadeBgTop = preLiveFramePreviewFadeBgTop;
    this.progressApplyingFrame = progressApplyingFrame;
    this.progressBarLiveFrames = progressBarLiveFrames;
    this.progressUploadCover = progressUploadCover;
    this.rootPreLive = rootPreLive;
    this.tabPreLiveFrameCategories = tabPreLiveFrameCategories;
    this.txtAccessType = txtAccessType;
    this.txtAction = txtAction;
    this.txtCategory = txtCategory;
    this.txtFacebook = txtFacebook;
    this.txtFrameStatus = txtFrameStatus;
    this.txtPreLiveFramePreviewLabel = txtPreLiveFramePreviewLabel;
    this.txtPreLiveFramePreviewTags = txtPreLiveFramePreviewTags;
    this.txtPreLiveFramePreviewTitle = txtPreLiveFramePreviewTitle;
    this.txtPreLiveFramePreviewUserDisplayName = txtPreLiveFramePreviewUserDisplayName;
    this.txtSignature = txtSignature;
    this.txtTwitter = txtTwitter;
    this.txtUserName = txtUserName;
    this.viewLiveFormBackground = viewLiveFormBackground;
    this.viewPagerPreLiveFrameCategories = viewPagerPreLiveFrameCategories;
  }

  /**
   * Returns the stored root unchanged on every call. The ConstraintLayout return type narrows the
   * ViewBinding contract, so callers can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and no attachment, so the inflater builds no LayoutParams for the
   * root. The result is the same as calling inflate(inflater, null, false).
   */
  @NonNull
  public static ViewPreLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates view_pre_live and returns its binding. The inflater is always told not to attach,
   * even when attachToParent is true. A non-null parent is still used to build the root's
   * LayoutParams, and attachment then happens explicitly through addView.
   */
  @NonNull
  public static ViewPreLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps root as the inflated layout root. With
    // true, LayoutInflater.inflate would return parent instead, and bind would then search the
    // parent's tree rather than this layout.
    View root = inflater.inflate(R.layout.view_pre_live, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it. When
    // it is false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before the lookups, so if a view is missing, the exception comes after
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Returns a binding for a tree inflated from view_pre_live, or throws NullPointerException
   * naming the first required id that was not found. rootView must be a ConstraintLayout, or the
   * cast further down throws ClassCastException, but only if every lookup before that cast
   * succeeds.
   */
  @NonNull
  public static ViewPreLiveBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is set before each lookup, so after a break it
    // still names the view that was absent.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the throw
    // after it. The block cannot end normally, because its last statement is a return.
    missingId: {
      id = R.id.barrier_bottom;
      // findChildViewById returns null when no view below rootView has the id. Its generic result
      // is cast to the declared local type, so a view of an unrelated class under this id throws
      // ClassCastException here instead of taking the break.
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      // The lookup order decides which id gets reported. Suppose barrier_bottom is present and
      // both barrier_content_bottom and barrier_top are absent. Then id holds
      // R.id.barrier_content_bottom at the break, the message names that one, and barrier_top is
      // never checked.
      id = R.id.barrier_content_bottom;
      Barrier barrierContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierContentBottom == null) {
        break missingId;
      }

      id = R.id.barrier_content_top;
      Barrier barrierContentTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierContentTop == null) {
        break missingId;
      }

      id = R.id.barrier_top;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.btn_exit_pre_live;
      ImageView btnExitPreLive = ViewBindings.findChildViewById(rootView, id);
      if (btnExitPreLive == null) {
        break missingId;
      }

      id = R.id.btn_switch_camera_pre_live;
      ImageView btnSwitchCameraPreLive = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCameraPreLive == null) {
        break missingId;
      }

      id = R.id.btn_toggle_fb;
      ToggleButton btnToggleFb = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleFb == null) {
        break missingId;
      }

      id = R.id.btn_toggle_tw;
      ToggleButton btnToggleTw = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleTw == null) {
        break missingId;
      }

      id = R.id.card_cover_image;
      CardView cardCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (cardCoverImage == null) {
        break missingId;
      }

      id = R.id.card_frame_selector_preview;
      CardView cardFrameSelectorPreview = ViewBindings.findChildViewById(rootView, id);
      if (cardFrameSelectorPreview == null) {
        break missingId;
      }

      id = R.id.checkbox_share_to_timeline;
      AppCompatCheckBox checkboxShareToTimeline = ViewBindings.findChildViewById(rootView, id);
      if (checkboxShareToTimeline == null) {
        break missingId;
      }

      id = R.id.container_live_cover;
      FrameLayout containerLiveCover = ViewBindings.findChildViewById(rootView, id);
      if (containerLiveCover == null) {
        break missingId;
      }

      id = R.id.container_live_frame_selector_form;
      ConstraintLayout containerLiveFrameSelectorForm = ViewBindings.findChildViewById(rootView, id);
      if (containerLiveFrameSelectorForm == null) {
        break missingId;
      }

      id = R.id.container_pre_live_form;
      LinearLayout containerPreLiveForm = ViewBindings.findChildViewById(rootView, id);
      if (containerPreLiveForm == null) {
        break missingId;
      }

      id = R.id.edt_tags;
      EditText edtTags = ViewBindings.findChildViewById(rootView, id);
      if (edtTags == null) {
        break missingId;
      }

      id = R.id.edt_title;
      EditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.edt_welcome_message;
      // The local type must match the field's AppCompatEditText type, so the constructor call
      // below can pass it without a further cast.
      AppCompatEditText edtWelcomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtWelcomeMessage == null) {
        break missingId;
      }

      id = R.id.frame_selector_title_label;
      AppCompatTextView frameSelectorTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (frameSelectorTitleLabel == null) {
        break missingId;
      }

      id = R.id.group_header;
      ConstraintLayout groupHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupHeader == null) {
        break missingId;
      }

      id = R.id.guideline_frame_selector_end;
      Guideline guidelineFrameSelectorEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFrameSelectorEnd == null) {
        break missingId;
      }

      id = R.id.guideline_frame_selector_start;
      Guideline guidelineFrameSelectorStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFrameSelectorStart == null) {
        break missingId;
      }

      id = R.id.imv_access_type_chevron_icon;
      ImageView imvAccessTypeChevronIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvAccessTypeChevronIcon == null) {
        break missingId;
      }

      id = R.id.imv_access_type_lock_icon;
      ImageView imvAccessTypeLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvAccessTypeLockIcon == null) {
        break missingId;
      }

      id = R.id.imv_coin;
      ImageView imvCoin = ViewBindings.findChildViewById(rootView, id);
      if (imvCoin == null) {
        break missingId;
      }

      id = R.id.imv_frame_selector_cover_preview;
      AppCompatImageView imvFrameSelectorCoverPreview = ViewBindings.findChildViewById(rootView, id);
      if (imvFrameSelectorCoverPreview == null) {
        break missingId;
      }

      id = R.id.imv_frame_selector_cover_preview_icon;
      AppCompatImageView imvFrameSelectorCoverPreviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvFrameSelectorCoverPreviewIcon == null) {
        break missingId;
      }

      id = R.id.imv_frame_selector_frame_preview;
      AppCompatImageView imvFrameSelectorFramePreview = ViewBindings.findChildViewById(rootView, id);
      if (imvFrameSelectorFramePreview == null) {
        break missingId;
      }

      id = R.id.imv_live_cover;
      ImageView imvLiveCover = ViewBindings.findChildViewById(rootView, id);
      if (imvLiveCover == null) {
        break missingId;
      }

      id = R.id.imv_live_frame;
      ImageView imvLiveFrame = ViewBindings.findChildViewById(rootView, id);
      if (imvLiveFrame == null) {
        break missingId;
      }

      id = R.id.imv_remove_cover;
      ImageView imvRemoveCover = ViewBindings.findChildViewById(rootView, id);
      if (imvRemoveCover == null) {
        break missingId;
      }

      id = R.id.imv_select_cover_icon;
      ImageView imvSelectCoverIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvSelectCoverIcon == null) {
        break missingId;
      }

      id = R.id.layout_access_type;
      LinearLayout layoutAccessType = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccessType == null) {
        break missingId;
      }

      id = R.id.layout_category;
      LinearLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.layout_live_frame_selector;
      LinearLayout layoutLiveFrameSelector = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveFrameSelector == null) {
        break missingId;
      }

      id = R.id.pre_lie_frame_preview_fade_bg_bottom;
      View preLieFramePreviewFadeBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (preLieFramePreviewFadeBgBottom == null) {
        break missingId;
      }

      id = R.id.pre_live_frame_preview_fade_bg_top;
      View preLiveFramePreviewFadeBgTop = ViewBindings.findChildViewById(rootView, id);
      if (preLiveFramePreviewFadeBgTop == null) {
        break missingId;
      }

      id = R.id.progress_applying_frame;
      ProgressBar progressApplyingFrame = ViewBindings.findChildViewById(rootView, id);
      if (progressApplyingFrame == null) {
        break missingId;
      }

      id = R.id.progress_bar_live_frames;
      ProgressBar progressBarLiveFrames = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLiveFrames == null) {
        break missingId;
      }

      id = R.id.progress_upload_cover;
      ProgressBar progressUploadCover = ViewBindings.findChildViewById(rootView, id);
      if (progressUploadCover == null) {
        break missingId;
      }

      // rootPreLive needs no lookup because it is rootView itself. This cast sits between the
      // progress_upload_cover and tab_pre_live_frame_categories lookups. With a root that is not a
      // ConstraintLayout and a view missing earlier, the result is NullPointerException, not
      // ClassCastException.
      ConstraintLayout rootPreLive = (ConstraintLayout) rootView;

      id = R.id.tab_pre_live_frame_categories;
      TabLayout tabPreLiveFrameCategories = ViewBindings.findChildViewById(rootView, id);
      if (tabPreLiveFrameCategories == null) {
        break missingId;
      }

      id = R.id.txt_access_type;
      TextView txtAccessType = ViewBindings.findChildViewById(rootView, id);
      if (txtAccessType == null) {
        break missingId;
      }

      id = R.id.txt_action;
      TextView txtAction = ViewBindings.findChildViewById(rootView, id);
      if (txtAction == null) {
        break missingId;
      }

      id = R.id.txt_category;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txt_facebook;
      TextView txtFacebook = ViewBindings.findChildViewById(rootView, id);
      if (txtFacebook == null) {
        break missingId;
      }

      id = R.id.txt_frame_status;
      TextView txtFrameStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtFrameStatus == null) {
        break missingId;
      }

      id = R.id.txt_pre_live_frame_preview_label;
      AppCompatTextView txtPreLiveFramePreviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPreLiveFramePreviewLabel == null) {
        break missingId;
      }

      id = R.id.txt_pre_live_frame_preview_tags;
      TextView txtPreLiveFramePreviewTags = ViewBindings.findChildViewById(rootView, id);
      if (txtPreLiveFramePreviewTags == null) {
        break missingId;
      }

      id = R.id.txt_pre_live_frame_preview_title;
      TextView txtPreLiveFramePreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPreLiveFramePreviewTitle == null) {
        break missingId;
      }

      id = R.id.txt_pre_live_frame_preview_user_display_name;
      TextView txtPreLiveFramePreviewUserDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (txtPreLiveFramePreviewUserDisplayName == null) {
        break missingId;
      }

      id = R.id.txt_signature;
      TextView txtSignature = ViewBindings.findChildViewById(rootView, id);
      if (txtSignature == null) {
        break missingId;
      }

      id = R.id.txt_twitter;
      TextView txtTwitter = ViewBindings.findChildViewById(rootView, id);
      if (txtTwitter == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.view_live_form_background;
      View viewLiveFormBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveFormBackground == null) {
        break missingId;
      }

      // The last lookup. Once it succeeds, every required view exists and the binding can be
      // built.
      id = R.id.view_pager_pre_live_frame_categories;
      ViewPager2 viewPagerPreLiveFrameCategories = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPreLiveFrameCategories == null) {
        break missingId;
      }

      // rootView is cast again here for the rootView parameter, alongside rootPreLive, so both
      // arguments are the same object.
      return new ViewPreLiveBinding((ConstraintLayout) rootView, barrierBottom,
          barrierContentBottom, barrierContentTop, barrierTop, btnExitPreLive,
          btnSwitchCameraPreLive, btnToggleFb, btnToggleTw, cardCoverImage,
          cardFrameSelectorPreview, checkboxShareToTimeline, containerLiveCover,
          containerLiveFrameSelectorForm, containerPreLiveForm, edtTags, edtTitle,
          edtWelcomeMessage, frameSelectorTitleLabel, groupHeader, guidelineFrameSelectorEnd,
          guidelineFrameSelectorStart, imvAccessTypeChevronIcon, imvAccessTypeLockIcon, imvCoin,
          imvFrameSelectorCoverPreview, imvFrameSelectorCoverPreviewIcon,
          imvFrameSelectorFramePreview, imvLiveCover, imvLiveFrame, imvRemoveCover,
          imvSelectCoverIcon, layoutAccessType, layoutCategory, layoutLiveFrameSelector,
          preLieFramePreviewFadeBgBottom, preLiveFramePreviewFadeBgTop, progressApplyingFrame,
          progressBarLiveFrames, progressUploadCover, rootPreLive, tabPreLiveFrameCategories,
          txtAccessType, txtAction, txtCategory, txtFacebook, txtFrameStatus,
          txtPreLiveFramePreviewLabel, txtPreLiveFramePreviewTags, txtPreLiveFramePreviewTitle,
          txtPreLiveFramePreviewUserDisplayName, txtSignature, txtTwitter, txtUserName,
          viewLiveFormBackground, viewPagerPreLiveFrameCategories);
    }
    // Reached only through a break. getResourceName turns the integer id into its full resource
    // name in package:type/entry form, as in the barrier_content_bottom case above, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reports that the layout lacks a view this binding requires. No partly filled
    // binding is ever returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
