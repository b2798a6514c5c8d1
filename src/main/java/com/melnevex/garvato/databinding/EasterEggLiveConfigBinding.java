/*
 * Holds typed references to the easter_egg_live_config layout's LinearLayout root, a framework
 * Switch, an AppCompat SwitchCompat and a TextView. The inflate overloads produce the view tree
 * and delegate to bind. bind finds each child by id in a set order, throws if any is absent and
 * otherwise builds the binding, whose final fields and getRoot expose those views.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class EasterEggLiveConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Switch switchHideLiveRecommendGift;

  @NonNull
  public final SwitchCompat switchScheduleLiveDebugMode;

  @NonNull
  public final TextView txtClearLiveSendPointFirstTime;

  public EasterEggLiveConfigBinding(@NonNull LinearLayout rootView,
      @NonNull Switch switchHideLiveRecommendGift,
      @NonNull SwitchCompat switchScheduleLiveDebugMode,
      @NonNull TextView txtClearLiveSendPointFirstTime) {
    this.rootView = rootView;
    this.switchHideLiveRecommendGift = switchHideLiveRecommendGift;
    this.switchScheduleLiveDebugMode = switchScheduleLiveDebugMode;
    this.txtClearLiveSendPointFirstTime = txtClearLiveSendPointFirstTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EasterEggLiveConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasterEggLiveConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the flag says, so the inflater returns the layout root
    // instead of the parent. The parent only shapes the root's layout params, and the optional
    // attach follows as its own step.
    View root = inflater.inflate(R.layout.easter_egg_live_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasterEggLiveConfigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.switch_hide_live_recommend_gift;
      // The two switch fields use different classes, Switch and SwitchCompat, and the lookup
      // result is assigned to the declared type. A widget of another type under this id would fail
      // on the assignment with ClassCastException.
      Switch switchHideLiveRecommendGift = ViewBindings.findChildViewById(rootView, id);
      if (switchHideLiveRecommendGift == null) {
        break missingId;
      }

      id = R.id.switch_schedule_live_debug_mode;
      SwitchCompat switchScheduleLiveDebugMode = ViewBindings.findChildViewById(rootView, id);
      if (switchScheduleLiveDebugMode == null) {
        break missingId;
      }

      id = R.id.txt_clear_live_send_point_first_time;
      TextView txtClearLiveSendPointFirstTime = ViewBindings.findChildViewById(rootView, id);
      if (txtClearLiveSendPointFirstTime == null) {
        break missingId;
      }

      return new EasterEggLiveConfigBinding((LinearLayout) rootView, switchHideLiveRecommendGift,
          switchScheduleLiveDebugMode, txtClearLiveSendPointFirstTime);
    }
    // Only reachable by a break, with id set to the first view that was not found, for example
    // switch_schedule_live_debug_mode when only the first switch exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
