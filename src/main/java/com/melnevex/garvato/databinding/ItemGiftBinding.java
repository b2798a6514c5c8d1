/*
 * Binds the item_gift layout, rooted in a ConstraintLayout, to typed fields: two images, a Lottie
 * animation view and three text views. Both inflate overloads inflate the layout without attaching
 * it, optionally add it to the parent, and then pass it to bind. bind resolves each required child
 * by ID and throws if any is absent. rootItemGift and rootView end up as the same object, because
 * the root is reused rather than looked up.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melnevex.garvato.R;

public final class ItemGiftBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView11;

  @NonNull
  public final AppCompatImageView imgGift;

  @NonNull
  public final LottieAnimationView lottieGift;

  @NonNull
  public final ConstraintLayout rootItemGift;

  @NonNull
  public final AppCompatTextView txtGiftName;

  @NonNull
  public final AppCompatTextView txtGiftPrice;

  @NonNull
  public final AppCompatTextView txtGiftStack;

  public ItemGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView11, @NonNull AppCompatImageView imgGift,
      @NonNull LottieAnimationView lottieGift, @NonNull ConstraintLayout rootItemGift,
      @NonNull AppCompatTextView txtGiftName, @NonNull AppCompatTextView txtGiftPrice,
      @NonNull AppCompatTextView txtGiftStack) {
    this.rootView = rootView;
    this.imageView11 = imageView11;
    this.imgGift = imgGift;
    this.lottieGift = lottieGift;
    this.rootItemGift = rootItemGift;
    this.txtGiftName = txtGiftName;
    this.txtGiftPrice = txtGiftPrice;
    this.txtGiftStack = txtGiftStack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the item root rather than the parent. The
    // addView call then attaches it, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it still holds the ID that failed. For
    // example, if img_gift is absent, imageView11 has already been found and the message names
    // img_gift.
    missingId: {
      id = R.id.imageView11;
      AppCompatImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.img_gift;
      AppCompatImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.lottie_gift;
      LottieAnimationView lottieGift = ViewBindings.findChildViewById(rootView, id);
      if (lottieGift == null) {
        break missingId;
      }

      // No lookup happens here: the root itself serves as rootItemGift, so id is left unchanged
      // and this step cannot trigger the missing-view exception.
      ConstraintLayout rootItemGift = (ConstraintLayout) rootView;

      id = R.id.txt_gift_name;
      AppCompatTextView txtGiftName = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftName == null) {
        break missingId;
      }

      id = R.id.txt_gift_price;
      AppCompatTextView txtGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftPrice == null) {
        break missingId;
      }

      id = R.id.txt_gift_stack;
      AppCompatTextView txtGiftStack = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftStack == null) {
        break missingId;
      }

      return new ItemGiftBinding((ConstraintLayout) rootView, imageView11, imgGift, lottieGift,
          rootItemGift, txtGiftName, txtGiftPrice, txtGiftStack);
    }
    // getResourceName turns the failing numeric ID into its resource name so the exception message
    // says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
