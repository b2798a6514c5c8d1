/*
 * Maps the biz_video_media_toolbar layout, whose root is a LinearLayout, to typed fields. These
 * fields cover the back and menu images, the follow and user-info groups, the profile and snapshot
 * images, the name and view-count text views, and a VerifiedBadgeView. inflate and bind share one
 * path: inflating produces the tree, and bind resolves all eleven children in declared order. bind
 * either returns a binding with every field set or throws an exception naming the first id that is
 * absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.VerifiedBadgeView;

public final class BizVideoMediaToolbarBinding implements ViewBinding {
  /**
   * The toolbar root is a LinearLayout, unlike the RelativeLayout roots of the other media panels,
   * and getRoot returns it with that type.
   */
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView backPl;

  /**
   * btnFollow is typed as a LinearLayout, so the follow control is a layout group in the XML, not
   * a Button.
   */
  @NonNull
  public final LinearLayout btnFollow;

  @NonNull
  public final LinearLayout groupUserCounter;

  @NonNull
  public final LinearLayout groupUserInfo;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgUserProfile;

  @NonNull
  public final ImageView menuMore;

  @NonNull
  public final ImageView snapshoot;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtViewCount;

  @NonNull
  public final VerifiedBadgeView verifiedBadgeView;

  /**
   * Twelve views are assigned straight to fields; only bind checks that each exists.
   */
  public BizVideoMediaToolbarBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView backPl,
      @NonNull LinearLayout btnFollow, @NonNull LinearLayout groupUserCounter,
      @NonNull LinearLayout groupUserInfo, @NonNull ImageView imgMenu,
      @NonNull ImageView imgUserProfile, @NonNull ImageView menuMore, @NonNull ImageView snapshoot,
      @NonNull TextView txtName, @NonNull TextView txtViewCount,
      @NonNull VerifiedBadgeView verifiedBadgeView) {
    this.rootLayout = rootLayout;
    this.backPl = backPl;
    this.btnFollow = btnFollow;
    this.groupUserCounter = groupUserCounter;
    this.groupUserInfo = groupUserInfo;
    this.imgMenu = imgMenu;
    this.imgUserProfile = imgUserProfile;
    this.menuMore = menuMore;
    this.snapshoot = snapshoot;
    this.txtName = txtName;
    this.txtViewCount = txtViewCount;
    this.verifiedBadgeView = verifiedBadgeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BizVideoMediaToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BizVideoMediaToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params but does not attach; attaching happens in the
    // next step, and only on request.
    View root = inflater.inflate(R.layout.biz_video_media_toolbar, parent, false);
    // attachToParent true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BizVideoMediaToolbarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A null from any lookup leaves the block early, with id set to the view that was missing.
    missingId: {
      id = R.id.back_pl;
      // The result is assigned to the declared type, so a view of the wrong class under this id
      // throws a ClassCastException.
      ImageView backPl = ViewBindings.findChildViewById(rootView, id);
      if (backPl == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      LinearLayout btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.group_user_counter;
      LinearLayout groupUserCounter = ViewBindings.findChildViewById(rootView, id);
      if (groupUserCounter == null) {
        break missingId;
      }

      id = R.id.group_user_info;
      LinearLayout groupUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupUserInfo == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.img_user_profile;
      ImageView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfile == null) {
        break missingId;
      }

      id = R.id.menu_more;
      ImageView menuMore = ViewBindings.findChildViewById(rootView, id);
      if (menuMore == null) {
        break missingId;
      }

      id = R.id.snapshoot;
      ImageView snapshoot = ViewBindings.findChildViewById(rootView, id);
      if (snapshoot == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_view_count;
      TextView txtViewCount = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCount == null) {
        break missingId;
      }

      id = R.id.verified_badge_view;
      // VerifiedBadgeView is a custom view class, so the layout must declare that exact class or a
      // subclass under this id.
      VerifiedBadgeView verifiedBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedBadgeView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all eleven children were found.
      return new BizVideoMediaToolbarBinding((LinearLayout) rootView, backPl, btnFollow,
          groupUserCounter, groupUserInfo, imgMenu, imgUserProfile, menuMore, snapshoot, txtName,
          txtViewCount, verifiedBadgeView);
    }
    // For example, if txt_name is absent but every earlier id is present, the message reports
    // txt_name by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
