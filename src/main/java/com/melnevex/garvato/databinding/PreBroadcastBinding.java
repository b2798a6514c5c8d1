/*
 * Holds typed references to the views of the pre_broadcast layout so callers do not have to look
 * them up by ID again and again. A caller either inflates the layout through one of the inflate
 * overloads or passes an already inflated root to bind. Both paths end in bind, which looks up
 * each required child by ID in a fixed order and passes them all to the constructor. If a child is
 * absent, bind stops at the first gap and throws with that view's resource name, so a binding is
 * never built with a null field.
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
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

/**
 * All fields are final and set once in the constructor, so a binding always points at the view
 * objects it was built with. To work with a different tree, build a new binding.
 */
public final class PreBroadcastBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. bind casts the root to RelativeLayout,
   * so a layout whose top element is another type fails there with ClassCastException.
   */
  public final RelativeLayout root;

  @NonNull
  public final ImageView btnExitPreLive;

  @NonNull
  public final ImageView btnSwitchCameraPreLive;

  @NonNull
  public final ToggleButton btnToggleFb;

  @NonNull
  public final ToggleButton btnToggleTw;

  @NonNull
  public final AppCompatCheckBox checkboxShareToTimeline;

  @NonNull
  public final RelativeLayout containerLiveCover;

  @NonNull
  public final EditText edtLiveTitle;

  @NonNull
  public final EditText edtTagsLive;

  @NonNull
  public final AppCompatEditText edtWelcomeMessage;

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
   * rootPreLive is the same object as root, because bind fills both from the one cast of rootView.
   * Changes made through either name affect the same view.
   */
  @NonNull
  public final RelativeLayout rootPreLive;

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
   * Stores the given views without checks. Only bind guarantees that none are null, so callers who
   * build a binding directly must supply every view themselves.
   */
  public PreBroadcastBinding(@NonNull RelativeLayout root, @NonNull ImageView btnExitPreLive,
      @NonNull ImageView btnSwitchCameraPreLive, @NonNull ToggleButton btnToggleFb,
      @NonNull ToggleButton btnToggleTw, @NonNull AppCompatCheckBox checkboxShareToTimeline,
      @NonNull RelativeLayout containerLiveCover, @NonNull EditText edtLiveTitle,
      @NonNull EditText edtTagsLive, @NonNull AppCompatEditText edtWelcomeMessage,
      @NonNull LinearLayout groupLiveRoomAccessType, @NonNull LinearLayout groupLiveRoomType,
      @NonNull LinearLayout groupPreLiveForm, @NonNull ImageView imgCameraLiveCover,
      @NonNull ImageView imgCoin, @NonNull ImageView imgLiveAccessArrow,
      @NonNull ImageView imgLiveCover, @NonNull ImageView imgLiveFrame,
      @NonNull ImageView imgLockLive, @NonNull ImageView imgRemoveCover,
      @NonNull ProgressBar progressUploadCover, @NonNull RelativeLayout rootPreLive,
      @NonNull TextView txtFacebook, @NonNull TextView txtGoLive, @NonNull TextView txtRoomAccessType,
      @NonNull TextView txtRoomCategory, @NonNull TextView txtSignature,
      @NonNull TextView txtTwitter, @NonNull TextView txtUserName) {
    this.root = root;
    this.btnExitPreLive = btnExitPreLive;
    this.btnSwitchCameraPreLive = btnSwitchCameraPreLive;
    this.btnToggleFb = btnToggleFb;
    this.btnToggleTw = btnToggleTw;
    this.checkboxShareToTimeline = checkboxShareToTimeline;
    this.containerLiveCover = containerLiveCover;
    this.edtLiveTitle = edtLiveTitle;
    this.edtTagsLive = edtTagsLive;
    this.edtWelcomeMessage = edtWelcomeMessage;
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
  }

  /**
   * Satisfies ViewBinding so that generic code can reach the top view, for example to pass it to
   * setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Convenience form with no parent, so the root gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static PreBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand afterward lets the parent supply layout
    // params during inflation while the caller's flag still decides attachment. It also means the
    // layout's own root is returned rather than the parent.
    View root = inflater.inflate(R.layout.pre_broadcast, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate forms lead into bind, so freshly inflated layouts get the same missing-view
    // check.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, such as a fragment's view. rootView must be the
   * pre_broadcast root: a RelativeLayout with every listed child somewhere below it.
   */
  @NonNull
  public static PreBroadcastBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error message.
    int id;
    // Lookups run in declaration order, and id always holds the ID currently being tried. On a
    // break it therefore names the first absent view, and later views are not checked. For
    // example, if every view up to img_coin exists but img_coin does not, id equals R.id.img_coin
    // when control leaves the block.
    missingId: {
      id = R.id.btn_exit_pre_live;
      // findChildViewById searches the tree below rootView and returns null when nothing matches,
      // which is what each null check catches.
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

      id = R.id.checkbox_share_to_timeline;
      AppCompatCheckBox checkboxShareToTimeline = ViewBindings.findChildViewById(rootView, id);
      if (checkboxShareToTimeline == null) {
        break missingId;
      }

      id = R.id.container_live_cover;
      RelativeLayout containerLiveCover = ViewBindings.findChildViewById(rootView, id);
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

      // The root is not looked up by ID. It is taken by casting rootView, which is why no null
      // check or id update appears here.
      RelativeLayout rootPreLive = (RelativeLayout) rootView;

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

      // Reached only when every lookup succeeded, so all constructor arguments are non-null. The
      // root is cast again to fill the root field.
      return new PreBroadcastBinding((RelativeLayout) rootView, btnExitPreLive,
          btnSwitchCameraPreLive, btnToggleFb, btnToggleTw, checkboxShareToTimeline,
          containerLiveCover, edtLiveTitle, edtTagsLive, edtWelcomeMessage,
          groupLiveRoomAccessType, groupLiveRoomType, groupPreLiveForm, imgCameraLiveCover, imgCoin,
          imgLiveAccessArrow, imgLiveCover, imgLiveFrame, imgLockLive, imgRemoveCover,
          progressUploadCover, rootPreLive, txtFacebook, txtGoLive, txtRoomAccessType,
          txtRoomCategory, txtSignature, txtTwitter, txtUserName);
    }
    // getResourceName gives the package-qualified name. A missing txt_go_live therefore reports as
    // Missing required view with ID: followed by something like
    // com.melnevex.garvato:id/txt_go_live, which points at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers get either a complete binding or an
    // immediate failure at bind time, never a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
