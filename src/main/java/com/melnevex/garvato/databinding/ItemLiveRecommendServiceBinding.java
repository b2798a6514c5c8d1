/*
 * Holds the views of the item_live_recommend_service layout: a LinearLayout root containing a
 * GarvatoPriceView, a flash-sale tag group, a cover image and four text views. The inflate
 * overloads inflate the layout and call bind. bind resolves seven children by ID, reuses the root
 * as rootItem, and throws an exception naming the first child it cannot find.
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
import com.melnevex.garvato.custom.view.GarvatoPriceView;

public final class ItemLiveRecommendServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GarvatoPriceView garvatoPriceView;

  @NonNull
  public final LinearLayout groupFlashSaleTag;

  @NonNull
  public final ImageView imgServiceCover;

  /**
   * Refers to the same LinearLayout as rootView, because bind assigns it from the root rather than
   * by a lookup.
   */
  @NonNull
  public final LinearLayout rootItem;

  @NonNull
  public final TextView txtReducePercent;

  @NonNull
  public final TextView txtServiceName;

  @NonNull
  public final TextView txtServiceOwner;

  @NonNull
  public final TextView txtServiceRate;

  public ItemLiveRecommendServiceBinding(@NonNull LinearLayout rootView,
      @NonNull GarvatoPriceView garvatoPriceView, @NonNull LinearLayout groupFlashSaleTag,
      @NonNull ImageView imgServiceCover, @NonNull LinearLayout rootItem,
      @NonNull TextView txtReducePercent, @NonNull TextView txtServiceName,
      @NonNull TextView txtServiceOwner, @NonNull TextView txtServiceRate) {
    this.rootView = rootView;
    this.garvatoPriceView = garvatoPriceView;
    this.groupFlashSaleTag = groupFlashSaleTag;
    this.imgServiceCover = imgServiceCover;
    this.rootItem = rootItem;
    this.txtReducePercent = txtReducePercent;
    this.txtServiceName = txtServiceName;
    this.txtServiceOwner = txtServiceOwner;
    this.txtServiceRate = txtServiceRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRecommendServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is created without a container and without that
    // container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRecommendServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since the root is added by the
    // check below rather than by the inflater.
    View root = inflater.inflate(R.layout.item_live_recommend_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRecommendServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each search records its ID in id first; a break jumps past the return and leaves id on the
    // ID that failed, so a missing garvato_price_view stops the chain at the first step.
    missingId: {
      id = R.id.garvato_price_view;
      GarvatoPriceView garvatoPriceView = ViewBindings.findChildViewById(rootView, id);
      if (garvatoPriceView == null) {
        break missingId;
      }

      id = R.id.group_flash_sale_tag;
      LinearLayout groupFlashSaleTag = ViewBindings.findChildViewById(rootView, id);
      if (groupFlashSaleTag == null) {
        break missingId;
      }

      id = R.id.img_service_cover;
      ImageView imgServiceCover = ViewBindings.findChildViewById(rootView, id);
      if (imgServiceCover == null) {
        break missingId;
      }

      // rootItem needs no search because it is the root; id still holds img_service_cover here,
      // but the next lookup overwrites it.
      LinearLayout rootItem = (LinearLayout) rootView;

      id = R.id.txt_reduce_percent;
      TextView txtReducePercent = ViewBindings.findChildViewById(rootView, id);
      if (txtReducePercent == null) {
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

      // rootView and rootItem receive the same object, cast to LinearLayout.
      return new ItemLiveRecommendServiceBinding((LinearLayout) rootView, garvatoPriceView,
          groupFlashSaleTag, imgServiceCover, rootItem, txtReducePercent, txtServiceName,
          txtServiceOwner, txtServiceRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException whose message is a fixed prefix followed by
    // the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
