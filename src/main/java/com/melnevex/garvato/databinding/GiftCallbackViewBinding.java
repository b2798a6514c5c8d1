/*
 * Binds the gift callback layout: a LinearLayoutCompat root holding an owner profile view, a gift
 * image, a Lottie animation and several texts. `inflate` creates the tree from
 * `R.layout.gift_callback_view` and passes the root to `bind`. `bind` resolves eight children by
 * id and uses the root itself as `rootGiftCallbackView`. The finished object gives callers fixed
 * references to every one of these views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.ProfileWithFrameView;

/**
 * Every field is final and non-null once bind returns; the constructor performs no lookup, so an
 * instance built directly carries whatever views the caller passed.
 */
public final class GiftCallbackViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout groupOwnerGift;

  @NonNull
  public final AppCompatImageView imgGift;

  @NonNull
  public final ProfileWithFrameView imgOwnerGiftProfile;

  @NonNull
  public final LottieAnimationView lottieGift;

  /**
   * Points at the same object as rootView, so layout or visibility changes made through either
   * field affect the whole view.
   */
  @NonNull
  public final LinearLayoutCompat rootGiftCallbackView;

  @NonNull
  public final AppCompatTextView txtGiftAmount;

  @NonNull
  public final LinearLayoutCompat txtGroup;

  @NonNull
  public final AppCompatTextView txtOwnerGiftName;

  @NonNull
  public final AppCompatTextView txtOwnerGiftSendDetail;

  public GiftCallbackViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout groupOwnerGift, @NonNull AppCompatImageView imgGift,
      @NonNull ProfileWithFrameView imgOwnerGiftProfile, @NonNull LottieAnimationView lottieGift,
      @NonNull LinearLayoutCompat rootGiftCallbackView, @NonNull AppCompatTextView txtGiftAmount,
      @NonNull LinearLayoutCompat txtGroup, @NonNull AppCompatTextView txtOwnerGiftName,
      @NonNull AppCompatTextView txtOwnerGiftSendDetail) {
    this.rootView = rootView;
    this.groupOwnerGift = groupOwnerGift;
    this.imgGift = imgGift;
    this.imgOwnerGiftProfile = imgOwnerGiftProfile;
    this.lottieGift = lottieGift;
    this.rootGiftCallbackView = rootGiftCallbackView;
    this.txtGiftAmount = txtGiftAmount;
    this.txtGroup = txtGroup;
    this.txtOwnerGiftName = txtOwnerGiftName;
    this.txtOwnerGiftSendDetail = txtOwnerGiftSendDetail;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftCallbackViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftCallbackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that only the addView below can attach the root, and that call
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.gift_callback_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftCallbackViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first; a failed lookup breaks out with id naming that view, and the
    // code after the block turns it into an exception.
    missingId: {
      id = R.id.group_owner_gift;
      ConstraintLayout groupOwnerGift = ViewBindings.findChildViewById(rootView, id);
      if (groupOwnerGift == null) {
        break missingId;
      }

      id = R.id.img_gift;
      AppCompatImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.img_owner_gift_profile;
      // The result is assigned as ProfileWithFrameView, so a view of another class under
      // img_owner_gift_profile fails here with ClassCastException rather than giving null.
      ProfileWithFrameView imgOwnerGiftProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgOwnerGiftProfile == null) {
        break missingId;
      }

      id = R.id.lottie_gift;
      LottieAnimationView lottieGift = ViewBindings.findChildViewById(rootView, id);
      if (lottieGift == null) {
        break missingId;
      }

      // The root is used directly instead of being searched, because findChildViewById only looks
      // below the root; the cast throws ClassCastException if the root is not a
      // LinearLayoutCompat, before the remaining four lookups run.
      LinearLayoutCompat rootGiftCallbackView = (LinearLayoutCompat) rootView;

      id = R.id.txt_gift_amount;
      AppCompatTextView txtGiftAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftAmount == null) {
        break missingId;
      }

      id = R.id.txt_group;
      LinearLayoutCompat txtGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtGroup == null) {
        break missingId;
      }

      id = R.id.txt_owner_gift_name;
      AppCompatTextView txtOwnerGiftName = ViewBindings.findChildViewById(rootView, id);
      if (txtOwnerGiftName == null) {
        break missingId;
      }

      id = R.id.txt_owner_gift_send_detail;
      AppCompatTextView txtOwnerGiftSendDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtOwnerGiftSendDetail == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, once as the root and once as
      // rootGiftCallbackView.
      return new GiftCallbackViewBinding((LinearLayoutCompat) rootView, groupOwnerGift, imgGift,
          imgOwnerGiftProfile, lottieGift, rootGiftCallbackView, txtGiftAmount, txtGroup,
          txtOwnerGiftName, txtOwnerGiftSendDetail);
    }
    // Only a break reaches this point; if txt_group is the first missing view, the message reports
    // that id even though all earlier lookups matched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
