/*
 * Holds the views of the item_live_notification layout, a LinearLayout root whose descendants
 * include an enter button, a RelativeLayout group, a profile image, a Fresco SimpleDraweeView for
 * status and two text views. The inflate overloads inflate the layout and pass it to bind. bind
 * resolves each child by ID and throws on the first one that is absent.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melnevex.garvato.R;

public final class ItemLiveNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnEnterLive;

  @NonNull
  public final RelativeLayout groupRoundedProfile;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final SimpleDraweeView imgStatusLiveGif;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by a lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final LinearLayout liveAlertItem;

  @NonNull
  public final TextView txtLiveAlertContent;

  @NonNull
  public final TextView txtLiveAlertTitle;

  public ItemLiveNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnEnterLive, @NonNull RelativeLayout groupRoundedProfile,
      @NonNull ImageView imgProfile, @NonNull SimpleDraweeView imgStatusLiveGif,
      @NonNull LinearLayout liveAlertItem, @NonNull TextView txtLiveAlertContent,
      @NonNull TextView txtLiveAlertTitle) {
    this.rootView = rootView;
    this.btnEnterLive = btnEnterLive;
    this.groupRoundedProfile = groupRoundedProfile;
    this.imgProfile = imgProfile;
    this.imgStatusLiveGif = imgStatusLiveGif;
    this.liveAlertItem = liveAlertItem;
    this.txtLiveAlertContent = txtLiveAlertContent;
    this.txtLiveAlertTitle = txtLiveAlertTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the root gets no layout params from a container
   * until a caller adds it to one.
   */
  @NonNull
  public static ItemLiveNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching follows separately, so attachToParent true
    // with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_live_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveNotificationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the ID that was not found;
    // with several views absent, only the first in this order is reported.
    missingId: {
      id = R.id.btn_enter_live;
      ImageView btnEnterLive = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterLive == null) {
        break missingId;
      }

      id = R.id.group_rounded_profile;
      RelativeLayout groupRoundedProfile = ViewBindings.findChildViewById(rootView, id);
      if (groupRoundedProfile == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.img_status_live_gif;
      SimpleDraweeView imgStatusLiveGif = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusLiveGif == null) {
        break missingId;
      }

      // No search is made here because the root itself fills liveAlertItem, so id stays at
      // img_status_live_gif until the next lookup overwrites it.
      LinearLayout liveAlertItem = (LinearLayout) rootView;

      id = R.id.txt_live_alert_content;
      TextView txtLiveAlertContent = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveAlertContent == null) {
        break missingId;
      }

      id = R.id.txt_live_alert_title;
      TextView txtLiveAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveAlertTitle == null) {
        break missingId;
      }

      return new ItemLiveNotificationBinding((LinearLayout) rootView, btnEnterLive,
          groupRoundedProfile, imgProfile, imgStatusLiveGif, liveAlertItem, txtLiveAlertContent,
          txtLiveAlertTitle);
    }
    // getResourceName gives the package:type/name form of the ID, so a missing
    // txt_live_alert_title yields a message ending in id/txt_live_alert_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
