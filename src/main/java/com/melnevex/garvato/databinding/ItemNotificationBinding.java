/*
 * Collects the six views of the item_notification layout under its LinearLayout root: a
 * RelativeLayout, a NotificationImageView, an inner LinearLayout and three AppCompatTextViews.
 * inflate builds the tree and calls bind, which resolves alert_item, img_alert, rowFG,
 * txt_alert_content, txt_alert_date and txt_alert_title in that order. bind builds the binding
 * only when every one of them is found. A missing id ends the lookups at that point with a
 * NullPointerException naming it.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.NotificationImageView;

public final class ItemNotificationBinding implements ViewBinding {
  /**
   * rootView and rowFG are both LinearLayouts but are distinct objects. rootView is the view
   * passed to bind, while rowFG is found among its descendants, because the lookup never matches
   * rootView itself.
   */
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout alertItem;

  /**
   * findChildViewById returns whatever type the receiving variable declares. If the view with id
   * img_alert were of another class, the assignment in bind would throw ClassCastException instead
   * of returning null.
   */
  @NonNull
  public final NotificationImageView imgAlert;

  @NonNull
  public final LinearLayout rowFG;

  @NonNull
  public final AppCompatTextView txtAlertContent;

  @NonNull
  public final AppCompatTextView txtAlertDate;

  @NonNull
  public final AppCompatTextView txtAlertTitle;

  public ItemNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout alertItem, @NonNull NotificationImageView imgAlert,
      @NonNull LinearLayout rowFG, @NonNull AppCompatTextView txtAlertContent,
      @NonNull AppCompatTextView txtAlertDate, @NonNull AppCompatTextView txtAlertTitle) {
    this.rootView = rootView;
    this.alertItem = alertItem;
    this.imgAlert = imgAlert;
    this.rowFG = rowFG;
    this.txtAlertContent = txtAlertContent;
    this.txtAlertDate = txtAlertDate;
    this.txtAlertTitle = txtAlertTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching is done separately below, so root stays
    // the item's own view.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.alert_item;
      RelativeLayout alertItem = ViewBindings.findChildViewById(rootView, id);
      if (alertItem == null) {
        break missingId;
      }

      id = R.id.img_alert;
      NotificationImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      // The search covers each child's whole subtree, so an id nested inside alert_item or any
      // other child is still found.
      id = R.id.rowFG;
      LinearLayout rowFG = ViewBindings.findChildViewById(rootView, id);
      if (rowFG == null) {
        break missingId;
      }

      id = R.id.txt_alert_content;
      AppCompatTextView txtAlertContent = ViewBindings.findChildViewById(rootView, id);
      if (txtAlertContent == null) {
        break missingId;
      }

      id = R.id.txt_alert_date;
      AppCompatTextView txtAlertDate = ViewBindings.findChildViewById(rootView, id);
      if (txtAlertDate == null) {
        break missingId;
      }

      id = R.id.txt_alert_title;
      AppCompatTextView txtAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAlertTitle == null) {
        break missingId;
      }

      return new ItemNotificationBinding((LinearLayout) rootView, alertItem, imgAlert, rowFG,
          txtAlertContent, txtAlertDate, txtAlertTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
