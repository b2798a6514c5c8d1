/*
 * Binds the activity_widget_teller_ranking layout to typed fields: a profile image, an included
 * toolbar, a rank row, a list inside a SwipeRefreshLayout, and three text views. Callers either
 * inflate through one of the inflate methods, which end in bind, or pass an existing root to bind
 * directly. bind checks eight IDs in a fixed order and either builds the object or throws on the
 * first one absent.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

/**
 * Each field is final and set once by the constructor. incToolbarMain is a nested binding, so the
 * toolbar's inner views are reached through it.
 */
public final class ActivityWidgetTellerRankingBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgUserProfile;

  @NonNull
  public final ToolbarMainBinding incToolbarMain;

  @NonNull
  public final LinearLayout myRankLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView txtDiamond;

  @NonNull
  public final TextView txtMyRanking;

  @NonNull
  public final TextView txtUsername;

  /**
   * No validation happens here; bind is the path that guarantees every argument exists and sits
   * under rootView.
   */
  public ActivityWidgetTellerRankingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgUserProfile, @NonNull ToolbarMainBinding incToolbarMain,
      @NonNull LinearLayout myRankLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView txtDiamond,
      @NonNull TextView txtMyRanking, @NonNull TextView txtUsername) {
    this.rootView = rootView;
    this.imgUserProfile = imgUserProfile;
    this.incToolbarMain = incToolbarMain;
    this.myRankLayout = myRankLayout;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
    this.txtDiamond = txtDiamond;
    this.txtMyRanking = txtMyRanking;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetTellerRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root carries no layout parameters from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetTellerRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the root is added at most once, by the
    // branch below. A non-null parent is required when that flag is true.
    View root = inflater.inflate(R.layout.activity_widget_teller_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetTellerRankingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // On a failed lookup the block is left early, and id then names the child that was missing.
    missingId: {
      id = R.id.img_user_profile;
      ImageView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfile == null) {
        break missingId;
      }

      id = R.id.inc_toolbar_main;
      View incToolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (incToolbarMain == null) {
        break missingId;
      }
      // The toolbar is bound immediately, so a missing view inside it throws from
      // ToolbarMainBinding before my_rank_layout or any later ID is checked.
      ToolbarMainBinding binding_incToolbarMain = ToolbarMainBinding.bind(incToolbarMain);

      id = R.id.my_rank_layout;
      LinearLayout myRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (myRankLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.txt_diamond;
      TextView txtDiamond = ViewBindings.findChildViewById(rootView, id);
      if (txtDiamond == null) {
        break missingId;
      }

      id = R.id.txt_my_ranking;
      TextView txtMyRanking = ViewBindings.findChildViewById(rootView, id);
      if (txtMyRanking == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      // All eight lookups succeeded. The cast requires the inflated root to be a LinearLayout, or
      // it throws ClassCastException.
      return new ActivityWidgetTellerRankingBinding((LinearLayout) rootView, imgUserProfile,
          binding_incToolbarMain, myRankLayout, recyclerView, swipeContainer, txtDiamond, txtMyRanking,
          txtUsername);
    }
    // Converts the failed ID into its package:id/entry name, for example an entry of txt_username
    // if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
