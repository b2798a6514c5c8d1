/*
 * Holds typed references to the views of the item_video_call_log layout: a LinearLayout root with
 * three images, a rating bar and four text views. Callers either inflate the layout through one of
 * the inflate overloads, which both end in bind, or pass an already inflated root straight to
 * bind. bind looks up each child by id in a fixed order and builds the object only when all eight
 * are found; otherwise it throws. Afterwards the fields point into that view tree, and getRoot
 * returns its top view.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemVideoCallLogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imgReadStatus;

  @NonNull
  public final ImageView imgUserProfile;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtUsername;

  @NonNull
  public final TextView txtVideoCallTime;

  /**
   * Stores the given views as they are, with no lookups or checks, so a caller that bypasses bind
   * has to supply views from one consistent tree.
   */
  public ItemVideoCallLogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView31,
      @NonNull ImageView imgReadStatus, @NonNull ImageView imgUserProfile,
      @NonNull RatingBar ratingBar, @NonNull TextView txtPrice, @NonNull TextView txtTime,
      @NonNull TextView txtUsername, @NonNull TextView txtVideoCallTime) {
    this.rootView = rootView;
    this.imageView31 = imageView31;
    this.imgReadStatus = imgReadStatus;
    this.imgUserProfile = imgUserProfile;
    this.ratingBar = ratingBar;
    this.txtPrice = txtPrice;
    this.txtTime = txtTime;
    this.txtUsername = txtUsername;
    this.txtVideoCallTime = txtVideoCallTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCallLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false, then adds the root with addView only when asked,
   * so the parent still supplies layout params during inflation. Passing true with a null parent
   * fails at parent.addView with a NullPointerException.
   */
  @NonNull
  public static ItemVideoCallLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_call_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCallLogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a shared exit. Each failed lookup breaks out with id still set to
    // the view that was not found, so only the first absent view in this order is reported.
    missingId: {
      id = R.id.imageView31;
      ImageView imageView31 = ViewBindings.findChildViewById(rootView, id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.img_read_status;
      ImageView imgReadStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgReadStatus == null) {
        break missingId;
      }

      id = R.id.img_user_profile;
      ImageView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfile == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      id = R.id.txt_video_call_time;
      TextView txtVideoCallTime = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoCallTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout, even when
      // every child was found.
      return new ItemVideoCallLogBinding((LinearLayout) rootView, imageView31, imgReadStatus,
          imgUserProfile, ratingBar, txtPrice, txtTime, txtUsername, txtVideoCallTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
