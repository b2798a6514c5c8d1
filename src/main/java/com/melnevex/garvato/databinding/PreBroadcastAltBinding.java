/*
 * Gives typed access to the views of the pre_broadcast_alt layout, so callers do not look views up
 * by id themselves. Callers either call inflate, which builds the view tree and hands its root to
 * bind, or pass an existing root straight to bind. bind looks up each required child by id in a
 * fixed order and stops at the first one that is absent, throwing an exception that names that id.
 * When every lookup succeeds, the views go to the constructor, which stores them in final fields.
 * The layout root must be a ConstraintLayout, and it is exposed both as rootView and as
 * rootPreLive.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

/**
 * Instances are meant to be built through inflate or bind, which check each child before
 * construction; the class holds no other state and does not change after construction.
 */
public final class PreBroadcastAltBinding implements ViewBinding {
  /**
   * The object getRoot returns; when built by bind it is the same object as rootPreLive.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierBottom;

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
  public final AppCompatCheckBox checkboxShareToTimeline;

  @NonNull
  public final FrameLayout containerLiveCover;

  @NonNull
  public final EditText edtLiveTitle;

  @NonNull
  public final EditText edtTagsLive;

  /**
   * Typed as AppCompatEditText, unlike the title and tags fields, so callers get the AppCompat
   * subclass API only on this field.
   */
  @NonNull
  public final AppCompatEditText edtWelcomeMessage;

  @NonNull
  public final ConstraintLayout groupHeader;

  @NonNull
  public final LinearLayout groupLiveRoomAccessType;

  @NonNull
  public final LinearLayout groupLiveRoomType;

  @NonNull
  public final LinearLayout groupPreLiveForm;

  @NonNull
  public final ImageView imgCameraLiveCover;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final ImageView imgLiveAccessArrow;

  @NonNull
  public final ImageView imgLiveCover;

  @NonNull
  public final ImageView imgLiveFrame;

  @NonNull
  public final ImageView imgLockLive;

  @NonNull
  public final ImageView imgRemoveCover;

  @NonNull
  public final ProgressBar progressUploadCover;

  /**
   * bind fills this from the root itself rather than from a child lookup, so it aliases rootView.
   */
  @NonNull
  public final ConstraintLayout rootPreLive;

  @NonNull
  public final TextView txtFacebook;

  @NonNull
  public final TextView txtGoLive;

  @NonNull
  public final TextView txtRoomAccessType;

  @NonNull
  public final TextView txtRoomCategory;

  @NonNull
  public final TextView txtSignature;

  @NonNull
  public final TextView txtTwitter;

  @NonNull
  public final TextView txtUserName;

  /**
   * Declared as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewLiveFormBackground;

  /**
   * Stores each reference as given and checks none for null, so the non-null contract of the
   * fields holds only when the arguments come from bind's lookups.
   */
  public PreBroadcastAltBinding(ConstraintLayout rootView,
      Barrier barrierBottom, Barrier barrierTop,
      ImageView btnExitPreLive, ImageView btnSwitchCameraPreLive,
      ToggleButton btnToggleFb, ToggleButton btnToggleTw,
      CardView cardCoverImage, AppCompatCheckBox checkboxShareToTimeline,
      FrameLayout containerLiveCover, EditText edtLiveTitle,
      EditText edtTagsLive, AppCompatEditText edtWelcomeMessage,
      ConstraintLayout groupHeader, LinearLayout groupLiveRoomAccessType,
      LinearLayout groupLiveRoomType, LinearLayout groupPreLiveForm,
      ImageView imgCameraLiveCover, ImageView imgCoin,
      ImageView imgLiveAccessArrow, ImageView imgLiveCover,
      ImageView imgLiveFrame, ImageView imgLockLive,
      ImageView imgRemoveCover, ProgressBar progressUploadCover,
      ConstraintLayout rootPreLive, TextView txtFacebook,
      TextView txtGoLive, TextView txtRoomAccessType,
      TextView txtRoomCategory, TextView txtSignature,
      TextView txtTwitter, TextView txtUserName,
      View viewLiveFormBackground) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.barrierTop = barrierTop;
    this.btnExitPreLive = btnExitPreLive;
    this.btnSwitchCameraPreLive = btnSwitchCameraPreLive;
    this.btnToggleFb = btnToggleFb;
    this.btnToggleTw = btnToggleTw;
    this.cardCoverImage = cardCoverImage;
    this.checkboxShareToTimeline = checkboxShareToTimeline;
    this.containerLiveCover = containerLiveCover;
    this.edtLiveTitle = edtLiveTitle;
    this.edtTagsLive = edtTagsLive;
    this.edtWelcomeMessage = edtWelcomeMessage;
    this.groupHeader = groupHeader;
    this.groupLiveRoomAccessType = groupLiveRoomAccessType;
    this.groupLiveRoomType = groupLiveRoomType;
    this.groupPreLiveForm = groupPreLiveForm;
    this.imgCameraLiveCover = imgCameraLiveCover;
    this.imgCoin = imgCoin;
    this.imgLiveAccessArrow = imgLiveAccessArrow;
    this.imgLiveCover = imgLiveCover;
    this.imgLiveFrame = imgLiveFrame;
    this.imgLockLive = imgLockLive;
    this.imgRemoveCover = imgRemoveCover;
    this.progressUploadCover = progressUploadCover;
    this.rootPreLive = rootPreLive;
    this.txtFacebook = txtFacebook;
    this.txtGoLive = txtGoLive;
    this.txtRoomAccessType = txtRoomAccessType;
    this.txtRoomCategory = txtRoomCategory;
    this.txtSignature = txtSignature;
    this.txtTwitter = txtTwitter;
    this.txtUserName = txtUserName;
    this.viewLiveFormBackground = viewLiveFormBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root unchanged; repeated calls yield the same object.
    return rootView;
  }

  @NonNull
  public static PreBroadcastAltBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout params from the XML have no parent to be
    // generated against, and the result is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreBroadcastAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the inflated root rather than the parent, which
    // is what bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.pre_broadcast_alt, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attached or detached root goes through the same lookups either way, so both inflate
    // overloads fail the same way on a missing view.
    return bind(root);
  }

  /**
   * Resolves every required child of an already-inflated root and either returns a fully populated
   * binding or throws; it never returns null.
   */
  @NonNull
  public static PreBroadcastAltBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Control leaves this labelled block either by returning a binding or by a break, so the code
    // after the block runs only on a failed lookup.
    missingId: {
      // id is reassigned before each lookup so that at a break it holds the id that failed. For
      // example, if barrier_bottom is found but barrier_top is not, id equals R.id.barrier_top
      // when the break runs, and the message names that entry.
      id = R.id.barrier_bottom;
      // findChildViewById returns null when no child view has the id; the generic result is cast
      // to the declared type at this assignment, so a view of another class with this id throws
      // ClassCastException instead of breaking out.
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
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

      id = R.id.edt_live_title;
      EditText edtLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtLiveTitle == null) {
        break missingId;
      }

      id = R.id.edt_tags_live;
      EditText edtTagsLive = ViewBindings.findChildViewById(rootView, id);
      if (edtTagsLive == null) {
        break missingId;
      }

      id = R.id.edt_welcome_message;
      AppCompatEditText edtWelcomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtWelcomeMessage == null) {
        break missingId;
      }

      id = R.id.group_header;
      ConstraintLayout groupHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupHeader == null) {
        break missingId;
      }

      id = R.id.group_live_room_access_type;
      LinearLayout groupLiveRoomAccessType = ViewBindings.findChildViewById(rootView, id);
      if (groupLiveRoomAccessType == null) {
        break missingId;
      }

      id = R.id.group_live_room_type;
      LinearLayout groupLiveRoomType = ViewBindings.findChildViewById(rootView, id);
      if (groupLiveRoomType == null) {
        break missingId;
      }

      // A missing child here stops the scan, and no later lookups run, so only the first absent id
      // is ever reported.
      id = R.id.group_pre_live_form;
      LinearLayout groupPreLiveForm = ViewBindings.findChildViewById(rootView, id);
      if (groupPreLiveForm == null) {
        break missingId;
      }

      id = R.id.img_camera_live_cover;
      ImageView imgCameraLiveCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCameraLiveCover == null) {
        break missingId;
      }

      id = R.id.img_coin;
      ImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.img_live_access_arrow;
      ImageView imgLiveAccessArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveAccessArrow == null) {
        break missingId;
      }

      id = R.id.img_live_cover;
      ImageView imgLiveCover = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveCover == null) {
        break missingId;
      }

      id = R.id.img_live_frame;
      ImageView imgLiveFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveFrame == null) {
        break missingId;
      }

      id = R.id.img_lock_live;
      ImageView imgLockLive = ViewBindings.findChildViewById(rootView, id);
      if (imgLockLive == null) {
        break missingId;
      }

      id = R.id.img_remove_cover;
      ImageView imgRemoveCover = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveCover == null) {
        break missingId;
      }

      id = R.id.progress_upload_cover;
      ProgressBar progressUploadCover = ViewBindings.findChildViewById(rootView, id);
      if (progressUploadCover == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after the earlier lookups have all succeeded, and id still holds
      // the previous value.
      ConstraintLayout rootPreLive = (ConstraintLayout) rootView;

      id = R.id.txt_facebook;
      TextView txtFacebook = ViewBindings.findChildViewById(rootView, id);
      if (txtFacebook == null) {
        break missingId;
      }

      id = R.id.txt_go_live;
      TextView txtGoLive = ViewBindings.findChildViewById(rootView, id);
      if (txtGoLive == null) {
        break missingId;
      }

      id = R.id.txt_room_access_type;
      TextView txtRoomAccessType = ViewBindings.findChildViewById(rootView, id);
      if (txtRoomAccessType == null) {
        break missingId;
      }

      id = R.id.txt_room_category;
      TextView txtRoomCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtRoomCategory == null) {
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

      // Being typed as View, this lookup accepts any view class with the id, so it can fail only
      // by absence, not by type.
      id = R.id.view_live_form_background;
      View viewLiveFormBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveFormBackground == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so the first and the rootPreLive
      // arguments are the same object.
      return new PreBroadcastAltBinding((ConstraintLayout) rootView, barrierBottom, barrierTop,
          btnExitPreLive, btnSwitchCameraPreLive, btnToggleFb, btnToggleTw, cardCoverImage,
          checkboxShareToTimeline, containerLiveCover, edtLiveTitle, edtTagsLive, edtWelcomeMessage,
          groupHeader, groupLiveRoomAccessType, groupLiveRoomType, groupPreLiveForm,
          imgCameraLiveCover, imgCoin, imgLiveAccessArrow, imgLiveCover, imgLiveFrame, imgLockLive,
          imgRemoveCover, progressUploadCover, rootPreLive, txtFacebook, txtGoLive,
          txtRoomAccessType, txtRoomCategory, txtSignature, txtTwitter, txtUserName,
          viewLiveFormBackground);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name so the message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is thrown, so callers of bind and inflate are not forced
    // to catch it, and a layout missing any listed view fails at binding time instead of at first
    // use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
