/*
 * Binds the item_achievement_badge layout, a LinearLayout root with one image view and one text
 * view. bind finds both by id and stores them in final fields; if either is absent, it throws with
 * that view's name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

/**
 * Instances come from inflate or bind, and getRoot returns the view to place in a hierarchy.
 */
public final class ItemAchievementBadgeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgAchievement;

  @NonNull
  public final TextView txtAchievementName;

  /**
   * Stores the views without checking them; bind is the path that guarantees each one exists.
   */
  public ItemAchievementBadgeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAchievement, @NonNull TextView txtAchievementName) {
    this.rootView = rootView;
    this.imgAchievement = imgAchievement;
    this.txtAchievementName = txtAchievementName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchievementBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply while attachToRoot stays false; the parent is
    // changed only by addView below and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_achievement_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievementBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // img_achievement is checked first, so if both views are missing the message names
      // img_achievement.
      id = R.id.img_achievement;
      ImageView imgAchievement = ViewBindings.findChildViewById(rootView, id);
      if (imgAchievement == null) {
        break missingId;
      }

      id = R.id.txt_achievement_name;
      TextView txtAchievementName = ViewBindings.findChildViewById(rootView, id);
      if (txtAchievementName == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed.
      return new ItemAchievementBadgeBinding((LinearLayout) rootView, imgAchievement,
          txtAchievementName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
