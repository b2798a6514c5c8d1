/*
 * Holds typed references to the views of the item_village_clan_member_rank layout. Its root is a
 * ConstraintLayout, and its children include a FollowButtonView, a ShapeableImageView profile
 * image, a LinearLayout container and five text views. Both inflate overloads funnel into bind,
 * which resolves the eight children by id and returns a binding only when every one exists. The
 * fields are final and set once in the constructor, so a binding stays tied to the tree it was
 * built from; getRoot hands back that tree's top view.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.FollowButtonView;

public final class ItemVillageClanMemberRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FollowButtonView btnFollow;

  @NonNull
  public final ShapeableImageView imvMemberProfile;

  @NonNull
  public final LinearLayout memberInfoContainer;

  @NonNull
  public final TextView txtMemberAnswerCount;

  @NonNull
  public final TextView txtMemberFollowerCount;

  /**
   * txtMemberName and txtMemberRank are AppCompatTextView while the other text fields are plain
   * TextView. A view of another type under those ids would fail the assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView txtMemberName;

  @NonNull
  public final AppCompatTextView txtMemberRank;

  @NonNull
  public final TextView txtMemberRating;

  public ItemVillageClanMemberRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull FollowButtonView btnFollow, @NonNull ShapeableImageView imvMemberProfile,
      @NonNull LinearLayout memberInfoContainer, @NonNull TextView txtMemberAnswerCount,
      @NonNull TextView txtMemberFollowerCount, @NonNull AppCompatTextView txtMemberName,
      @NonNull AppCompatTextView txtMemberRank, @NonNull TextView txtMemberRating) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.imvMemberProfile = imvMemberProfile;
    this.memberInfoContainer = memberInfoContainer;
    this.txtMemberAnswerCount = txtMemberAnswerCount;
    this.txtMemberFollowerCount = txtMemberFollowerCount;
    this.txtMemberName = txtMemberName;
    this.txtMemberRank = txtMemberRank;
    this.txtMemberRating = txtMemberRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVillageClanMemberRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params, but the inflater is never allowed to attach. Attaching
   * happens through addView only when attachToParent is true, and in that case parent must be
   * non-null.
   */
  @NonNull
  public static ItemVillageClanMemberRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_village_clan_member_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVillageClanMemberRankBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on a break it names exactly the view that came back
    // null. For example, with btn_follow present but imv_member_profile absent, the message names
    // imv_member_profile.
    missingId: {
      id = R.id.btn_follow;
      FollowButtonView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.imv_member_profile;
      ShapeableImageView imvMemberProfile = ViewBindings.findChildViewById(rootView, id);
      if (imvMemberProfile == null) {
        break missingId;
      }

      id = R.id.member_info_container;
      LinearLayout memberInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (memberInfoContainer == null) {
        break missingId;
      }

      id = R.id.txt_member_answer_count;
      TextView txtMemberAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberAnswerCount == null) {
        break missingId;
      }

      id = R.id.txt_member_follower_count;
      TextView txtMemberFollowerCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberFollowerCount == null) {
        break missingId;
      }

      id = R.id.txt_member_name;
      AppCompatTextView txtMemberName = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberName == null) {
        break missingId;
      }

      id = R.id.txt_member_rank;
      AppCompatTextView txtMemberRank = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberRank == null) {
        break missingId;
      }

      id = R.id.txt_member_rating;
      TextView txtMemberRating = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberRating == null) {
        break missingId;
      }

      return new ItemVillageClanMemberRankBinding((ConstraintLayout) rootView, btnFollow,
          imvMemberProfile, memberInfoContainer, txtMemberAnswerCount, txtMemberFollowerCount,
          txtMemberName, txtMemberRank, txtMemberRating);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The
    // exception is an unchecked NullPointerException, so it reaches callers unless they catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
