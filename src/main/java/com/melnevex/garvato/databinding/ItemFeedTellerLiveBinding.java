/*
 * Binds the live teller row layout to typed references for its background circle, live status
 * image, profile image, nickname and verified badge. inflate builds the tree and passes its root
 * to bind. bind resolves all five children in order and throws on the first one absent. Two
 * children use custom view classes, so the layout must declare those exact types under those ids.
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
import com.melnevex.garvato.custom.RoundedCornerImageView;
import com.melnevex.garvato.custom.view.VerifiedBadgeView;

public final class ItemFeedTellerLiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bgCircle;

  /**
   * bind assigns the lookup result to RoundedCornerImageView, so the view with id img_live_status
   * must be that class or ClassCastException is thrown.
   */
  @NonNull
  public final RoundedCornerImageView imgLiveStatus;

  @NonNull
  public final ImageView imgUserProfile;

  @NonNull
  public final TextView txtNickname;

  /**
   * Same type rule as above: the view with id verified_badge_view must be a VerifiedBadgeView.
   */
  @NonNull
  public final VerifiedBadgeView verifiedBadgeView;

  public ItemFeedTellerLiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgCircle,
      @NonNull RoundedCornerImageView imgLiveStatus, @NonNull ImageView imgUserProfile,
      @NonNull TextView txtNickname, @NonNull VerifiedBadgeView verifiedBadgeView) {
    this.rootView = rootView;
    this.bgCircle = bgCircle;
    this.imgLiveStatus = imgLiveStatus;
    this.imgUserProfile = imgUserProfile;
    this.txtNickname = txtNickname;
    this.verifiedBadgeView = verifiedBadgeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedTellerLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedTellerLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent for layout params without attaching, so the returned view is the row root that
    // bind casts.
    View root = inflater.inflate(R.layout.item_feed_teller_live, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedTellerLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order fixes which id is reported; bg_circle is checked first, so it wins when
      // several views are absent.
      id = R.id.bg_circle;
      ImageView bgCircle = ViewBindings.findChildViewById(rootView, id);
      if (bgCircle == null) {
        break missingId;
      }

      id = R.id.img_live_status;
      RoundedCornerImageView imgLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveStatus == null) {
        break missingId;
      }

      id = R.id.img_user_profile;
      ImageView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfile == null) {
        break missingId;
      }

      id = R.id.txt_nickname;
      TextView txtNickname = ViewBindings.findChildViewById(rootView, id);
      if (txtNickname == null) {
        break missingId;
      }

      id = R.id.verified_badge_view;
      VerifiedBadgeView verifiedBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedBadgeView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemFeedTellerLiveBinding((LinearLayout) rootView, bgCircle, imgLiveStatus,
          imgUserProfile, txtNickname, verifiedBadgeView);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
