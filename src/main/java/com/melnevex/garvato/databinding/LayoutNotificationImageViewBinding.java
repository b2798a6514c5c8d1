/*
 * Gives typed access to the three image views of R.layout.layout_notification_image_view under a
 * ConstraintLayout root. The inflate overloads build the tree and pass its root to bind. bind
 * resolves notification_image, notification_read_status_badge and notification_type_image in that
 * order, then calls the constructor. Any missing child stops the lookups and raises
 * NullPointerException with that child's resource name, so bind never returns a partly filled
 * binding.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melnevex.garvato.R;

public final class LayoutNotificationImageViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Two of the children are ShapeableImageView and one is AppCompatImageView. The lookups are
   * typed to match, so a view with one of these ids but another class fails with
   * ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final ShapeableImageView notificationImage;

  @NonNull
  public final AppCompatImageView notificationReadStatusBadge;

  @NonNull
  public final ShapeableImageView notificationTypeImage;

  public LayoutNotificationImageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView notificationImage,
      @NonNull AppCompatImageView notificationReadStatusBadge,
      @NonNull ShapeableImageView notificationTypeImage) {
    this.rootView = rootView;
    this.notificationImage = notificationImage;
    this.notificationReadStatusBadge = notificationReadStatusBadge;
    this.notificationTypeImage = notificationTypeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root afterwards keeps the returned value the layout's
    // own root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_notification_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationImageViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.notification_image;
      ShapeableImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.notification_read_status_badge;
      AppCompatImageView notificationReadStatusBadge = ViewBindings.findChildViewById(rootView, id);
      if (notificationReadStatusBadge == null) {
        break missingId;
      }

      id = R.id.notification_type_image;
      ShapeableImageView notificationTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationTypeImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new LayoutNotificationImageViewBinding((ConstraintLayout) rootView, notificationImage,
          notificationReadStatusBadge, notificationTypeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
