/*
 * Binds the views of the fragment_daily_login_dialog layout to typed, final fields, so callers
 * reach each one without doing their own lookups. Callers either use one of the two inflate
 * overloads, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up each child id in constructor order. It stops at the first id that is absent and throws with
 * that id's resource name; otherwise it builds the binding holding every view. The root must be a
 * LinearLayout, because bind casts it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melnevex.garvato.R;
import com.melnevex.garvato.flow.achievement.ui.AchievementDailyLoginView;

public final class FragmentDailyLoginDialogBinding implements ViewBinding {
  /**
   * Top view of the layout and the value getRoot returns; bind passes the same object here and to
   * rootLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AchievementDailyLoginView achievementDailyLoginView;

  @NonNull
  public final LinearLayout btnTryAgain;

  @NonNull
  public final LinearLayout dailyLoginLayout;

  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final ImageView imageView57;

  @NonNull
  public final ImageView imgBackEnvelope;

  @NonNull
  public final ImageView imgFirework1;

  @NonNull
  public final ImageView imgFirework2;

  @NonNull
  public final ImageView imgFireworkLine1;

  @NonNull
  public final ImageView imgFireworkLine2;

  @NonNull
  public final LottieAnimationView lottieRibbonAnimation;

  @NonNull
  public final LinearLayout paperLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Not looked up by id: bind fills it with the root itself, so this field and rootView refer to
   * one view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtPointClaim;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores the given views as they are, with no checks or lookups, so bind is the path that makes
   * sure each one was actually found.
   */
  public FragmentDailyLoginDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AchievementDailyLoginView achievementDailyLoginView,
      @NonNull LinearLayout btnTryAgain, @NonNull LinearLayout dailyLoginLayout,
      @NonNull ConstraintLayout dialogLayout, @NonNull ImageView imageView57,
      @NonNull ImageView imgBackEnvelope, @NonNull ImageView imgFirework1,
      @NonNull ImageView imgFirework2, @NonNull ImageView imgFireworkLine1,
      @NonNull ImageView imgFireworkLine2, @NonNull LottieAnimationView lottieRibbonAnimation,
      @NonNull LinearLayout paperLayout, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout rootLayout, @NonNull TextView txtDetail,
      @NonNull TextView txtPointClaim, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.achievementDailyLoginView = achievementDailyLoginView;
    this.btnTryAgain = btnTryAgain;
    this.dailyLoginLayout = dailyLoginLayout;
    this.dialogLayout = dialogLayout;
    this.imageView57 = imageView57;
    this.imgBackEnvelope = imgBackEnvelope;
    this.imgFirework1 = imgFirework1;
    this.imgFirework2 = imgFirework2;
    this.imgFireworkLine1 = imgFireworkLine1;
    this.imgFireworkLine2 = imgFireworkLine2;
    this.lottieRibbonAnimation = lottieRibbonAnimation;
    this.paperLayout = paperLayout;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.txtDetail = txtDetail;
    this.txtPointClaim = txtPointClaim;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has none to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the layout's root, and bind needs the root; passing parent
    // still lets the inflater build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_daily_login_dialog, parent, false);
    // Attaching needs a non-null parent: with attachToParent true and a null parent, addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the constructor's parameter order, so if both achievement_daily_login_view and
   * txt_title are absent, the exception names achievement_daily_login_view.
   */
  @NonNull
  public static FragmentDailyLoginDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.achievement_daily_login_view;
      // findChildViewById searches the root's descendants and returns null when none has the id;
      // the null check below turns that into a break.
      AchievementDailyLoginView achievementDailyLoginView = ViewBindings.findChildViewById(rootView, id);
      if (achievementDailyLoginView == null) {
        break missingId;
      }

      id = R.id.btn_try_again;
      LinearLayout btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.daily_login_layout;
      LinearLayout dailyLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyLoginLayout == null) {
        break missingId;
      }

      id = R.id.dialog_layout;
      ConstraintLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.imageView57;
      ImageView imageView57 = ViewBindings.findChildViewById(rootView, id);
      if (imageView57 == null) {
        break missingId;
      }

      id = R.id.img_back_envelope;
      ImageView imgBackEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (imgBackEnvelope == null) {
        break missingId;
      }

      id = R.id.img_firework_1;
      ImageView imgFirework1 = ViewBindings.findChildViewById(rootView, id);
      if (imgFirework1 == null) {
        break missingId;
      }

      id = R.id.img_firework_2;
      ImageView imgFirework2 = ViewBindings.findChildViewById(rootView, id);
      if (imgFirework2 == null) {
        break missingId;
      }

      id = R.id.img_firework_line_1;
      ImageView imgFireworkLine1 = ViewBindings.findChildViewById(rootView, id);
      if (imgFireworkLine1 == null) {
        break missingId;
      }

      id = R.id.img_firework_line_2;
      ImageView imgFireworkLine2 = ViewBindings.findChildViewById(rootView, id);
      if (imgFireworkLine2 == null) {
        break missingId;
      }

      id = R.id.lottie_ribbon_animation;
      LottieAnimationView lottieRibbonAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieRibbonAnimation == null) {
        break missingId;
      }

      id = R.id.paper_layout;
      LinearLayout paperLayout = ViewBindings.findChildViewById(rootView, id);
      if (paperLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Cast rather than looked up: a root that is not a LinearLayout throws ClassCastException
      // here, before txt_detail is checked, instead of the missing-view exception.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.txt_detail;
      TextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txt_point_claim;
      TextView txtPointClaim = ViewBindings.findChildViewById(rootView, id);
      if (txtPointClaim == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root is cast again for the first
      // parameter, which gives the same object as rootLayout.
      return new FragmentDailyLoginDialogBinding((LinearLayout) rootView,
          achievementDailyLoginView, btnTryAgain, dailyLoginLayout, dialogLayout, imageView57,
          imgBackEnvelope, imgFirework1, imgFirework2, imgFireworkLine1, imgFireworkLine2,
          lottieRibbonAnimation, paperLayout, progressBar, rootLayout, txtDetail, txtPointClaim,
          txtTitle);
    }
    // id still holds the value assigned just before the break, which is the missing view's id;
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
