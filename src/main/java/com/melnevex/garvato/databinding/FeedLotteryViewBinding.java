/*
 * Binds the views of the feed_lottery_view layout into typed fields, so callers reach the lottery
 * card's title, prize names and prize numbers without doing their own lookups. inflate builds the
 * view tree from the layout and hands its root to bind. bind looks up each required child by ID in
 * a fixed order and passes them all to the constructor. It stops and throws at the first child it
 * cannot find, so a returned binding has every field filled. The root ConstraintLayout is stored
 * twice, as rootLayout and rootView, and getRoot returns rootLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

/**
 * Each field is final and set once in the constructor, so a binding keeps pointing at the views of
 * the tree it was built from.
 */
public final class FeedLotteryViewBinding implements ViewBinding {
  /**
   * This is the same object as rootView, because bind passes the one cast root to both constructor
   * parameters.
   */
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout groupMore;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView txtFirstPrizeName;

  @NonNull
  public final TextView txtFirstPrizeNumber;

  @NonNull
  public final TextView txtFourthPrizeName;

  @NonNull
  public final TextView txtFourthPrizeNumber;

  @NonNull
  public final TextView txtSecondPrizeName;

  @NonNull
  public final TextView txtSecondPrizeNumber1;

  @NonNull
  public final TextView txtSecondPrizeNumber2;

  @NonNull
  public final TextView txtThirdPrizeName;

  @NonNull
  public final TextView txtThirdPrizeNumber1;

  @NonNull
  public final TextView txtThirdPrizeNumber2;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleService;

  @NonNull
  public final TextView txtViewMore;

  /**
   * Stores each argument as given, without checks; bind is the path that supplies views already
   * found, while a direct caller must pass them itself.
   */
  public FeedLotteryViewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout groupMore, @NonNull ImageView imgBackground, @NonNull ImageView imgMore,
      @NonNull ConstraintLayout rootView,
      @NonNull TextView txtFirstPrizeName, @NonNull TextView txtFirstPrizeNumber,
      @NonNull TextView txtFourthPrizeName, @NonNull TextView txtFourthPrizeNumber,
      @NonNull TextView txtSecondPrizeName, @NonNull TextView txtSecondPrizeNumber1,
      @NonNull TextView txtSecondPrizeNumber2, @NonNull TextView txtThirdPrizeName,
      @NonNull TextView txtThirdPrizeNumber1, @NonNull TextView txtThirdPrizeNumber2,
      @NonNull TextView txtTitle, @NonNull TextView txtTitleService, @NonNull TextView txtViewMore) {
    this.rootLayout = rootLayout;
    this.groupMore = groupMore;
    this.imgBackground = imgBackground;
    this.imgMore = imgMore;
    this.rootView = rootView;
    this.txtFirstPrizeName = txtFirstPrizeName;
    this.txtFirstPrizeNumber = txtFirstPrizeNumber;
    this.txtFourthPrizeName = txtFourthPrizeName;
    this.txtFourthPrizeNumber = txtFourthPrizeNumber;
    this.txtSecondPrizeName = txtSecondPrizeName;
    this.txtSecondPrizeNumber1 = txtSecondPrizeNumber1;
    this.txtSecondPrizeNumber2 = txtSecondPrizeNumber2;
    this.txtThirdPrizeName = txtThirdPrizeName;
    this.txtThirdPrizeNumber1 = txtThirdPrizeNumber1;
    this.txtThirdPrizeNumber2 = txtThirdPrizeNumber2;
    this.txtTitle = txtTitle;
    this.txtTitleService = txtTitleService;
    this.txtViewMore = txtViewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FeedLotteryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached to nothing and the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedLotteryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so that inflate returns the layout's own root rather than
    // the parent; bind needs that root, and the view is added by hand below when asked.
    View root = inflater.inflate(R.layout.feed_lottery_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedLotteryViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that is reported.
    int id;
    missingId: {
      // id is set before each search, so a break leaves it naming the view that failed, and only
      // the first missing view in this order is reported. For example, if group_more exists but
      // img_background does not, the message names img_background even if later views are also
      // absent.
      id = R.id.group_more;
      // findChildViewById is generic, so its result is cast to LinearLayout on assignment; a view
      // with this ID but another class raises ClassCastException before the null check runs.
      LinearLayout groupMore = ViewBindings.findChildViewById(rootView, id);
      if (groupMore == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      // The root is cast only after the first three children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.txt_first_prize_name;
      TextView txtFirstPrizeName = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstPrizeName == null) {
        break missingId;
      }

      id = R.id.txt_first_prize_number;
      TextView txtFirstPrizeNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstPrizeNumber == null) {
        break missingId;
      }

      id = R.id.txt_fourth_prize_name;
      TextView txtFourthPrizeName = ViewBindings.findChildViewById(rootView, id);
      if (txtFourthPrizeName == null) {
        break missingId;
      }

      id = R.id.txt_fourth_prize_number;
      TextView txtFourthPrizeNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtFourthPrizeNumber == null) {
        break missingId;
      }

      id = R.id.txt_second_prize_name;
      TextView txtSecondPrizeName = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondPrizeName == null) {
        break missingId;
      }

      id = R.id.txt_second_prize_number_1;
      TextView txtSecondPrizeNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondPrizeNumber1 == null) {
        break missingId;
      }

      id = R.id.txt_second_prize_number_2;
      TextView txtSecondPrizeNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondPrizeNumber2 == null) {
        break missingId;
      }

      id = R.id.txt_third_prize_name;
      TextView txtThirdPrizeName = ViewBindings.findChildViewById(rootView, id);
      if (txtThirdPrizeName == null) {
        break missingId;
      }

      id = R.id.txt_third_prize_number_1;
      TextView txtThirdPrizeNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (txtThirdPrizeNumber1 == null) {
        break missingId;
      }

      id = R.id.txt_third_prize_number_2;
      TextView txtThirdPrizeNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (txtThirdPrizeNumber2 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_service;
      TextView txtTitleService = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleService == null) {
        break missingId;
      }

      id = R.id.txt_view_more;
      TextView txtViewMore = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMore == null) {
        break missingId;
      }

      return new FeedLotteryViewBinding(constraintLayout, groupMore, imgBackground,
          imgMore, constraintLayout, txtFirstPrizeName, txtFirstPrizeNumber, txtFourthPrizeName,
          txtFourthPrizeNumber, txtSecondPrizeName, txtSecondPrizeNumber1, txtSecondPrizeNumber2,
          txtThirdPrizeName, txtThirdPrizeNumber1, txtThirdPrizeNumber2, txtTitle, txtTitleService,
          txtViewMore);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message, and throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
