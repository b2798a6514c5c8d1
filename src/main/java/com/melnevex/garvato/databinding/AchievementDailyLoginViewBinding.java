/*
 * Binds the achievement_daily_login_view layout, whose root must be a LinearLayout, to typed
 * fields for its RecyclerView, ProgressBar and TextView. inflate builds the view tree and hands it
 * to bind. bind looks up each required view by id and either returns a binding with all three
 * fields found or throws a NullPointerException naming the first id it could not find.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class AchievementDailyLoginViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView dailyLoginRecycleview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtGetPoint;

  public AchievementDailyLoginViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dailyLoginRecycleview, @NonNull ProgressBar progressBar,
      @NonNull TextView txtGetPoint) {
    this.rootView = rootView;
    this.dailyLoginRecycleview = dailyLoginRecycleview;
    this.progressBar = progressBar;
    this.txtGetPoint = txtGetPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementDailyLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementDailyLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root, and
    // attaching is done separately below. This means attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.achievement_daily_login_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementDailyLoginViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup fails and the block is left early, id
    // still holds the missing view's id for the message below.
    missingId: {
      id = R.id.daily_login_recycleview;
      RecyclerView dailyLoginRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (dailyLoginRecycleview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_get_point;
      TextView txtGetPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtGetPoint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new AchievementDailyLoginViewBinding((LinearLayout) rootView, dailyLoginRecycleview,
          progressBar, txtGetPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
