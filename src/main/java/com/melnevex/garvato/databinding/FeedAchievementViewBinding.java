/*
 * Gives typed access to a LinearLayout-rooted layout with a RelativeLayout group and a TextView
 * named txtRevenue. Inflation passes the root into bind. bind checks the two ids in order and
 * builds the binding only when both are found.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class FeedAchievementViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A RelativeLayout container, exposed so callers can act on the whole group as one view.
   */
  @NonNull
  public final RelativeLayout groupAchievement;

  @NonNull
  public final TextView txtRevenue;

  public FeedAchievementViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout groupAchievement, @NonNull TextView txtRevenue) {
    this.rootView = rootView;
    this.groupAchievement = groupAchievement;
    this.txtRevenue = txtRevenue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedAchievementViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedAchievementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, affects only the root's layout params here; adding happens only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.feed_achievement_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedAchievementViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both children were missing the error would name group_achievement,
      // not txt_revenue.
      id = R.id.group_achievement;
      RelativeLayout groupAchievement = ViewBindings.findChildViewById(rootView, id);
      if (groupAchievement == null) {
        break missingId;
      }

      id = R.id.txt_revenue;
      TextView txtRevenue = ViewBindings.findChildViewById(rootView, id);
      if (txtRevenue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FeedAchievementViewBinding((LinearLayout) rootView, groupAchievement, txtRevenue);
    }
    // id holds the failed lookup's id; getResourceName gives its package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
