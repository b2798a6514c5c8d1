/*
 * Binds the header_user_profile layout. The inflate overloads create the view tree, and bind
 * collects seven required descendants into final fields alongside the root LinearLayout; these
 * include a follow button, a custom profile image view and a Space. Lookups run in a fixed order,
 * and the first one that finds nothing stops binding with a NullPointerException carrying that
 * view's resource name. If every lookup succeeds, the root is cast and the binding is returned.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.SimpleProfileWithFrameView;

public final class HeaderUserProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final SimpleProfileWithFrameView imvUserProfileImage;

  /**
   * A Space draws nothing but is still required, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Space profileImageMeasurement;

  @NonNull
  public final TextView txtLv;

  @NonNull
  public final TextView txtTitleHeader;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtUserSignature;

  /**
   * Does not validate its arguments; only bind checks that each view was found.
   */
  public HeaderUserProfileBinding(@NonNull LinearLayout rootView, @NonNull Button btnFollow,
      @NonNull SimpleProfileWithFrameView imvUserProfileImage,
      @NonNull Space profileImageMeasurement, @NonNull TextView txtLv,
      @NonNull TextView txtTitleHeader, @NonNull TextView txtUserName,
      @NonNull TextView txtUserSignature) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.imvUserProfileImage = imvUserProfileImage;
    this.profileImageMeasurement = profileImageMeasurement;
    this.txtLv = txtLv;
    this.txtTitleHeader = txtTitleHeader;
    this.txtUserName = txtUserName;
    this.txtUserSignature = txtUserSignature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root's XML layout params are not applied against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached; attachment, if requested, is done through addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.header_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderUserProfileBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the exception after the block reports the right id.
    int id;
    missingId: {
      id = R.id.btn_follow;
      Button btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.imv_user_profile_image;
      // If the layout declares a different view class under this id, this assignment fails with a
      // ClassCastException instead of yielding null.
      SimpleProfileWithFrameView imvUserProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (imvUserProfileImage == null) {
        break missingId;
      }

      id = R.id.profile_image_measurement;
      Space profileImageMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (profileImageMeasurement == null) {
        break missingId;
      }

      id = R.id.txt_lv;
      TextView txtLv = ViewBindings.findChildViewById(rootView, id);
      if (txtLv == null) {
        break missingId;
      }

      id = R.id.txt_title_header;
      TextView txtTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleHeader == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txt_user_signature;
      TextView txtUserSignature = ViewBindings.findChildViewById(rootView, id);
      if (txtUserSignature == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null.
      return new HeaderUserProfileBinding((LinearLayout) rootView, btnFollow, imvUserProfileImage,
          profileImageMeasurement, txtLv, txtTitleHeader, txtUserName, txtUserSignature);
    }
    // For example, without txt_lv in the layout, id equals R.id.txt_lv here and its name appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
