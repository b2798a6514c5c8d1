/*
 * Gives typed access to the views of the item_search_teller layout. inflate builds the tree and
 * calls bind, which finds two ImageViews, a RecyclerView and four TextViews by ID and reuses the
 * root LinearLayout itself as rootTopTellerItem. bind returns a holder only when every lookup
 * succeeds; otherwise it throws, naming the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemSearchTellerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView imgUserProfile;

  @NonNull
  public final RecyclerView personalSkill;

  /**
   * Always the same object as rootView; bind does not look it up separately.
   */
  @NonNull
  public final LinearLayout rootTopTellerItem;

  @NonNull
  public final TextView txtAnswerCount;

  @NonNull
  public final TextView txtFollowerCount;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtUserName;

  public ItemSearchTellerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgStatus,
      @NonNull ImageView imgUserProfile, @NonNull RecyclerView personalSkill,
      @NonNull LinearLayout rootTopTellerItem, @NonNull TextView txtAnswerCount,
      @NonNull TextView txtFollowerCount, @NonNull TextView txtRating,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.imgUserProfile = imgUserProfile;
    this.personalSkill = personalSkill;
    this.rootTopTellerItem = rootTopTellerItem;
    this.txtAnswerCount = txtAnswerCount;
    this.txtFollowerCount = txtFollowerCount;
    this.txtRating = txtRating;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is what gets bound. When attachToParent is true
    // the root is added by hand, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_search_teller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTellerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is written before every lookup so the failure path reports the right one, and the order
      // here sets which missing view is named first.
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

      id = R.id.personal_skill;
      RecyclerView personalSkill = ViewBindings.findChildViewById(rootView, id);
      if (personalSkill == null) {
        break missingId;
      }

      // Taken from the root by cast, with no lookup or null check, and id is left unchanged. A
      // root that is not a LinearLayout throws ClassCastException.
      LinearLayout rootTopTellerItem = (LinearLayout) rootView;

      id = R.id.txt_answer_count;
      TextView txtAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswerCount == null) {
        break missingId;
      }

      id = R.id.txt_follower_count;
      TextView txtFollowerCount = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowerCount == null) {
        break missingId;
      }

      id = R.id.txt_rating;
      TextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rootTopTellerItem.
      return new ItemSearchTellerBinding((LinearLayout) rootView, imgStatus, imgUserProfile,
          personalSkill, rootTopTellerItem, txtAnswerCount, txtFollowerCount, txtRating,
          txtUserName);
    }
    // For example, if img_status and img_user_profile exist but personal_skill does not, id is
    // R.id.personal_skill and the message ends with its package:id/personal_skill name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
