/*
 * Wraps one row of a ranking campaign user list. Its LinearLayout root holds a rank-change icon, a
 * profile image, and nickname, rank, rank-change and score texts. The inflate overloads create the
 * row and hand it to bind. bind resolves the six children by ID in a fixed order. It returns a
 * binding with all fields set, or throws naming the first ID it did not find.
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

public final class ItemRankingCampaignUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView imgRankChange;

  @NonNull
  public final ImageView imgUserProfile;

  @NonNull
  public final TextView txtNickname;

  @NonNull
  public final TextView txtRank;

  @NonNull
  public final TextView txtRankChange;

  @NonNull
  public final TextView txtScore;

  public ItemRankingCampaignUserBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView imgRankChange, @NonNull ImageView imgUserProfile,
      @NonNull TextView txtNickname, @NonNull TextView txtRank, @NonNull TextView txtRankChange,
      @NonNull TextView txtScore) {
    this.rootLayout = rootLayout;
    this.imgRankChange = imgRankChange;
    this.imgUserProfile = imgUserProfile;
    this.txtNickname = txtNickname;
    this.txtRank = txtRank;
    this.txtRankChange = txtRankChange;
    this.txtScore = txtScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, cast to LinearLayout there.
    return rootLayout;
  }

  @NonNull
  public static ItemRankingCampaignUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingCampaignUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the optional addView below attaches the row and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ranking_campaign_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingCampaignUserBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // The lookups run in the order img_rank_change, img_user_profile, txt_nickname, txt_rank,
    // txt_rank_change, txt_score.
    missingId: {
      id = R.id.img_rank_change;
      ImageView imgRankChange = ViewBindings.findChildViewById(rootView, id);
      if (imgRankChange == null) {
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

      id = R.id.txt_rank;
      TextView txtRank = ViewBindings.findChildViewById(rootView, id);
      if (txtRank == null) {
        break missingId;
      }

      id = R.id.txt_rank_change;
      TextView txtRankChange = ViewBindings.findChildViewById(rootView, id);
      if (txtRankChange == null) {
        break missingId;
      }

      id = R.id.txt_score;
      TextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new ItemRankingCampaignUserBinding((LinearLayout) rootView, imgRankChange,
          imgUserProfile, txtNickname, txtRank, txtRankChange, txtScore);
    }
    // id holds the ID that broke out of the block. For example, with txt_rank absent, the first
    // three lookups pass and the message names txt_rank even if txt_score is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
