/*
 * Binds the item_achievement_daily_login layout, a LinearLayout wrapping a single
 * AchievementDailyLoginView. The inflate overloads create the tree and pass it to bind, which
 * finds that one child, casts the root and builds the instance. getRoot returns the outer
 * LinearLayout, not the custom view.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.flow.achievement.ui.AchievementDailyLoginView;

public final class ItemAchievementDailyLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AchievementDailyLoginView achievementDailyLoginView;

  public ItemAchievementDailyLoginBinding(@NonNull LinearLayout rootView,
      @NonNull AchievementDailyLoginView achievementDailyLoginView) {
    this.rootView = rootView;
    this.achievementDailyLoginView = achievementDailyLoginView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchievementDailyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementDailyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so it can build layout params. The view is added by hand
    // below, so bind always works on the layout root.
    View root = inflater.inflate(R.layout.item_achievement_daily_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievementDailyLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.achievement_daily_login_view;
      // Only views below the root are searched, so the custom view must be a descendant of the
      // LinearLayout and cannot be the root itself.
      AchievementDailyLoginView achievementDailyLoginView = ViewBindings.findChildViewById(rootView, id);
      if (achievementDailyLoginView == null) {
        break missingId;
      }

      // A layout whose root is not a LinearLayout fails this cast with a ClassCastException.
      return new ItemAchievementDailyLoginBinding((LinearLayout) rootView,
          achievementDailyLoginView);
    }
    // The single check means this message can only name achievement_daily_login_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
