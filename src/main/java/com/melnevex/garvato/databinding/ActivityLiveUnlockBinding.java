/*
 * Binds the views of the live-unlock layout into one object of typed, non-null references, so
 * callers need no view lookups of their own. A caller either inflates the layout through one of
 * the inflate methods or passes an already inflated root to bind. Both paths end in bind, which
 * looks up every child id in a fixed order. It either returns a fully filled binding or throws for
 * the first id it cannot find. The root is cast to ConstraintLayout, so the layout's root must be
 * of that type.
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

import com.goodiebag.pinview.Pinview;
import com.melnevex.garvato.R;

public final class ActivityLiveUnlockBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; rootLayout below refers to the same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout groupPayButton;

  @NonNull
  public final LinearLayout groupRootEnterPassword;

  @NonNull
  public final LinearLayout groupRootPayCoin;

  @NonNull
  public final ImageView imageView62;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgRootBg;

  @NonNull
  public final Pinview pinView;

  @NonNull
  public final ProgressBar progressBarUnlockWithCoin;

  @NonNull
  public final ProgressBar progressBarUnlockWithPassword;

  /**
   * Not found by id: bind fills this with rootView itself, so it never differs from rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView txtEnterPasswordTitle;

  @NonNull
  public final TextView txtHavePassword;

  @NonNull
  public final TextView txtPasswordError;

  @NonNull
  public final TextView txtUnlockPrice;

  @NonNull
  public final TextView txtUnlockTitle;

  @NonNull
  public final ConstraintLayout unlockLayout;

  /**
   * Stores the views as given, without checks; bind is the path that ensures each argument was
   * actually found in the layout.
   */
  public ActivityLiveUnlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout groupPayButton, @NonNull LinearLayout groupRootEnterPassword,
      @NonNull LinearLayout groupRootPayCoin, @NonNull ImageView imageView62,
      @NonNull ImageView imgClose, @NonNull ImageView imgRootBg, @NonNull Pinview pinView,
      @NonNull ProgressBar progressBarUnlockWithCoin,
      @NonNull ProgressBar progressBarUnlockWithPassword, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView txtEnterPasswordTitle, @NonNull TextView txtHavePassword,
      @NonNull TextView txtPasswordError, @NonNull TextView txtUnlockPrice,
      @NonNull TextView txtUnlockTitle, @NonNull ConstraintLayout unlockLayout) {
    this.rootView = rootView;
    this.groupPayButton = groupPayButton;
    this.groupRootEnterPassword = groupRootEnterPassword;
    this.groupRootPayCoin = groupRootPayCoin;
    this.imageView62 = imageView62;
    this.imgClose = imgClose;
    this.imgRootBg = imgRootBg;
    this.pinView = pinView;
    this.progressBarUnlockWithCoin = progressBarUnlockWithCoin;
    this.progressBarUnlockWithPassword = progressBarUnlockWithPassword;
    this.rootLayout = rootLayout;
    this.txtEnterPasswordTitle = txtEnterPasswordTitle;
    this.txtHavePassword = txtHavePassword;
    this.txtPasswordError = txtPasswordError;
    this.txtUnlockPrice = txtUnlockPrice;
    this.txtUnlockTitle = txtUnlockTitle;
    this.unlockLayout = unlockLayout;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers can use it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static ActivityLiveUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivityLiveUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the layout's own root rather than
    // parent. Passing parent still lets it build layout params for the root, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_live_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveUnlockBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup assigns id before searching, so when a break leaves the block, id still names
    // the view that was not found. For example, if group_pay_button is present but
    // group_root_enter_password is absent, the second break fires, the message names
    // group_root_enter_password, and the later ids are never checked.
    missingId: {
      id = R.id.group_pay_button;
      LinearLayout groupPayButton = ViewBindings.findChildViewById(rootView, id);
      if (groupPayButton == null) {
        break missingId;
      }

      id = R.id.group_root_enter_password;
      LinearLayout groupRootEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (groupRootEnterPassword == null) {
        break missingId;
      }

      id = R.id.group_root_pay_coin;
      LinearLayout groupRootPayCoin = ViewBindings.findChildViewById(rootView, id);
      if (groupRootPayCoin == null) {
        break missingId;
      }

      id = R.id.imageView62;
      ImageView imageView62 = ViewBindings.findChildViewById(rootView, id);
      if (imageView62 == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_root_bg;
      ImageView imgRootBg = ViewBindings.findChildViewById(rootView, id);
      if (imgRootBg == null) {
        break missingId;
      }

      id = R.id.pin_view;
      Pinview pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.progressBar_unlock_with_coin;
      ProgressBar progressBarUnlockWithCoin = ViewBindings.findChildViewById(rootView, id);
      if (progressBarUnlockWithCoin == null) {
        break missingId;
      }

      id = R.id.progressBar_unlock_with_password;
      ProgressBar progressBarUnlockWithPassword = ViewBindings.findChildViewById(rootView, id);
      if (progressBarUnlockWithPassword == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so this step cannot break out. A root that is
      // not a ConstraintLayout throws ClassCastException instead of the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.txt_enter_password_title;
      TextView txtEnterPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEnterPasswordTitle == null) {
        break missingId;
      }

      id = R.id.txt_have_password;
      TextView txtHavePassword = ViewBindings.findChildViewById(rootView, id);
      if (txtHavePassword == null) {
        break missingId;
      }

      id = R.id.txt_password_error;
      TextView txtPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordError == null) {
        break missingId;
      }

      id = R.id.txt_unlock_price;
      TextView txtUnlockPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtUnlockPrice == null) {
        break missingId;
      }

      id = R.id.txt_unlock_title;
      TextView txtUnlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtUnlockTitle == null) {
        break missingId;
      }

      id = R.id.unlock_layout;
      ConstraintLayout unlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (unlockLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all constructor arguments are non-null.
      return new ActivityLiveUnlockBinding((ConstraintLayout) rootView, groupPayButton,
          groupRootEnterPassword, groupRootPayCoin, imageView62, imgClose, imgRootBg, pinView,
          progressBarUnlockWithCoin, progressBarUnlockWithPassword, rootLayout,
          txtEnterPasswordTitle, txtHavePassword, txtPasswordError, txtUnlockPrice, txtUnlockTitle,
          unlockLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // the failure is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
