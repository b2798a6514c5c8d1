/*
 * Gives typed access to the fragment_campaign_detail layout: a toolbar and app bar, a
 * swipe-to-refresh ranking list, a card showing the user's own rank, nickname, score and rank
 * change, and an ad placeholder. inflate builds the view tree and hands its root to bind. bind
 * looks up each required child by id in a fixed order and either returns a fully filled holder or
 * throws, naming the first id it could not find. Every field is final and set once in the
 * constructor, so a binding instance always refers to the one tree it was built from.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.AdPlaceholderView;

public final class FragmentCampaignDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, kept so getRoot can hand the whole tree back to the caller.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView imgMyRankChange;

  @NonNull
  public final ImageView imgMyUserProfile;

  @NonNull
  public final AdPlaceholderView placeholderView;

  @NonNull
  public final RecyclerView recyclerViewRankingCampaign;

  @NonNull
  public final CardView rootMyRankView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtMyNickname;

  @NonNull
  public final TextView txtMyRank;

  @NonNull
  public final TextView txtMyRankChange;

  @NonNull
  public final TextView txtMyScore;

  @NonNull
  public final TextView txtTitleToolbar;

  public FragmentCampaignDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageView imgMyRankChange,
      @NonNull ImageView imgMyUserProfile, @NonNull AdPlaceholderView placeholderView,
      @NonNull RecyclerView recyclerViewRankingCampaign, @NonNull CardView rootMyRankView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView txtMyNickname, @NonNull TextView txtMyRank,
      @NonNull TextView txtMyRankChange, @NonNull TextView txtMyScore,
      @NonNull TextView txtTitleToolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.imgMyRankChange = imgMyRankChange;
    this.imgMyUserProfile = imgMyUserProfile;
    this.placeholderView = placeholderView;
    this.recyclerViewRankingCampaign = recyclerViewRankingCampaign;
    this.rootMyRankView = rootMyRankView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.txtMyNickname = txtMyNickname;
    this.txtMyRank = txtMyRank;
    this.txtMyRankChange = txtMyRankChange;
    this.txtMyScore = txtMyScore;
    this.txtTitleToolbar = txtTitleToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets default layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching layout params, and attaching is done explicitly
    // below. Because of that, attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_campaign_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignDetailBinding bind(@NonNull View rootView) {
    // Breaks out to the throw below with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup stores its id in id before searching, so a failed check leaves id holding
      // exactly the missing one. Example: if appbar_layout is found but img_my_rank_change is not,
      // the break leaves id at R.id.img_my_rank_change. The remaining eleven lookups are skipped,
      // and the message names that resource.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.img_my_rank_change;
      ImageView imgMyRankChange = ViewBindings.findChildViewById(rootView, id);
      if (imgMyRankChange == null) {
        break missingId;
      }

      id = R.id.img_my_user_profile;
      ImageView imgMyUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgMyUserProfile == null) {
        break missingId;
      }

      id = R.id.placeholder_view;
      // The lookup is generic, so its result is cast to the custom AdPlaceholderView type at this
      // assignment. A view with this id that is of another class throws ClassCastException here.
      AdPlaceholderView placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.recycler_view_ranking_campaign;
      RecyclerView recyclerViewRankingCampaign = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRankingCampaign == null) {
        break missingId;
      }

      id = R.id.root_my_rank_view;
      CardView rootMyRankView = ViewBindings.findChildViewById(rootView, id);
      if (rootMyRankView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_my_nickname;
      TextView txtMyNickname = ViewBindings.findChildViewById(rootView, id);
      if (txtMyNickname == null) {
        break missingId;
      }

      id = R.id.txt_my_rank;
      TextView txtMyRank = ViewBindings.findChildViewById(rootView, id);
      if (txtMyRank == null) {
        break missingId;
      }

      id = R.id.txt_my_rank_change;
      TextView txtMyRankChange = ViewBindings.findChildViewById(rootView, id);
      if (txtMyRankChange == null) {
        break missingId;
      }

      id = R.id.txt_my_score;
      TextView txtMyScore = ViewBindings.findChildViewById(rootView, id);
      if (txtMyScore == null) {
        break missingId;
      }

      id = R.id.txt_title_toolbar;
      TextView txtTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleToolbar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root itself is not looked up by id,
      // so it must be a FrameLayout or this cast throws.
      return new FragmentCampaignDetailBinding((FrameLayout) rootView, appbarLayout,
          imgMyRankChange, imgMyUserProfile, placeholderView, recyclerViewRankingCampaign,
          rootMyRankView, swipeRefreshLayout, toolbar, txtMyNickname, txtMyRank, txtMyRankChange,
          txtMyScore, txtTitleToolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows
    // the layout's id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
