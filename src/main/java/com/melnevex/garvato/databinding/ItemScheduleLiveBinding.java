/*
 * Gives typed access to the views of the item_schedule_live layout: a LinearLayout, four
 * ImageViews, a ProgressBar, four TextViews and a VerifiedBadgeView under a LinearLayout root.
 * inflate creates the tree from the layout and hands the root to bind. bind looks up each child by
 * ID in a fixed order and builds the holder only when all are present; otherwise it throws, naming
 * the first missing ID. The fields are final, so a binding always refers to the views of one tree.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.VerifiedBadgeView;

public final class ItemScheduleLiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final ImageView imgCategoryType;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgGoLive;

  @NonNull
  public final ImageView imgSubscribe;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtLiveName;

  @NonNull
  public final TextView txtLiveTime;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtUsername;

  @NonNull
  public final VerifiedBadgeView verifiedBadgeView;

  /**
   * Arguments follow the field order with the root first, and bind passes them in this exact
   * order, so adding a view means changing both the signature and that call.
   */
  public ItemScheduleLiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout editLayout, @NonNull ImageView imgCategoryType,
      @NonNull ImageView imgEdit, @NonNull ImageView imgGoLive, @NonNull ImageView imgSubscribe,
      @NonNull ProgressBar progressBar, @NonNull TextView txtLiveName,
      @NonNull TextView txtLiveTime, @NonNull TextView txtType, @NonNull TextView txtUsername,
      @NonNull VerifiedBadgeView verifiedBadgeView) {
    this.rootView = rootView;
    this.editLayout = editLayout;
    this.imgCategoryType = imgCategoryType;
    this.imgEdit = imgEdit;
    this.imgGoLive = imgGoLive;
    this.imgSubscribe = imgSubscribe;
    this.progressBar = progressBar;
    this.txtLiveName = txtLiveName;
    this.txtLiveTime = txtLiveTime;
    this.txtType = txtType;
    this.txtUsername = txtUsername;
    this.verifiedBadgeView = verifiedBadgeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root even when a parent
    // is given. addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_schedule_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleLiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Recording the ID before the lookup lets the shared error path below name whichever view
      // was not found.
      id = R.id.edit_layout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.img_category_type;
      ImageView imgCategoryType = ViewBindings.findChildViewById(rootView, id);
      if (imgCategoryType == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_go_live;
      ImageView imgGoLive = ViewBindings.findChildViewById(rootView, id);
      if (imgGoLive == null) {
        break missingId;
      }

      id = R.id.img_subscribe;
      ImageView imgSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (imgSubscribe == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_live_name;
      TextView txtLiveName = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveName == null) {
        break missingId;
      }

      id = R.id.txt_live_time;
      TextView txtLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveTime == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      id = R.id.verified_badge_view;
      // findChildViewById is generic, so the result is cast to VerifiedBadgeView on assignment. A
      // view with this ID of a different class throws ClassCastException rather than breaking out.
      VerifiedBadgeView verifiedBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedBadgeView == null) {
        break missingId;
      }

      // All eleven lookups have succeeded at this point. The root is cast to LinearLayout, which
      // fails with ClassCastException for any other root type.
      return new ItemScheduleLiveBinding((LinearLayout) rootView, editLayout, imgCategoryType,
          imgEdit, imgGoLive, imgSubscribe, progressBar, txtLiveName, txtLiveTime, txtType,
          txtUsername, verifiedBadgeView);
    }
    // Reachable only by break. For example, with every view present except txt_live_time, id
    // equals R.id.txt_live_time and the message ends in its package:id/txt_live_time resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
