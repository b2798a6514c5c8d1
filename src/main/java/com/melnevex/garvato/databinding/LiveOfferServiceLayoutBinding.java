/*
 * Binds the live_offer_service_layout layout, whose root is a LinearLayout, to typed fields.
 * inflate builds the tree and passes its root to bind. bind finds eight children by id, stopping
 * at the first one that is absent. It either returns a binding holding them or throws a
 * NullPointerException with that id's resource name.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.GarvatoPriceView;

/**
 * Fields are final and set once in the constructor; a binding keeps view references only.
 */
public final class LiveOfferServiceLayoutBinding implements ViewBinding {
  /**
   * Typed LinearLayout, so getRoot returns that type and callers need no cast.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GarvatoPriceView garvatoPriceView;

  @NonNull
  public final ImageView btnCloseMiniOfferService;

  @NonNull
  public final ImageView imgServiceCover;

  /**
   * The view with the rating_bar_service id must be a RatingBar or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final RatingBar ratingBarService;

  @NonNull
  public final TextView txtServiceName;

  @NonNull
  public final TextView txtServiceOwner;

  @NonNull
  public final TextView txtServiceRate;

  @NonNull
  public final TextView txtServiceSellCount;

  /**
   * Stores the references unchecked; bind calls it only after all eight lookups return non-null.
   */
  public LiveOfferServiceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull GarvatoPriceView garvatoPriceView, @NonNull ImageView btnCloseMiniOfferService,
      @NonNull ImageView imgServiceCover, @NonNull RatingBar ratingBarService,
      @NonNull TextView txtServiceName, @NonNull TextView txtServiceOwner,
      @NonNull TextView txtServiceRate, @NonNull TextView txtServiceSellCount) {
    this.rootView = rootView;
    this.garvatoPriceView = garvatoPriceView;
    this.btnCloseMiniOfferService = btnCloseMiniOfferService;
    this.imgServiceCover = imgServiceCover;
    this.ratingBarService = ratingBarService;
    this.txtServiceName = txtServiceName;
    this.txtServiceOwner = txtServiceOwner;
    this.txtServiceRate = txtServiceRate;
    this.txtServiceSellCount = txtServiceSellCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams from the root's layout
   * attributes.
   */
  @NonNull
  public static LiveOfferServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveOfferServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return parent instead of the
    // inflated root that bind must search.
    View root = inflater.inflate(R.layout.live_offer_service_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveOfferServiceLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // Lookups run in this order, so when several children are missing the first in this list is
    // reported, e.g. garvato_price_view before txt_service_name.
    missingId: {
      id = R.id.garvato_price_view;
      // The generic lookup casts at this assignment, so a view with this id that is not a
      // GarvatoPriceView throws ClassCastException rather than taking the missing-id path.
      GarvatoPriceView garvatoPriceView = ViewBindings.findChildViewById(rootView, id);
      if (garvatoPriceView == null) {
        break missingId;
      }

      id = R.id.btn_close_mini_offer_service;
      ImageView btnCloseMiniOfferService = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseMiniOfferService == null) {
        break missingId;
      }

      id = R.id.img_service_cover;
      ImageView imgServiceCover = ViewBindings.findChildViewById(rootView, id);
      if (imgServiceCover == null) {
        break missingId;
      }

      id = R.id.rating_bar_service;
      RatingBar ratingBarService = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarService == null) {
        break missingId;
      }

      id = R.id.txt_service_name;
      TextView txtServiceName = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceName == null) {
        break missingId;
      }

      id = R.id.txt_service_owner;
      TextView txtServiceOwner = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceOwner == null) {
        break missingId;
      }

      id = R.id.txt_service_rate;
      TextView txtServiceRate = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceRate == null) {
        break missingId;
      }

      id = R.id.txt_service_sell_count;
      TextView txtServiceSellCount = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceSellCount == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup succeeds, so a root of another type
      // throws ClassCastException here. The argument order must follow the constructor, since the
      // two ImageView and four TextView parameters would still compile if swapped.
      return new LiveOfferServiceLayoutBinding((LinearLayout) rootView, garvatoPriceView,
          btnCloseMiniOfferService, imgServiceCover, ratingBarService, txtServiceName,
          txtServiceOwner, txtServiceRate, txtServiceSellCount);
    }
    // For example, if only txt_service_rate is absent, id holds R.id.txt_service_rate and the
    // message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
