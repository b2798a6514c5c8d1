/*
 * Binds chat_service_action_view, whose LinearLayout root carries a GarvatoPriceView, a button
 * group, an ImageView, a ProgressBar and three TextViews. Both inflate overloads end in bind,
 * which checks views in a fixed order and returns only when all seven were found. The binding only
 * stores references. Filling text, showing the price or toggling the progress bar is left to
 * callers through the public fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.GarvatoPriceView;

/**
 * Holds the views of R.layout.chat_service_action_view. garvatoPriceView is typed as
 * GarvatoPriceView, so the view under that id must be of that type or the assignment throws
 * ClassCastException.
 */
public final class ChatServiceActionViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GarvatoPriceView garvatoPriceView;

  @NonNull
  public final LinearLayout groupButtonAction;

  @NonNull
  public final ImageView imgService;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final LinearLayout rootServiceActionView;

  @NonNull
  public final TextView txtServiceDetail;

  @NonNull
  public final TextView txtServiceTitle;

  @NonNull
  public final TextView txtServiceViewDetail;

  public ChatServiceActionViewBinding(@NonNull LinearLayout rootView,
      @NonNull GarvatoPriceView garvatoPriceView, @NonNull LinearLayout groupButtonAction,
      @NonNull ImageView imgService, @NonNull ProgressBar loadingProgress,
      @NonNull LinearLayout rootServiceActionView, @NonNull TextView txtServiceDetail,
      @NonNull TextView txtServiceTitle, @NonNull TextView txtServiceViewDetail) {
    this.rootView = rootView;
    this.garvatoPriceView = garvatoPriceView;
    this.groupButtonAction = groupButtonAction;
    this.imgService = imgService;
    this.loadingProgress = loadingProgress;
    this.rootServiceActionView = rootServiceActionView;
    this.txtServiceDetail = txtServiceDetail;
    this.txtServiceTitle = txtServiceTitle;
    this.txtServiceViewDetail = txtServiceViewDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatServiceActionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes. A caller that later adds
    // getRoot to a container must supply layout params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatServiceActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so root is the layout's top view and not the
    // parent. The parent argument only shapes the generated layout params.
    View root = inflater.inflate(R.layout.chat_service_action_view, parent, false);
    // parent is Nullable, yet addView is called on it whenever attachToParent is true. Callers
    // must pass a parent whenever they ask for attaching, or a NullPointerException follows.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatServiceActionViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed. The first null breaks out with id still set to that view's
    // id, so for example a missing loading_progress is reported even if later views are missing
    // too.
    missingId: {
      id = R.id.garvato_price_view;
      GarvatoPriceView garvatoPriceView = ViewBindings.findChildViewById(rootView, id);
      if (garvatoPriceView == null) {
        break missingId;
      }

      id = R.id.group_button_action;
      LinearLayout groupButtonAction = ViewBindings.findChildViewById(rootView, id);
      if (groupButtonAction == null) {
        break missingId;
      }

      id = R.id.img_service;
      ImageView imgService = ViewBindings.findChildViewById(rootView, id);
      if (imgService == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // The root is cast here, after four successful lookups. A root of another type raises
      // ClassCastException at this point, not the missing-view error.
      LinearLayout rootServiceActionView = (LinearLayout) rootView;

      id = R.id.txt_service_detail;
      TextView txtServiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceDetail == null) {
        break missingId;
      }

      id = R.id.txt_service_title;
      TextView txtServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceTitle == null) {
        break missingId;
      }

      id = R.id.txt_service_view_detail;
      TextView txtServiceViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceViewDetail == null) {
        break missingId;
      }

      // rootServiceActionView is the same object as the cast rootView, so both fields point at one
      // LinearLayout.
      return new ChatServiceActionViewBinding((LinearLayout) rootView, garvatoPriceView,
          groupButtonAction, imgService, loadingProgress, rootServiceActionView, txtServiceDetail,
          txtServiceTitle, txtServiceViewDetail);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:id/name form,
    // for example one ending in ":id/txt_service_title", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
