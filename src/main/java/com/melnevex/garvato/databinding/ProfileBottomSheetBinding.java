/*
 * Binds the profile_bottom_sheet layout, whose FrameLayout root holds the profile, follow, chat
 * and report views, including a ProfileWithFrameView. Callers either use inflate, which passes the
 * new tree to bind, or call bind on an existing root. bind looks up each child by ID in
 * declaration order. It then returns a binding with every field set, or throws with the resource
 * name of the first view it could not find. The root view appears twice, as root and as
 * rootBottomSheet.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.ProfileWithFrameView;

public final class ProfileBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is filled from the same cast of rootView as rootBottomSheet, so both
   * refer to one FrameLayout.
   */
  public final FrameLayout root;

  @NonNull
  public final TextView btnChatNow;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final LinearLayout groupReport;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView imgCloseReportUser;

  /**
   * Declared as ProfileWithFrameView, so the view at img_user_profile must be that class. The
   * generic result of findChildViewById is cast to it on assignment, and a different view class
   * there makes bind fail with ClassCastException.
   */
  @NonNull
  public final ProfileWithFrameView imgUserProfile;

  @NonNull
  public final FrameLayout rootBottomSheet;

  @NonNull
  public final TextView txtBanLive;

  @NonNull
  public final TextView txtReport;

  @NonNull
  public final TextView txtUserDescription;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final ImageView warning;

  /**
   * No null checks happen here. Only bind guarantees that all arguments are present.
   */
  public ProfileBottomSheetBinding(@NonNull FrameLayout root, @NonNull TextView btnChatNow,
      @NonNull TextView btnFollow, @NonNull LinearLayout groupReport,
      @NonNull ImageView imageView30, @NonNull ImageView imgCloseReportUser,
      @NonNull ProfileWithFrameView imgUserProfile, @NonNull FrameLayout rootBottomSheet,
      @NonNull TextView txtBanLive, @NonNull TextView txtReport,
      @NonNull TextView txtUserDescription, @NonNull TextView txtUserName,
      @NonNull ImageView warning) {
    this.root = root;
    this.btnChatNow = btnChatNow;
    this.btnFollow = btnFollow;
    this.groupReport = groupReport;
    this.imageView30 = imageView30;
    this.imgCloseReportUser = imgCloseReportUser;
    this.imgUserProfile = imgUserProfile;
    this.rootBottomSheet = rootBottomSheet;
    this.txtBanLive = txtBanLive;
    this.txtReport = txtReport;
    this.txtUserDescription = txtUserDescription;
    this.txtUserName = txtUserName;
    this.warning = warning;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProfileBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the sheet's own root is returned. A given parent
    // only shapes layout params, and attaching happens on the next line if requested, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.profile_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.btn_chat_now;
      TextView btnChatNow = ViewBindings.findChildViewById(rootView, id);
      if (btnChatNow == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      TextView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.group_report;
      LinearLayout groupReport = ViewBindings.findChildViewById(rootView, id);
      if (groupReport == null) {
        break missingId;
      }

      // The ID is used exactly as written in the layout. Renaming it there means renaming this
      // lookup and the field together.
      id = R.id.imageView30;
      ImageView imageView30 = ViewBindings.findChildViewById(rootView, id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.img_close_report_user;
      ImageView imgCloseReportUser = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseReportUser == null) {
        break missingId;
      }

      id = R.id.img_user_profile;
      ProfileWithFrameView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfile == null) {
        break missingId;
      }

      // The root is taken by cast rather than by ID lookup. The lookup helper searches beneath
      // rootView, so the root itself needs no null check.
      FrameLayout rootBottomSheet = (FrameLayout) rootView;

      id = R.id.txt_ban_live;
      TextView txtBanLive = ViewBindings.findChildViewById(rootView, id);
      if (txtBanLive == null) {
        break missingId;
      }

      id = R.id.txt_report;
      TextView txtReport = ViewBindings.findChildViewById(rootView, id);
      if (txtReport == null) {
        break missingId;
      }

      id = R.id.txt_user_description;
      TextView txtUserDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtUserDescription == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Last check. If only warning is absent, every earlier lookup has succeeded and the message
      // names id/warning.
      id = R.id.warning;
      ImageView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      return new ProfileBottomSheetBinding((FrameLayout) rootView, btnChatNow, btnFollow,
          groupReport, imageView30, imgCloseReportUser, imgUserProfile, rootBottomSheet,
          txtBanLive, txtReport, txtUserDescription, txtUserName, warning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
