/*
 * Gives typed access to the views of the dialog_service_filter_tool layout: a barrier, the apply,
 * close and reset buttons, four radio groups with their radio buttons, and a title text. Callers
 * either inflate the layout through one of the inflate overloads or pass an existing root to bind.
 * bind looks up each required child by ID, in field order, and only builds the binding when every
 * lookup succeeds. The first missing child stops the lookups, and bind throws a
 * NullPointerException that names that child's resource ID.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melnevex.garvato.R;

/**
 * Instances are immutable holders: every reference is fixed in the constructor, and getRoot hands
 * back the same ConstraintLayout that was passed in as rootView.
 */
public final class DialogServiceFilterToolBinding implements ViewBinding {
  /**
   * bind casts the root it was given to ConstraintLayout, so a layout whose root is another view
   * type fails with ClassCastException instead of the missing-ID error.
   */
  public final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that draws nothing, but it is still required here, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierActionButtons;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final RadioButton radioBtnCategoryAll;

  @NonNull
  public final RadioButton radioBtnPeriodAllTime;

  @NonNull
  public final RadioButton radioBtnPeriodDaily;

  @NonNull
  public final RadioButton radioBtnPeriodMonthly;

  @NonNull
  public final RadioButton radioBtnPeriodWeekly;

  @NonNull
  public final RadioButton radioBtnPriceAscending;

  @NonNull
  public final RadioButton radioBtnPriceDescending;

  @NonNull
  public final RadioButton radioBtnPriceFree;

  @NonNull
  public final RadioButton radioBtnPriceNotFree;

  @NonNull
  public final RadioButton radioBtnSortByDate;

  @NonNull
  public final RadioButton radioBtnSortByPopular;

  @NonNull
  public final RadioButton radioBtnSortByResponseTime;

  @NonNull
  public final RadioButton radioBtnSortByReviewScore;

  /**
   * Checking a RadioButton inside a RadioGroup unchecks its siblings in that group. bind finds the
   * groups and the buttons separately and does not verify which group holds which button.
   */
  @NonNull
  public final RadioGroup radioGroupCategory;

  @NonNull
  public final RadioGroup radioGroupPeriod;

  @NonNull
  public final RadioGroup radioGroupPrice;

  @NonNull
  public final RadioGroup radioGroupSortBy;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Stores the references as given, with no null checks. Only bind verifies that each view exists,
   * so code that calls the constructor directly must supply real views itself.
   */
  public DialogServiceFilterToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierActionButtons, @NonNull MaterialButton btnApply,
      @NonNull ImageButton btnClose, @NonNull MaterialButton btnReset,
      @NonNull RadioButton radioBtnCategoryAll, @NonNull RadioButton radioBtnPeriodAllTime,
      @NonNull RadioButton radioBtnPeriodDaily, @NonNull RadioButton radioBtnPeriodMonthly,
      @NonNull RadioButton radioBtnPeriodWeekly, @NonNull RadioButton radioBtnPriceAscending,
      @NonNull RadioButton radioBtnPriceDescending, @NonNull RadioButton radioBtnPriceFree,
      @NonNull RadioButton radioBtnPriceNotFree, @NonNull RadioButton radioBtnSortByDate,
      @NonNull RadioButton radioBtnSortByPopular, @NonNull RadioButton radioBtnSortByResponseTime,
      @NonNull RadioButton radioBtnSortByReviewScore, @NonNull RadioGroup radioGroupCategory,
      @NonNull RadioGroup radioGroupPeriod, @NonNull RadioGroup radioGroupPrice,
      @NonNull RadioGroup radioGroupSortBy, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.barrierActionButtons = barrierActionButtons;
    this.btnApply = btnApply;
    this.btnClose = btnClose;
    this.btnReset = btnReset;
    this.radioBtnCategoryAll = radioBtnCategoryAll;
    this.radioBtnPeriodAllTime = radioBtnPeriodAllTime;
    this.radioBtnPeriodDaily = radioBtnPeriodDaily;
    this.radioBtnPeriodMonthly = radioBtnPeriodMonthly;
    this.radioBtnPeriodWeekly = radioBtnPeriodWeekly;
    this.radioBtnPriceAscending = radioBtnPriceAscending;
    this.radioBtnPriceDescending = radioBtnPriceDescending;
    this.radioBtnPriceFree = radioBtnPriceFree;
    this.radioBtnPriceNotFree = radioBtnPriceNotFree;
    this.radioBtnSortByDate = radioBtnSortByDate;
    this.radioBtnSortByPopular = radioBtnSortByPopular;
    this.radioBtnSortByResponseTime = radioBtnSortByResponseTime;
    this.radioBtnSortByReviewScore = radioBtnSortByReviewScore;
    this.radioGroupCategory = radioGroupCategory;
    this.radioGroupPeriod = radioGroupPeriod;
    this.radioGroupPrice = radioGroupPrice;
    this.radioGroupSortBy = radioGroupSortBy;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout_ attributes from the XML are not resolved
   * against any container.
   */
  @NonNull
  public static DialogServiceFilterToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceFilterToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching. parent is used only to build the root's layout
    // params, and any attaching is done by the addView call just below.
    View root = inflater.inflate(R.layout.dialog_service_filter_tool, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child still throws even though the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogServiceFilterToolBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value survives a break and
    // identifies the view that was not found.
    int id;
    // Each step sets id first and then looks up the view, and the first null breaks out of the
    // block. For example, if btn_apply is absent, the break leaves id as R.id.btn_apply, and the
    // lookups from btn_close onward never run.
    missingId: {
      id = R.id.barrier_action_buttons;
      Barrier barrierActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (barrierActionButtons == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      MaterialButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.radio_btn_category_all;
      RadioButton radioBtnCategoryAll = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnCategoryAll == null) {
        break missingId;
      }

      id = R.id.radio_btn_period_all_time;
      RadioButton radioBtnPeriodAllTime = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnPeriodAllTime == null) {
        break missingId;
      }

      id = R.id.radio_btn_period_daily;
      RadioButton radioBtnPeriodDaily = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnPeriodDaily == null) {
        break missingId;
      }

      id = R.id.radio_btn_period_monthly;
      RadioButton radioBtnPeriodMonthly = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnPeriodMonthly == null) {
        break missingId;
      }

      id = R.id.radio_btn_period_weekly;
      RadioButton radioBtnPeriodWeekly = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnPeriodWeekly == null) {
        break missingId;
      }

      id = R.id.radio_btn_price_ascending;
      RadioButton radioBtnPriceAscending = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnPriceAscending == null) {
        break missingId;
      }

      id = R.id.radio_btn_price_descending;
      RadioButton radioBtnPriceDescending = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnPriceDescending == null) {
        break missingId;
      }

      id = R.id.radio_btn_price_free;
      RadioButton radioBtnPriceFree = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnPriceFree == null) {
        break missingId;
      }

      id = R.id.radio_btn_price_not_free;
      RadioButton radioBtnPriceNotFree = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnPriceNotFree == null) {
        break missingId;
      }

      id = R.id.radio_btn_sort_by_date;
      RadioButton radioBtnSortByDate = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnSortByDate == null) {
        break missingId;
      }

      id = R.id.radio_btn_sort_by_popular;
      RadioButton radioBtnSortByPopular = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnSortByPopular == null) {
        break missingId;
      }

      id = R.id.radio_btn_sort_by_response_time;
      RadioButton radioBtnSortByResponseTime = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnSortByResponseTime == null) {
        break missingId;
      }

      id = R.id.radio_btn_sort_by_review_score;
      RadioButton radioBtnSortByReviewScore = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnSortByReviewScore == null) {
        break missingId;
      }

      id = R.id.radio_group_category;
      RadioGroup radioGroupCategory = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupCategory == null) {
        break missingId;
      }

      id = R.id.radio_group_period;
      RadioGroup radioGroupPeriod = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPeriod == null) {
        break missingId;
      }

      id = R.id.radio_group_price;
      RadioGroup radioGroupPrice = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPrice == null) {
        break missingId;
      }

      id = R.id.radio_group_sort_by;
      RadioGroup radioGroupSortBy = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSortBy == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned a view. The root cast comes last, so a
      // wrong root type shows up only after every child was found.
      return new DialogServiceFilterToolBinding((ConstraintLayout) rootView,
          barrierActionButtons, btnApply, btnClose, btnReset, radioBtnCategoryAll,
          radioBtnPeriodAllTime, radioBtnPeriodDaily, radioBtnPeriodMonthly,
          radioBtnPeriodWeekly, radioBtnPriceAscending, radioBtnPriceDescending,
          radioBtnPriceFree, radioBtnPriceNotFree, radioBtnSortByDate, radioBtnSortByPopular,
          radioBtnSortByResponseTime, radioBtnSortByReviewScore, radioGroupCategory,
          radioGroupPeriod, radioGroupPrice, radioGroupSortBy, txtTitle);
    }
    // getResourceName turns the int ID back into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a binding with some
    // fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
