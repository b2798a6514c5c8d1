/*
 * Wraps the gift bottom sheet layout so its views can be used without repeated findViewById calls.
 * `inflate` builds the view tree from `R.layout.gift_bottom_sheet`, adds it to a parent only on
 * request, and hands the root to `bind`. `bind` looks up thirteen child views by id in a fixed
 * order and stores them, with the root, in final fields. Callers then reach the coin balance
 * views, gift amount controls, super deal texts, tab strip and pager through one object for as
 * long as it lives.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melnevex.garvato.R;

/**
 * Holds the root ConstraintLayout and thirteen required child views; every reference is final and
 * set once by the constructor, so an instance always reflects the tree it was bound to and is
 * never rebound.
 */
public final class GiftBottomSheetBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind obtains it by casting the view it was given
   * rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout groupCoinBalance;

  @NonNull
  public final TextView groupSendGift;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final AppCompatImageView imgAddGift;

  @NonNull
  public final AppCompatImageView imgRemoveGift;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final LinearLayout superDealLayout;

  @NonNull
  public final AppCompatTextView superDealMessage;

  @NonNull
  public final AppCompatTextView superDealTitle;

  @NonNull
  public final TabLayout tabLayoutStrip;

  @NonNull
  public final TextView txtCoinBalance;

  @NonNull
  public final TextView txtGiftAmount;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the views exactly as passed and checks none of them; bind is the path that guarantees
   * each argument was actually found in the tree.
   */
  public GiftBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout groupCoinBalance, @NonNull TextView groupSendGift,
      @NonNull LinearLayout headerLayout, @NonNull AppCompatImageView imgAddGift,
      @NonNull AppCompatImageView imgRemoveGift, @NonNull LinearLayout linearLayout15,
      @NonNull LinearLayout superDealLayout, @NonNull AppCompatTextView superDealMessage,
      @NonNull AppCompatTextView superDealTitle, @NonNull TabLayout tabLayoutStrip,
      @NonNull TextView txtCoinBalance, @NonNull TextView txtGiftAmount,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.groupCoinBalance = groupCoinBalance;
    this.groupSendGift = groupSendGift;
    this.headerLayout = headerLayout;
    this.imgAddGift = imgAddGift;
    this.imgRemoveGift = imgRemoveGift;
    this.linearLayout15 = linearLayout15;
    this.superDealLayout = superDealLayout;
    this.superDealMessage = superDealMessage;
    this.superDealTitle = superDealTitle;
    this.tabLayoutStrip = tabLayoutStrip;
    this.txtCoinBalance = txtCoinBalance;
    this.txtGiftAmount = txtGiftAmount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root receives no layout params from a container and is returned
   * detached.
   */
  @NonNull
  public static GiftBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root while a non-null parent can still
    // supply layout params; the explicit addView below does the attaching, so the root ends up in
    // the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.gift_bottom_sheet, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftBottomSheetBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    // Any break leaves this block and falls through to the throw; only a complete set of matches
    // reaches the return inside it.
    missingId: {
      id = R.id.group_coin_balance;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when nothing carries the id.
      LinearLayout groupCoinBalance = ViewBindings.findChildViewById(rootView, id);
      if (groupCoinBalance == null) {
        break missingId;
      }

      id = R.id.group_send_gift;
      TextView groupSendGift = ViewBindings.findChildViewById(rootView, id);
      if (groupSendGift == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.img_add_gift;
      AppCompatImageView imgAddGift = ViewBindings.findChildViewById(rootView, id);
      if (imgAddGift == null) {
        break missingId;
      }

      id = R.id.img_remove_gift;
      AppCompatImageView imgRemoveGift = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveGift == null) {
        break missingId;
      }

      id = R.id.linearLayout15;
      LinearLayout linearLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout15 == null) {
        break missingId;
      }

      id = R.id.super_deal_layout;
      LinearLayout superDealLayout = ViewBindings.findChildViewById(rootView, id);
      if (superDealLayout == null) {
        break missingId;
      }

      id = R.id.super_deal_message;
      AppCompatTextView superDealMessage = ViewBindings.findChildViewById(rootView, id);
      if (superDealMessage == null) {
        break missingId;
      }

      id = R.id.super_deal_title;
      AppCompatTextView superDealTitle = ViewBindings.findChildViewById(rootView, id);
      if (superDealTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout_strip;
      TabLayout tabLayoutStrip = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutStrip == null) {
        break missingId;
      }

      id = R.id.txt_coin_balance;
      TextView txtCoinBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinBalance == null) {
        break missingId;
      }

      id = R.id.txt_gift_amount;
      TextView txtGiftAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftAmount == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another root type fails here with
      // ClassCastException even after all thirteen lookups succeeded.
      return new GiftBottomSheetBinding((ConstraintLayout) rootView, groupCoinBalance,
          groupSendGift, headerLayout, imgAddGift, imgRemoveGift, linearLayout15, superDealLayout,
          superDealMessage, superDealTitle, tabLayoutStrip, txtCoinBalance, txtGiftAmount,
          viewPager);
    }
    // Reached only through a break; for example, if tab_layout_strip is absent while the nine
    // lookups before it succeed, id still holds R.id.tab_layout_strip and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an exception rather than a null field, so a caller never receives
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
