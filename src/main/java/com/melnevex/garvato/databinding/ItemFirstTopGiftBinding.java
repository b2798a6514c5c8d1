/*
 * Binds the first-place top gift row layout to typed references for its rank image, framed profile
 * view, gift amount and user name. inflate builds the tree and bind resolves the children in
 * order, throwing on the first absent one. One field is the root itself rather than a looked-up
 * child, so that entry cannot be missing.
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
import com.melnevex.garvato.custom.view.ProfileWithFrameView;

public final class ItemFirstTopGiftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgRankType;

  /**
   * bind assigns this lookup to ProfileWithFrameView, so the view with id img_user_profile must be
   * that class or ClassCastException is thrown.
   */
  @NonNull
  public final ProfileWithFrameView imgUserProfile;

  /**
   * Always the same object as rootView, since bind fills both from one cast of the root.
   */
  @NonNull
  public final LinearLayout rootFirstGiftItem;

  @NonNull
  public final TextView txtGiftAmount;

  @NonNull
  public final TextView txtUserName;

  public ItemFirstTopGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRankType,
      @NonNull ProfileWithFrameView imgUserProfile, @NonNull LinearLayout rootFirstGiftItem,
      @NonNull TextView txtGiftAmount, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.imgRankType = imgRankType;
    this.imgUserProfile = imgUserProfile;
    this.rootFirstGiftItem = rootFirstGiftItem;
    this.txtGiftAmount = txtGiftAmount;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstTopGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes get no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstTopGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; attaching through the inflater would return
    // the parent, not the root that bind needs.
    View root = inflater.inflate(R.layout.item_first_top_gift, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstTopGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so with both img_rank_type and txt_gift_amount missing, the
      // error names img_rank_type.
      id = R.id.img_rank_type;
      ImageView imgRankType = ViewBindings.findChildViewById(rootView, id);
      if (imgRankType == null) {
        break missingId;
      }

      id = R.id.img_user_profile;
      ProfileWithFrameView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfile == null) {
        break missingId;
      }

      // Taken from the root with no lookup or null check, so it can never trigger the missing-view
      // path, but a non-LinearLayout root fails here with ClassCastException.
      LinearLayout rootFirstGiftItem = (LinearLayout) rootView;

      id = R.id.txt_gift_amount;
      TextView txtGiftAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftAmount == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      return new ItemFirstTopGiftBinding((LinearLayout) rootView, imgRankType, imgUserProfile,
          rootFirstGiftItem, txtGiftAmount, txtUserName);
    }
    // id is whatever the last failed lookup set, such as txt_user_name, turned into its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
