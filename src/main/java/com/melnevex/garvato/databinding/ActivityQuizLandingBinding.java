/*
 * Holds direct references to the 20 child views that the activity_quiz_landing layout must
 * contain, plus the layout's root, so callers use fields instead of repeated id lookups. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds each view by id,
 * wraps the three included sub-layouts in their own binding objects, and hands everything to the
 * constructor, which only stores them. The object keeps no other state, and getRoot returns the
 * root. bind stops at the first id it cannot find and throws, so a layout that lacks one of these
 * views fails when the binding is created rather than when the field is first used.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.VerifiedBadgeView;

/**
 * When built through bind, every field refers to a view that was actually found, because bind
 * breaks out before the constructor call on any null lookup.
 */
public final class ActivityQuizLandingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts it to LinearLayout, so the
   * layout's top element has to be a LinearLayout.
   */
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnQuizPlay;

  /**
   * Holds a binding object for the included comment sub-layout rather than a View; reach its inner
   * views through that object.
   */
  @NonNull
  public final QuizUserCommentViewBinding commentLayout;

  @NonNull
  public final ImageView imgQuizCover;

  @NonNull
  public final ImageView imgTellerProfile;

  @NonNull
  public final LinearLayout layoutCoinPrice;

  @NonNull
  public final LinearLayout layoutPointPrice;

  @NonNull
  public final LinearLayout layoutQuizPrice;

  /**
   * Also a nested binding, for the included placeholder sub-layout.
   */
  @NonNull
  public final PlaceholderQuizLandingBinding placeHolderView;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final LinearLayout quizDetailLayout;

  @NonNull
  public final RecyclerView recyclerviewTag;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Nested binding for the included toolbar.
   */
  @NonNull
  public final ToolbarMainBinding toolbarView;

  @NonNull
  public final TextView txtPlayCount;

  @NonNull
  public final TextView txtQuizCoinPrice;

  @NonNull
  public final TextView txtQuizDescription;

  @NonNull
  public final TextView txtQuizName;

  @NonNull
  public final TextView txtQuizPointPrice;

  @NonNull
  public final TextView txtTellerName;

  @NonNull
  public final VerifiedBadgeView verifiedBadgeView;

  public ActivityQuizLandingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnQuizPlay, @NonNull QuizUserCommentViewBinding commentLayout,
      @NonNull ImageView imgQuizCover, @NonNull ImageView imgTellerProfile,
      @NonNull LinearLayout layoutCoinPrice, @NonNull LinearLayout layoutPointPrice,
      @NonNull LinearLayout layoutQuizPrice, @NonNull PlaceholderQuizLandingBinding placeHolderView,
      @NonNull LinearLayout profileLayout, @NonNull LinearLayout quizDetailLayout,
      @NonNull RecyclerView recyclerviewTag, @NonNull NestedScrollView scrollView,
      @NonNull ToolbarMainBinding toolbarView, @NonNull TextView txtPlayCount,
      @NonNull TextView txtQuizCoinPrice, @NonNull TextView txtQuizDescription,
      @NonNull TextView txtQuizName, @NonNull TextView txtQuizPointPrice,
      @NonNull TextView txtTellerName, @NonNull VerifiedBadgeView verifiedBadgeView) {
    this.rootView = rootView;
    this.btnQuizPlay = btnQuizPlay;
    this.commentLayout = commentLayout;
    this.imgQuizCover = imgQuizCover;
    this.imgTellerProfile = imgTellerProfile;
    this.layoutCoinPrice = layoutCoinPrice;
    this.layoutPointPrice = layoutPointPrice;
    this.layoutQuizPrice = layoutQuizPrice;
    this.placeHolderView = placeHolderView;
    this.profileLayout = profileLayout;
    this.quizDetailLayout = quizDetailLayout;
    this.recyclerviewTag = recyclerviewTag;
    this.scrollView = scrollView;
    this.toolbarView = toolbarView;
    this.txtPlayCount = txtPlayCount;
    this.txtQuizCoinPrice = txtQuizCoinPrice;
    this.txtQuizDescription = txtQuizDescription;
    this.txtQuizName = txtQuizName;
    this.txtQuizPointPrice = txtQuizPointPrice;
    this.txtTellerName = txtTellerName;
    this.verifiedBadgeView = verifiedBadgeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root gets no layout params from a parent and
   * the caller must attach getRoot() to a window or container itself.
   */
  @NonNull
  public static ActivityQuizLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always left false here and done by addView below, so the returned view is the layout's own
    // root and not the parent. When attachToParent is true, parent must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_quiz_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws even though the root may already sit
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityQuizLandingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the code after the block reads.
    int id;
    // Each step sets id, looks the view up and leaves this block on null; the return inside runs
    // only when every lookup succeeds. Lookups run in a fixed order and stop at the first miss, so
    // the message names only that view even if several are absent.
    missingId: {
      id = R.id.btn_quiz_play;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when none has this id.
      LinearLayout btnQuizPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnQuizPlay == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      // The included layout is fetched as a plain View and then handed to
      // QuizUserCommentViewBinding.bind; that call runs before the remaining lookups, so anything
      // it throws propagates before later ids are checked.
      View commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }
      QuizUserCommentViewBinding binding_commentLayout = QuizUserCommentViewBinding.bind(commentLayout);

      id = R.id.img_quiz_cover;
      ImageView imgQuizCover = ViewBindings.findChildViewById(rootView, id);
      if (imgQuizCover == null) {
        break missingId;
      }

      id = R.id.img_teller_profile;
      ImageView imgTellerProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgTellerProfile == null) {
        break missingId;
      }

      id = R.id.layout_coin_price;
      LinearLayout layoutCoinPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoinPrice == null) {
        break missingId;
      }

      id = R.id.layout_point_price;
      LinearLayout layoutPointPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointPrice == null) {
        break missingId;
      }

      id = R.id.layout_quiz_price;
      LinearLayout layoutQuizPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuizPrice == null) {
        break missingId;
      }

      id = R.id.place_holder_view;
      View placeHolderView = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderView == null) {
        break missingId;
      }
      // Same pattern as comment_layout: the found view is wrapped by the placeholder's own bind
      // method.
      PlaceholderQuizLandingBinding binding_placeHolderView = PlaceholderQuizLandingBinding.bind(placeHolderView);

      id = R.id.profile_layout;
      LinearLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.quiz_detail_layout;
      LinearLayout quizDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (quizDetailLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview_tag;
      RecyclerView recyclerviewTag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTag == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Toolbar include, wrapped the same way.
      ToolbarMainBinding binding_toolbarView = ToolbarMainBinding.bind(toolbarView);

      id = R.id.txt_play_count;
      TextView txtPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayCount == null) {
        break missingId;
      }

      id = R.id.txt_quiz_coin_price;
      TextView txtQuizCoinPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtQuizCoinPrice == null) {
        break missingId;
      }

      id = R.id.txt_quiz_description;
      TextView txtQuizDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtQuizDescription == null) {
        break missingId;
      }

      id = R.id.txt_quiz_name;
      TextView txtQuizName = ViewBindings.findChildViewById(rootView, id);
      if (txtQuizName == null) {
        break missingId;
      }

      id = R.id.txt_quiz_point_price;
      TextView txtQuizPointPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtQuizPointPrice == null) {
        break missingId;
      }

      id = R.id.txt_teller_name;
      TextView txtTellerName = ViewBindings.findChildViewById(rootView, id);
      if (txtTellerName == null) {
        break missingId;
      }

      id = R.id.verified_badge_view;
      // The result is assigned to a VerifiedBadgeView variable, so a view with this id of another
      // class throws ClassCastException here instead of taking the missing-id path.
      VerifiedBadgeView verifiedBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedBadgeView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even though every
      // child was found.
      return new ActivityQuizLandingBinding((LinearLayout) rootView, btnQuizPlay,
          binding_commentLayout, imgQuizCover, imgTellerProfile, layoutCoinPrice,
          layoutPointPrice, layoutQuizPrice, binding_placeHolderView, profileLayout,
          quizDetailLayout, recyclerviewTag, scrollView, binding_toolbarView, txtPlayCount,
          txtQuizCoinPrice, txtQuizDescription, txtQuizName, txtQuizPointPrice, txtTellerName,
          verifiedBadgeView);
    }
    // Example: if btn_quiz_play and comment_layout are found but img_quiz_cover is not, the break
    // leaves id equal to R.id.img_quiz_cover, and getResourceName returns its full
    // "package:type/entry" name, ending in "id/img_quiz_cover".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this, so it propagates out of bind and out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
