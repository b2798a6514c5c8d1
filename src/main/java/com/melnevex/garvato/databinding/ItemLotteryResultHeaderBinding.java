/*
 * Looks up the twenty views of the item_lottery_result_header layout, a LinearLayout root and
 * nineteen TextViews, and keeps them in final fields so callers can reach each one without their
 * own lookups. Control runs from inflate, which builds the view tree, into bind, which resolves
 * every id in a fixed order and then calls the constructor. bind can also be used alone on a tree
 * built elsewhere. If an id is absent, bind stops at the first absent one and throws a
 * NullPointerException naming it, so it never returns a binding with a null field.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemLotteryResultHeaderBinding implements ViewBinding {
  /**
   * The same View object that bind received, narrowed to LinearLayout. getRoot returns it, and
   * every TextView below sits somewhere in its subtree.
   */
  public final LinearLayout rootView;

  /**
   * Each view field is final and non-null. For a binding obtained from bind or inflate, every
   * lookup was checked before the constructor ran, so these fields need no null checks.
   */
  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView txt2EndLottery;

  @NonNull
  public final TextView txt2EndPrize;

  @NonNull
  public final TextView txt2EndTitle;

  @NonNull
  public final TextView txt3EndLottery1;

  @NonNull
  public final TextView txt3EndLottery2;

  @NonNull
  public final TextView txt3EndPrize;

  @NonNull
  public final TextView txt3EndTitle;

  @NonNull
  public final TextView txt3FrontLottery1;

  @NonNull
  public final TextView txt3FrontLottery2;

  @NonNull
  public final TextView txt3FrontPrize;

  @NonNull
  public final TextView txt3FrontTitle;

  @NonNull
  public final TextView txtFirstLottery;

  @NonNull
  public final TextView txtFirstPrize;

  @NonNull
  public final TextView txtFirstTitle;

  @NonNull
  public final TextView txtSideFirstPrize;

  @NonNull
  public final TextView txtSideFirstPrizeLottery1;

  @NonNull
  public final TextView txtSideFirstPrizeLottery2;

  @NonNull
  public final TextView txtSideFirstPrizeTitle;

  /**
   * Stores the given views as they are, with no lookup or check of its own. bind is the path that
   * resolves and validates them, so a direct caller must itself ensure that none is null.
   */
  public ItemLotteryResultHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView18, @NonNull TextView txt2EndLottery, @NonNull TextView txt2EndPrize,
      @NonNull TextView txt2EndTitle, @NonNull TextView txt3EndLottery1,
      @NonNull TextView txt3EndLottery2, @NonNull TextView txt3EndPrize,
      @NonNull TextView txt3EndTitle, @NonNull TextView txt3FrontLottery1,
      @NonNull TextView txt3FrontLottery2, @NonNull TextView txt3FrontPrize,
      @NonNull TextView txt3FrontTitle, @NonNull TextView txtFirstLottery,
      @NonNull TextView txtFirstPrize, @NonNull TextView txtFirstTitle,
      @NonNull TextView txtSideFirstPrize, @NonNull TextView txtSideFirstPrizeLottery1,
      @NonNull TextView txtSideFirstPrizeLottery2, @NonNull TextView txtSideFirstPrizeTitle) {
    this.rootView = rootView;
    this.textView18 = textView18;
    this.txt2EndLottery = txt2EndLottery;
    this.txt2EndPrize = txt2EndPrize;
    this.txt2EndTitle = txt2EndTitle;
    this.txt3EndLottery1 = txt3EndLottery1;
    this.txt3EndLottery2 = txt3EndLottery2;
    this.txt3EndPrize = txt3EndPrize;
    this.txt3EndTitle = txt3EndTitle;
    this.txt3FrontLottery1 = txt3FrontLottery1;
    this.txt3FrontLottery2 = txt3FrontLottery2;
    this.txt3FrontPrize = txt3FrontPrize;
    this.txt3FrontTitle = txt3FrontTitle;
    this.txtFirstLottery = txtFirstLottery;
    this.txtFirstPrize = txtFirstPrize;
    this.txtFirstTitle = txtFirstTitle;
    this.txtSideFirstPrize = txtSideFirstPrize;
    this.txtSideFirstPrizeLottery1 = txtSideFirstPrizeLottery1;
    this.txtSideFirstPrizeLottery2 = txtSideFirstPrizeLottery2;
    this.txtSideFirstPrizeTitle = txtSideFirstPrizeTitle;
  }

  /**
   * Implements ViewBinding with the narrower LinearLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates no LayoutParams for the root, so the root's own layout_
   * attributes from the XML are not kept.
   */
  @NonNull
  public static ItemLotteryResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView on
   * it.
   */
  @NonNull
  public static ItemLotteryResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build LayoutParams that suit it, while false stops the
    // inflater from attaching. With true, inflate would return parent instead of the new root, and
    // bind would then get the wrong view.
    View root = inflater.inflate(R.layout.item_lottery_result_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryResultHeaderBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the error path,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.textView18;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null when no view there carries the id.
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.txt_2_end_lottery;
      TextView txt2EndLottery = ViewBindings.findChildViewById(rootView, id);
      if (txt2EndLottery == null) {
        break missingId;
      }

      id = R.id.txt_2_end_prize;
      TextView txt2EndPrize = ViewBindings.findChildViewById(rootView, id);
      if (txt2EndPrize == null) {
        break missingId;
      }

      id = R.id.txt_2_end_title;
      TextView txt2EndTitle = ViewBindings.findChildViewById(rootView, id);
      if (txt2EndTitle == null) {
        break missingId;
      }

      id = R.id.txt_3_end_lottery_1;
      TextView txt3EndLottery1 = ViewBindings.findChildViewById(rootView, id);
      if (txt3EndLottery1 == null) {
        break missingId;
      }

      id = R.id.txt_3_end_lottery_2;
      TextView txt3EndLottery2 = ViewBindings.findChildViewById(rootView, id);
      if (txt3EndLottery2 == null) {
        break missingId;
      }

      id = R.id.txt_3_end_prize;
      TextView txt3EndPrize = ViewBindings.findChildViewById(rootView, id);
      if (txt3EndPrize == null) {
        break missingId;
      }

      id = R.id.txt_3_end_title;
      TextView txt3EndTitle = ViewBindings.findChildViewById(rootView, id);
      if (txt3EndTitle == null) {
        break missingId;
      }

      id = R.id.txt_3_front_lottery_1;
      TextView txt3FrontLottery1 = ViewBindings.findChildViewById(rootView, id);
      if (txt3FrontLottery1 == null) {
        break missingId;
      }

      id = R.id.txt_3_front_lottery_2;
      TextView txt3FrontLottery2 = ViewBindings.findChildViewById(rootView, id);
      if (txt3FrontLottery2 == null) {
        break missingId;
      }

      id = R.id.txt_3_front_prize;
      TextView txt3FrontPrize = ViewBindings.findChildViewById(rootView, id);
      if (txt3FrontPrize == null) {
        break missingId;
      }

      id = R.id.txt_3_front_title;
      TextView txt3FrontTitle = ViewBindings.findChildViewById(rootView, id);
      if (txt3FrontTitle == null) {
        break missingId;
      }

      id = R.id.txt_first_lottery;
      TextView txtFirstLottery = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstLottery == null) {
        break missingId;
      }

      id = R.id.txt_first_prize;
      TextView txtFirstPrize = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstPrize == null) {
        break missingId;
      }

      id = R.id.txt_first_title;
      TextView txtFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstTitle == null) {
        break missingId;
      }

      id = R.id.txt_side_first_prize;
      TextView txtSideFirstPrize = ViewBindings.findChildViewById(rootView, id);
      if (txtSideFirstPrize == null) {
        break missingId;
      }

      id = R.id.txt_side_first_prize_lottery_1;
      TextView txtSideFirstPrizeLottery1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSideFirstPrizeLottery1 == null) {
        break missingId;
      }

      id = R.id.txt_side_first_prize_lottery_2;
      TextView txtSideFirstPrizeLottery2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSideFirstPrizeLottery2 == null) {
        break missingId;
      }

      id = R.id.txt_side_first_prize_title;
      TextView txtSideFirstPrizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSideFirstPrizeTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new ItemLotteryResultHeaderBinding((LinearLayout) rootView, textView18,
          txt2EndLottery, txt2EndPrize, txt2EndTitle, txt3EndLottery1, txt3EndLottery2, txt3EndPrize,
          txt3EndTitle, txt3FrontLottery1, txt3FrontLottery2, txt3FrontPrize, txt3FrontTitle,
          txtFirstLottery, txtFirstPrize, txtFirstTitle, txtSideFirstPrize,
          txtSideFirstPrizeLottery1, txtSideFirstPrizeLottery2, txtSideFirstPrizeTitle);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry. For
    // example, if txt_first_prize is absent, the message ends in id/txt_first_prize.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first failing id in lookup order is named, and ids after it are never checked, so
    // others may be missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
