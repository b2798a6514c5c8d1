/*
 * Binds the easter_egg_leftmenu_config layout to typed fields: its LinearLayout root, a
 * ProgressBar and two SwitchCompat toggles. Creation always ends in bind, either after one of the
 * inflate overloads builds the tree or when a caller passes an existing view. bind either returns
 * an instance with every field found or throws, so it never returns a binding with a null field.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class EasterEggLeftmenuConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBarCouponcode;

  @NonNull
  public final SwitchCompat switchCouponcodeDebug;

  @NonNull
  public final SwitchCompat switchDebugReferralConfirmDialog;

  public EasterEggLeftmenuConfigBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBarCouponcode,
      @NonNull SwitchCompat switchCouponcodeDebug,
      @NonNull SwitchCompat switchDebugReferralConfirmDialog) {
    this.rootView = rootView;
    this.progressBarCouponcode = progressBarCouponcode;
    this.switchCouponcodeDebug = switchCouponcodeDebug;
    this.switchDebugReferralConfirmDialog = switchDebugReferralConfirmDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EasterEggLeftmenuConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container's layout params and left detached,
    // so the caller adds getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasterEggLeftmenuConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.easter_egg_leftmenu_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasterEggLeftmenuConfigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.progress_bar_couponcode;
      // Lookups run in a fixed order and stop at the first miss, so only one missing id is ever
      // reported even if several are absent.
      ProgressBar progressBarCouponcode = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCouponcode == null) {
        break missingId;
      }

      id = R.id.switch_couponcode_debug;
      SwitchCompat switchCouponcodeDebug = ViewBindings.findChildViewById(rootView, id);
      if (switchCouponcodeDebug == null) {
        break missingId;
      }

      id = R.id.switch_debug_referral_confirm_dialog;
      SwitchCompat switchDebugReferralConfirmDialog = ViewBindings.findChildViewById(rootView, id);
      if (switchDebugReferralConfirmDialog == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another type fails here
      // with ClassCastException rather than with the missing-view error.
      return new EasterEggLeftmenuConfigBinding((LinearLayout) rootView, progressBarCouponcode,
          switchCouponcodeDebug, switchDebugReferralConfirmDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its full package:type/name form, so the failure
    // message is readable.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
