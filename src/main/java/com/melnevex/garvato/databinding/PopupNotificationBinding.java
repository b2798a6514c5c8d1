/*
 * Gives typed access to the views of the popup_notification layout, whose root is a FrameLayout
 * holding a ConstraintLayout with an icon, a title and a message. Both inflate overloads lead to
 * bind, which looks up content_container, imv_icon, txt_message and txt_title in that order. It
 * builds the holder only when all four are found. The first missing child stops binding with an
 * exception naming its id. Unlike the LinearLayout-rooted layouts above, the root is not stored in
 * a second field.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class PopupNotificationBinding implements ViewBinding {
  /**
   * Root of the inflated popup, returned by getRoot as a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final AppCompatImageView imvIcon;

  @NonNull
  public final AppCompatTextView txtMessage;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Stores the five references as given, with the root first, then the container, the icon, the
   * message and the title. The two text arguments share a type, so swapping txtMessage and
   * txtTitle would compile but bind them the wrong way round.
   */
  public PopupNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull AppCompatImageView imvIcon,
      @NonNull AppCompatTextView txtMessage, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.imvIcon = imvIcon;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives the parent for layout params but does not attach the view. addView runs
   * afterwards only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static PopupNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      // The container is checked first, so if it is missing the message names content_container
      // even if its children are missing too.
      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.imv_icon;
      AppCompatImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      // Example: if the container and icon are found but txt_message is not, the break leaves id
      // as R.id.txt_message, and txt_title is never searched.
      id = R.id.txt_message;
      AppCompatTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all lookups succeed, so a root of a different
      // type throws ClassCastException here rather than during the lookups.
      return new PopupNotificationBinding((FrameLayout) rootView, contentContainer, imvIcon,
          txtMessage, txtTitle);
    }
    // Turns the int id of the first missing child into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
