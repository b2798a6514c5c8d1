/*
 * Connects the item_referral_term_and_condition layout to typed fields so callers need no lookups
 * of their own. Both inflate overloads end in bind, and bind can also be given a root that was
 * inflated elsewhere. bind resolves nine descendants by id and stops at the first one it cannot
 * find, raising an error that names it. If all nine are found, it builds an instance whose fields
 * never change afterwards.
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

import com.melnevex.garvato.R;

/**
 * Holds the root of one inflated layout and nine of its descendants; every field is final, so an
 * instance stays tied to the view tree it was built from.
 */
public final class ItemReferralTermAndConditionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemDescFriend;

  @NonNull
  public final AppCompatTextView itemDescMe;

  @NonNull
  public final ConstraintLayout itemHowToFriendLayout;

  @NonNull
  public final AppCompatTextView itemHowToLabel;

  @NonNull
  public final ConstraintLayout itemHowToMeLayout;

  @NonNull
  public final AppCompatImageView itemIconStartFriend;

  @NonNull
  public final AppCompatImageView itemIconStartMe;

  @NonNull
  public final AppCompatTextView itemTerm;

  @NonNull
  public final AppCompatTextView itemTermLabel;

  public ItemReferralTermAndConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemDescFriend, @NonNull AppCompatTextView itemDescMe,
      @NonNull ConstraintLayout itemHowToFriendLayout, @NonNull AppCompatTextView itemHowToLabel,
      @NonNull ConstraintLayout itemHowToMeLayout, @NonNull AppCompatImageView itemIconStartFriend,
      @NonNull AppCompatImageView itemIconStartMe, @NonNull AppCompatTextView itemTerm,
      @NonNull AppCompatTextView itemTermLabel) {
    this.rootView = rootView;
    this.itemDescFriend = itemDescFriend;
    this.itemDescMe = itemDescMe;
    this.itemHowToFriendLayout = itemHowToFriendLayout;
    this.itemHowToLabel = itemHowToLabel;
    this.itemHowToMeLayout = itemHowToMeLayout;
    this.itemIconStartFriend = itemIconStartFriend;
    this.itemIconStartMe = itemIconStartMe;
    this.itemTerm = itemTerm;
    this.itemTermLabel = itemTermLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferralTermAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and its own layout_ attributes have
    // no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferralTermAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the next step, which is why false is passed here.
    View root = inflater.inflate(R.layout.item_referral_term_and_condition, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout lacking a required id fails the same way whether
    // it was inflated here or by the caller.
    return bind(root);
  }

  @NonNull
  public static ItemReferralTermAndConditionBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the view that failed.
      // Lookups run in field order, so if both item_desc_friend and item_term are absent, only
      // item_desc_friend is named.
      id = R.id.item_desc_friend;
      AppCompatTextView itemDescFriend = ViewBindings.findChildViewById(rootView, id);
      if (itemDescFriend == null) {
        break missingId;
      }

      id = R.id.item_desc_me;
      AppCompatTextView itemDescMe = ViewBindings.findChildViewById(rootView, id);
      if (itemDescMe == null) {
        break missingId;
      }

      id = R.id.item_how_to_friend_layout;
      ConstraintLayout itemHowToFriendLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemHowToFriendLayout == null) {
        break missingId;
      }

      id = R.id.item_how_to_label;
      AppCompatTextView itemHowToLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemHowToLabel == null) {
        break missingId;
      }

      id = R.id.item_how_to_me_layout;
      ConstraintLayout itemHowToMeLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemHowToMeLayout == null) {
        break missingId;
      }

      id = R.id.item_icon_start_friend;
      AppCompatImageView itemIconStartFriend = ViewBindings.findChildViewById(rootView, id);
      if (itemIconStartFriend == null) {
        break missingId;
      }

      id = R.id.item_icon_start_me;
      AppCompatImageView itemIconStartMe = ViewBindings.findChildViewById(rootView, id);
      if (itemIconStartMe == null) {
        break missingId;
      }

      id = R.id.item_term;
      AppCompatTextView itemTerm = ViewBindings.findChildViewById(rootView, id);
      if (itemTerm == null) {
        break missingId;
      }

      id = R.id.item_term_label;
      AppCompatTextView itemTermLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemTermLabel == null) {
        break missingId;
      }

      // The root is never looked up, only cast, so a layout whose top element is not a
      // ConstraintLayout throws ClassCastException here instead of the message below.
      return new ItemReferralTermAndConditionBinding((ConstraintLayout) rootView, itemDescFriend,
          itemDescMe, itemHowToFriendLayout, itemHowToLabel, itemHowToMeLayout, itemIconStartFriend,
          itemIconStartMe, itemTerm, itemTermLabel);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, for example one ending in id/item_how_to_label when that label is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
