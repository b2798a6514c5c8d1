/*
 * Gives typed, non-null access to the views of the item_package_discount_code layout, whose root
 * is a ConstraintLayout. Both inflate overloads build the view tree and pass it to bind. bind
 * searches for eleven children by id in a fixed order and gives up at the first one that is
 * absent, throwing a NullPointerException that names its resource. When all are found, bind passes
 * the cast root and the children to the constructor. getRoot returns that root for the caller to
 * place or show.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemPackageDiscountCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView discountCouponQuantityTextView;

  /**
   * Declared as plain View, so whatever widget class carries this id satisfies the lookup; the
   * other fields need the exact declared type or a subclass of it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayoutCompat groupDiscountCouponQuantity;

  @NonNull
  public final AppCompatImageView icCoin;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView packageDescriptionTextView;

  @NonNull
  public final AppCompatTextView packageNameTextView;

  @NonNull
  public final AppCompatTextView priceBeforeDiscountTextView;

  @NonNull
  public final AppCompatTextView priceTextView;

  @NonNull
  public final AppCompatTextView savedTextView;

  /**
   * Parameters follow the field order. bind passes the root cast to ConstraintLayout, then the
   * eleven children it found.
   */
  public ItemPackageDiscountCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull AppCompatTextView discountCouponQuantityTextView,
      @NonNull View divider, @NonNull LinearLayoutCompat groupDiscountCouponQuantity,
      @NonNull AppCompatImageView icCoin, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView packageDescriptionTextView,
      @NonNull AppCompatTextView packageNameTextView,
      @NonNull AppCompatTextView priceBeforeDiscountTextView,
      @NonNull AppCompatTextView priceTextView, @NonNull AppCompatTextView savedTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.discountCouponQuantityTextView = discountCouponQuantityTextView;
    this.divider = divider;
    this.groupDiscountCouponQuantity = groupDiscountCouponQuantity;
    this.icCoin = icCoin;
    this.imageView = imageView;
    this.packageDescriptionTextView = packageDescriptionTextView;
    this.packageNameTextView = packageNameTextView;
    this.priceBeforeDiscountTextView = priceBeforeDiscountTextView;
    this.priceTextView = priceTextView;
    this.savedTextView = savedTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageDiscountCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root's
    // layout width and height attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageDiscountCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root explicitly, so passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_package_discount_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageDiscountCodeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // findChildViewById casts its result to the variable's type, so an id that exists on a
      // different widget class fails with ClassCastException rather than with the missing-view
      // error below.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in this fixed order and only the first failure is reported. For example, if
      // both card_view and saved_text_view are absent, the error names card_view and the later
      // lookups never run.
      if (cardView == null) {
        break missingId;
      }

      id = R.id.discount_coupon_quantity_text_view;
      AppCompatTextView discountCouponQuantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountCouponQuantityTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.group_discount_coupon_quantity;
      LinearLayoutCompat groupDiscountCouponQuantity = ViewBindings.findChildViewById(rootView, id);
      if (groupDiscountCouponQuantity == null) {
        break missingId;
      }

      id = R.id.ic_coin;
      AppCompatImageView icCoin = ViewBindings.findChildViewById(rootView, id);
      if (icCoin == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.package_description_text_view;
      AppCompatTextView packageDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (packageDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.package_name_text_view;
      AppCompatTextView packageNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (packageNameTextView == null) {
        break missingId;
      }

      id = R.id.price_before_discount_text_view;
      AppCompatTextView priceBeforeDiscountTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceBeforeDiscountTextView == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      AppCompatTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.saved_text_view;
      AppCompatTextView savedTextView = ViewBindings.findChildViewById(rootView, id);
      if (savedTextView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all eleven
      // lookups have succeeded.
      return new ItemPackageDiscountCodeBinding((ConstraintLayout) rootView, cardView,
          discountCouponQuantityTextView, divider, groupDiscountCouponQuantity, icCoin, imageView,
          packageDescriptionTextView, packageNameTextView, priceBeforeDiscountTextView, priceTextView,
          savedTextView);
    }
    // Example: if every lookup up to price_text_view succeeds and saved_text_view is absent, id
    // holds R.id.saved_text_view, so the message ends with id/saved_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
