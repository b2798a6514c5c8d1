/*
 * Binds the item_question_service layout, rooted at a LinearLayout, to typed fields for its price
 * view, flash sale tag group, service image, rating bar, item container and three text views. Both
 * inflate overloads pass the inflated root to bind, which finds the eight children by id in a
 * fixed order. garvatoPriceView and imgService are typed to app-specific view classes. Any missing
 * child ends the search with a NullPointerException naming that child.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.RoundedCornerImageView;
import com.melnevex.garvato.custom.view.GarvatoPriceView;

public final class ItemQuestionServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GarvatoPriceView garvatoPriceView;

  @NonNull
  public final LinearLayout groupFlashSaleImageTagView;

  @NonNull
  public final RoundedCornerImageView imgService;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout rootItem;

  @NonNull
  public final TextView txtAllRate;

  @NonNull
  public final TextView txtFlashSaleReducePercent;

  @NonNull
  public final TextView txtKeywordName;

  /**
   * Only stores references. rootItem is a RelativeLayout found among the children, separate from
   * the LinearLayout rootView.
   */
  public ItemQuestionServiceBinding(@NonNull LinearLayout rootView,
      @NonNull GarvatoPriceView garvatoPriceView,
      @NonNull LinearLayout groupFlashSaleImageTagView, @NonNull RoundedCornerImageView imgService,
      @NonNull RatingBar ratingBar, @NonNull RelativeLayout rootItem, @NonNull TextView txtAllRate,
      @NonNull TextView txtFlashSaleReducePercent, @NonNull TextView txtKeywordName) {
    this.rootView = rootView;
    this.garvatoPriceView = garvatoPriceView;
    this.groupFlashSaleImageTagView = groupFlashSaleImageTagView;
    this.imgService = imgService;
    this.ratingBar = ratingBar;
    this.rootItem = rootItem;
    this.txtAllRate = txtAllRate;
    this.txtFlashSaleReducePercent = txtFlashSaleReducePercent;
    this.txtKeywordName = txtKeywordName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container supplies layout params for the root at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root rather than the parent. addView
    // attaches it only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_question_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionServiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id tracks the lookup in progress, so a break leaves the failed view's id for the message;
    // for example, a missing rating_bar stops the search before root_item and the three text views
    // are checked.
    missingId: {
      id = R.id.garvato_price_view;
      // The generic lookup returns whatever view has this id. If that view is not a
      // GarvatoPriceView, the assignment throws ClassCastException rather than taking the
      // missing-view path.
      GarvatoPriceView garvatoPriceView = ViewBindings.findChildViewById(rootView, id);
      if (garvatoPriceView == null) {
        break missingId;
      }

      id = R.id.group_flash_sale_image_tag_view;
      LinearLayout groupFlashSaleImageTagView = ViewBindings.findChildViewById(rootView, id);
      if (groupFlashSaleImageTagView == null) {
        break missingId;
      }

      id = R.id.img_service;
      RoundedCornerImageView imgService = ViewBindings.findChildViewById(rootView, id);
      if (imgService == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.root_item;
      // Because it is found through the child search, root_item is a descendant of rootView and
      // not the root itself.
      RelativeLayout rootItem = ViewBindings.findChildViewById(rootView, id);
      if (rootItem == null) {
        break missingId;
      }

      id = R.id.txt_all_rate;
      TextView txtAllRate = ViewBindings.findChildViewById(rootView, id);
      if (txtAllRate == null) {
        break missingId;
      }

      id = R.id.txt_flash_sale_reduce_percent;
      TextView txtFlashSaleReducePercent = ViewBindings.findChildViewById(rootView, id);
      if (txtFlashSaleReducePercent == null) {
        break missingId;
      }

      id = R.id.txt_keyword_name;
      TextView txtKeywordName = ViewBindings.findChildViewById(rootView, id);
      if (txtKeywordName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, even with all
      // eight children present.
      return new ItemQuestionServiceBinding((LinearLayout) rootView, garvatoPriceView,
          groupFlashSaleImageTagView, imgService, ratingBar, rootItem, txtAllRate,
          txtFlashSaleReducePercent, txtKeywordName);
    }
    // The message appends the package:type/entry resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
