/*
 * Holds the views of the item_live_suggest layout: a LinearLayout root with two images and two
 * text views. The inflate overloads inflate the layout and then call bind. bind also serves
 * callers that already hold the root, and both paths end with either a fully populated holder or
 * an exception.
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

public final class ItemLiveSuggestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView imgUserProfile;

  @NonNull
  public final TextView txtActiveLive;

  @NonNull
  public final TextView txtUserName;

  public ItemLiveSuggestBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgStatus,
      @NonNull ImageView imgUserProfile, @NonNull TextView txtActiveLive,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.imgUserProfile = imgUserProfile;
    this.txtActiveLive = txtActiveLive;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled after inflation, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSuggestBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in field order; whichever returns null first ends the block with id
    // still set to its ID.
    missingId: {
      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.img_user_profile;
      ImageView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfile == null) {
        break missingId;
      }

      id = R.id.txt_active_live;
      TextView txtActiveLive = ViewBindings.findChildViewById(rootView, id);
      if (txtActiveLive == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Reaching this return means all four searches found a view, so no field of the holder is
      // null.
      return new ItemLiveSuggestBinding((LinearLayout) rootView, imgStatus, imgUserProfile,
          txtActiveLive, txtUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
