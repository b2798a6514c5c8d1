/*
 * Holds typed references to the Chinese stick layout's views: the before-shake, shake and progress
 * groups, two ParallaxShakeImageView images, a progress bar, two text views and the included main
 * toolbar. Either inflate overload builds the tree and passes its LinearLayout root to bind. bind
 * looks up each child by ID, wraps the toolbar include in ToolbarMainBinding, and constructs the
 * instance. A missing child ends in a NullPointerException naming its ID.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.ParallaxShakeImageView;

public final class ActivityChineseStickBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout groupBeforeShake;

  @NonNull
  public final LinearLayout groupProgressbar;

  @NonNull
  public final RelativeLayout groupShake;

  /**
   * This field and the next share the type ParallaxShakeImageView but are distinct views under
   * separate IDs.
   */
  @NonNull
  public final ParallaxShakeImageView imgChineseStick;

  @NonNull
  public final ParallaxShakeImageView imgChineseStickWithHand;

  @NonNull
  public final ProgressBar progressBarShakeFinish;

  /**
   * A binding of the included toolbar layout rather than a view; the toolbar's inner views are
   * reached through it.
   */
  @NonNull
  public final ToolbarMainBinding toolbarView;

  @NonNull
  public final TextView txtAutoShake;

  @NonNull
  public final TextView txtStartRandom;

  /**
   * Makes no checks; every argument is assumed non-null, as bind ensures.
   */
  public ActivityChineseStickBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout groupBeforeShake, @NonNull LinearLayout groupProgressbar,
      @NonNull RelativeLayout groupShake, @NonNull ParallaxShakeImageView imgChineseStick,
      @NonNull ParallaxShakeImageView imgChineseStickWithHand,
      @NonNull ProgressBar progressBarShakeFinish, @NonNull ToolbarMainBinding toolbarView,
      @NonNull TextView txtAutoShake, @NonNull TextView txtStartRandom) {
    this.rootView = rootView;
    this.groupBeforeShake = groupBeforeShake;
    this.groupProgressbar = groupProgressbar;
    this.groupShake = groupShake;
    this.imgChineseStick = imgChineseStick;
    this.imgChineseStickWithHand = imgChineseStickWithHand;
    this.progressBarShakeFinish = progressBarShakeFinish;
    this.toolbarView = toolbarView;
    this.txtAutoShake = txtAutoShake;
    this.txtStartRandom = txtStartRandom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChineseStickBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChineseStickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value even when a parent is given; a
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_chinese_stick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChineseStickBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Control leaves this block early only through a break, so the statements after it run only
    // when a view is missing.
    missingId: {
      id = R.id.group_before_shake;
      RelativeLayout groupBeforeShake = ViewBindings.findChildViewById(rootView, id);
      if (groupBeforeShake == null) {
        break missingId;
      }

      id = R.id.group_progressbar;
      LinearLayout groupProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (groupProgressbar == null) {
        break missingId;
      }

      id = R.id.group_shake;
      RelativeLayout groupShake = ViewBindings.findChildViewById(rootView, id);
      if (groupShake == null) {
        break missingId;
      }

      id = R.id.img_chinese_stick;
      // The generic lookup casts to ParallaxShakeImageView; a different view type under this ID
      // throws ClassCastException, which is not turned into the missing-ID message.
      ParallaxShakeImageView imgChineseStick = ViewBindings.findChildViewById(rootView, id);
      if (imgChineseStick == null) {
        break missingId;
      }

      id = R.id.img_chinese_stick_with_hand;
      ParallaxShakeImageView imgChineseStickWithHand = ViewBindings.findChildViewById(rootView, id);
      if (imgChineseStickWithHand == null) {
        break missingId;
      }

      id = R.id.progress_bar_shake_finish;
      ProgressBar progressBarShakeFinish = ViewBindings.findChildViewById(rootView, id);
      if (progressBarShakeFinish == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The include's root is found first, so a missing include reports toolbar_view; only a found
      // root is wrapped.
      ToolbarMainBinding binding_toolbarView = ToolbarMainBinding.bind(toolbarView);

      id = R.id.txt_auto_shake;
      TextView txtAutoShake = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoShake == null) {
        break missingId;
      }

      id = R.id.txt_start_random;
      TextView txtStartRandom = ViewBindings.findChildViewById(rootView, id);
      if (txtStartRandom == null) {
        break missingId;
      }

      // The LinearLayout cast is the only check on the root's type, and it happens after all
      // children were found.
      return new ActivityChineseStickBinding((LinearLayout) rootView, groupBeforeShake,
          groupProgressbar, groupShake, imgChineseStick, imgChineseStickWithHand,
          progressBarShakeFinish, binding_toolbarView, txtAutoShake, txtStartRandom);
    }
    // For example, if txt_start_random is missing, id still holds R.id.txt_start_random and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
