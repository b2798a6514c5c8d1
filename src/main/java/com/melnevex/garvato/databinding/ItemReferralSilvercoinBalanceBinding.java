/*
 * Binds the card-rooted item_referral_silvercoin_balance layout to typed fields. These cover the
 * coin count, image and label, a claim text, a retry image, an error FrameLayout, a
 * ConstraintLayout Group, and appCompatTextView3. inflate produces the tree and hands its root to
 * bind. bind resolves eight ids in sequence and either returns the filled binding or throws for
 * the first id it cannot find.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemReferralSilvercoinBalanceBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  /**
   * As a ConstraintLayout Group, its visibility is applied to the views it references, so one call
   * can show or hide them together.
   */
  @NonNull
  public final Group groupViewError;

  @NonNull
  public final AppCompatTextView itemClaimCoin;

  /**
   * This field is held as a FrameLayout, so it can be used as a ViewGroup. The lookup throws
   * ClassCastException if the view with this id is of another type.
   */
  @NonNull
  public final FrameLayout itemFrameError;

  @NonNull
  public final AppCompatTextView itemMyCoinCount;

  @NonNull
  public final AppCompatImageView itemMyCoinImage;

  @NonNull
  public final AppCompatTextView myCoinLabel;

  @NonNull
  public final AppCompatImageView retryImage;

  /**
   * The argument order must match the call in bind. Several parameters share AppCompatTextView or
   * AppCompatImageView, so a swapped pair still compiles but wires the wrong views.
   */
  public ItemReferralSilvercoinBalanceBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView appCompatTextView3, @NonNull Group groupViewError,
      @NonNull AppCompatTextView itemClaimCoin, @NonNull FrameLayout itemFrameError,
      @NonNull AppCompatTextView itemMyCoinCount, @NonNull AppCompatImageView itemMyCoinImage,
      @NonNull AppCompatTextView myCoinLabel, @NonNull AppCompatImageView retryImage) {
    this.rootView = rootView;
    this.appCompatTextView3 = appCompatTextView3;
    this.groupViewError = groupViewError;
    this.itemClaimCoin = itemClaimCoin;
    this.itemFrameError = itemFrameError;
    this.itemMyCoinCount = itemMyCoinCount;
    this.itemMyCoinImage = itemMyCoinImage;
    this.myCoinLabel = myCoinLabel;
    this.retryImage = retryImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferralSilvercoinBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferralSilvercoinBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params. The manual addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_referral_silvercoin_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferralSilvercoinBalanceBinding bind(@NonNull View rootView) {
    // Only direct children of the root are looked up; the id of the first missing one is reported.
    int id;
    missingId: {
      // This is the first of eight ordered checks. If several ids are missing, the earliest in
      // this sequence is the one reported, for example appCompatTextView3 before retry_image.
      id = R.id.appCompatTextView3;
      AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = R.id.group_view_error;
      Group groupViewError = ViewBindings.findChildViewById(rootView, id);
      if (groupViewError == null) {
        break missingId;
      }

      id = R.id.item_claim_coin;
      AppCompatTextView itemClaimCoin = ViewBindings.findChildViewById(rootView, id);
      if (itemClaimCoin == null) {
        break missingId;
      }

      id = R.id.item_frame_error;
      FrameLayout itemFrameError = ViewBindings.findChildViewById(rootView, id);
      if (itemFrameError == null) {
        break missingId;
      }

      id = R.id.item_my_coin_count;
      AppCompatTextView itemMyCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (itemMyCoinCount == null) {
        break missingId;
      }

      id = R.id.item_my_coin_image;
      AppCompatImageView itemMyCoinImage = ViewBindings.findChildViewById(rootView, id);
      if (itemMyCoinImage == null) {
        break missingId;
      }

      id = R.id.my_coin_label;
      AppCompatTextView myCoinLabel = ViewBindings.findChildViewById(rootView, id);
      if (myCoinLabel == null) {
        break missingId;
      }

      id = R.id.retry_image;
      AppCompatImageView retryImage = ViewBindings.findChildViewById(rootView, id);
      if (retryImage == null) {
        break missingId;
      }

      // This point is reached only when every lookup found its view; the CardView cast still
      // throws if the layout's root is of another type.
      return new ItemReferralSilvercoinBalanceBinding((CardView) rootView, appCompatTextView3,
          groupViewError, itemClaimCoin, itemFrameError, itemMyCoinCount, itemMyCoinImage,
          myCoinLabel, retryImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
