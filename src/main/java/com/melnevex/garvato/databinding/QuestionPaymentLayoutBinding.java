/*
 * Binds the question_payment_layout resource to typed fields: thirty child views plus the
 * LinearLayout root. These cover the coin, point, point-with-coin and ticket pay buttons, their
 * price and count labels, the discount group and the priority checkbox area. Control runs one way:
 * either inflate overload inflates the layout and passes its root to bind, which looks up every id
 * in a fixed order and then calls the constructor. bind also accepts a view tree inflated
 * elsewhere. The binding keeps no state beyond its final view references, so nothing needs
 * resetting or ordering after construction.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.DiscountCodeView;

public final class QuestionPaymentLayoutBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind casts the view it receives to
   * LinearLayout, so the layout's top element has to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Barrier barrierPriorityTitle;

  @NonNull
  public final LinearLayout btnPayByCoin;

  @NonNull
  public final LinearLayout btnPayByPoint;

  @NonNull
  public final LinearLayout btnPayByPointWithCoin;

  @NonNull
  public final LinearLayout btnPayByTicket;

  @NonNull
  public final LinearLayout btnRetryGetTicket;

  @NonNull
  public final ConstraintLayout btnShowDiscount;

  @NonNull
  public final AppCompatCheckBox cbPriority;

  @NonNull
  public final DiscountCodeView discountCodeView;

  @NonNull
  public final LinearLayout groupDiscount;

  @NonNull
  public final LinearLayout groupPointCount;

  @NonNull
  public final LinearLayout groupTicketCount;

  @NonNull
  public final ImageView imageView50;

  @NonNull
  public final ImageView imgAddCoin;

  @NonNull
  public final ImageView imgAddPoint;

  @NonNull
  public final AppCompatImageView imvPriorityNoticeIcon;

  @NonNull
  public final LinearLayout payButtonView;

  @NonNull
  public final LinearLayout payByPointCoinView;

  @NonNull
  public final ConstraintLayout priorityContainer;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView txtBtnCoinPrice;

  @NonNull
  public final TextView txtBtnPointPrice;

  @NonNull
  public final TextView txtBtnPointPriceWithCoin;

  @NonNull
  public final TextView txtBtnTicketCountdown;

  @NonNull
  public final TextView txtOr;

  @NonNull
  public final TextView txtPaymentTitle;

  @NonNull
  public final TextView txtPointCount;

  @NonNull
  public final TextView txtPointOrCoint;

  @NonNull
  public final AppCompatTextView txtPriorityTitle;

  @NonNull
  public final TextView txtTicketCount;

  public QuestionPaymentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrierPriorityTitle, @NonNull LinearLayout btnPayByCoin,
      @NonNull LinearLayout btnPayByPoint, @NonNull LinearLayout btnPayByPointWithCoin,
      @NonNull LinearLayout btnPayByTicket, @NonNull LinearLayout btnRetryGetTicket,
      @NonNull ConstraintLayout btnShowDiscount, @NonNull AppCompatCheckBox cbPriority,
      @NonNull DiscountCodeView discountCodeView, @NonNull LinearLayout groupDiscount,
      @NonNull LinearLayout groupPointCount, @NonNull LinearLayout groupTicketCount,
      @NonNull ImageView imageView50, @NonNull ImageView imgAddCoin, @NonNull ImageView imgAddPoint,
      @NonNull AppCompatImageView imvPriorityNoticeIcon, @NonNull LinearLayout payButtonView,
      @NonNull LinearLayout payByPointCoinView, @NonNull ConstraintLayout priorityContainer,
      @NonNull TextView textView37, @NonNull TextView txtBtnCoinPrice,
      @NonNull TextView txtBtnPointPrice, @NonNull TextView txtBtnPointPriceWithCoin,
      @NonNull TextView txtBtnTicketCountdown, @NonNull TextView txtOr,
      @NonNull TextView txtPaymentTitle, @NonNull TextView txtPointCount,
      @NonNull TextView txtPointOrCoint, @NonNull AppCompatTextView txtPriorityTitle,
      @NonNull TextView txtTicketCount) {
    this.rootView = rootView;
    this.barrierPriorityTitle = barrierPriorityTitle;
    this.btnPayByCoin = btnPayByCoin;
    this.btnPayByPoint = btnPayByPoint;
    this.btnPayByPointWithCoin = btnPayByPointWithCoin;
    this.btnPayByTicket = btnPayByTicket;
    this.btnRetryGetTicket = btnRetryGetTicket;
    this.btnShowDiscount = btnShowDiscount;
    this.cbPriority = cbPriority;
    this.discountCodeView = discountCodeView;
    this.groupDiscount = groupDiscount;
    this.groupPointCount = groupPointCount;
    this.groupTicketCount = groupTicketCount;
    this.imageView50 = imageView50;
    this.imgAddCoin = imgAddCoin;
    this.imgAddPoint = imgAddPoint;
    this.imvPriorityNoticeIcon = imvPriorityNoticeIcon;
    this.payButtonView = payButtonView;
    this.payByPointCoinView = payByPointCoinView;
    this.priorityContainer = priorityContainer;
    this.textView37 = textView37;
    this.txtBtnCoinPrice = txtBtnCoinPrice;
    this.txtBtnPointPrice = txtBtnPointPrice;
    this.txtBtnPointPriceWithCoin = txtBtnPointPriceWithCoin;
    this.txtBtnTicketCountdown = txtBtnTicketCountdown;
    this.txtOr = txtOr;
    this.txtPaymentTitle = txtPaymentTitle;
    this.txtPointCount = txtPointCount;
    this.txtPointOrCoint = txtPointOrCoint;
    this.txtPriorityTitle = txtPriorityTitle;
    this.txtTicketCount = txtTicketCount;
  }

  /**
   * Returns the same LinearLayout on every call, ready to be set as content or added to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached; the caller adds getRoot() to a hierarchy itself.
   */
  @NonNull
  public static QuestionPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, because with true
    // LayoutInflater would return parent instead of the layout's own root, and bind needs that
    // root. parent is still passed so the root's layout parameters are built for that container.
    View root = inflater.inflate(R.layout.question_payment_layout, parent, false);
    if (attachToParent) {
      // parent is @Nullable, yet when attachToParent is true a null parent makes this call throw a
      // NullPointerException, so a real container is needed whenever attaching.
      parent.addView(root);
    }
    // A missing view surfaces here as the exception from bind, after the root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Checks the views in a fixed order and returns a binding only if every lookup succeeds;
   * otherwise it throws a NullPointerException naming the first id that was not found.
   */
  @NonNull
  public static QuestionPaymentLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and tells the code
    // after the block which lookup failed.
    int id;
    // Labeled block: each failed lookup breaks straight to the error code below, skipping all
    // later lookups and the constructor; the block can never fall through, because it ends in a
    // return.
    missingId: {
      id = R.id.barrier_priority_title;
      // findChildViewById returns its result typed by this assignment, so a view that has this id
      // but is not a Barrier causes a ClassCastException here rather than a null result; the same
      // holds for every typed lookup below.
      Barrier barrierPriorityTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierPriorityTitle == null) {
        break missingId;
      }

      id = R.id.btn_pay_by_coin;
      LinearLayout btnPayByCoin = ViewBindings.findChildViewById(rootView, id);
      if (btnPayByCoin == null) {
        break missingId;
      }

      // Example: if btn_pay_by_point is absent, id already holds R.id.btn_pay_by_point when the
      // break runs, so the message names that view, and btn_pay_by_point_with_coin and everything
      // after it are never looked up.
      id = R.id.btn_pay_by_point;
      LinearLayout btnPayByPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnPayByPoint == null) {
        break missingId;
      }

      id = R.id.btn_pay_by_point_with_coin;
      LinearLayout btnPayByPointWithCoin = ViewBindings.findChildViewById(rootView, id);
      if (btnPayByPointWithCoin == null) {
        break missingId;
      }

      id = R.id.btn_pay_by_ticket;
      LinearLayout btnPayByTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnPayByTicket == null) {
        break missingId;
      }

      id = R.id.btn_retry_get_ticket;
      LinearLayout btnRetryGetTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryGetTicket == null) {
        break missingId;
      }

      id = R.id.btn_show_discount;
      ConstraintLayout btnShowDiscount = ViewBindings.findChildViewById(rootView, id);
      if (btnShowDiscount == null) {
        break missingId;
      }

      id = R.id.cb_priority;
      AppCompatCheckBox cbPriority = ViewBindings.findChildViewById(rootView, id);
      if (cbPriority == null) {
        break missingId;
      }

      id = R.id.discount_code_view;
      // The order of these blocks decides which id is reported when several are missing;
      // reordering them changes the message but not whether bind succeeds.
      DiscountCodeView discountCodeView = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeView == null) {
        break missingId;
      }

      id = R.id.group_discount;
      LinearLayout groupDiscount = ViewBindings.findChildViewById(rootView, id);
      if (groupDiscount == null) {
        break missingId;
      }

      id = R.id.group_point_count;
      LinearLayout groupPointCount = ViewBindings.findChildViewById(rootView, id);
      if (groupPointCount == null) {
        break missingId;
      }

      id = R.id.group_ticket_count;
      LinearLayout groupTicketCount = ViewBindings.findChildViewById(rootView, id);
      if (groupTicketCount == null) {
        break missingId;
      }

      id = R.id.imageView50;
      ImageView imageView50 = ViewBindings.findChildViewById(rootView, id);
      if (imageView50 == null) {
        break missingId;
      }

      id = R.id.img_add_coin;
      ImageView imgAddCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgAddCoin == null) {
        break missingId;
      }

      id = R.id.img_add_point;
      ImageView imgAddPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgAddPoint == null) {
        break missingId;
      }

      id = R.id.imv_priority_notice_icon;
      AppCompatImageView imvPriorityNoticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvPriorityNoticeIcon == null) {
        break missingId;
      }

      id = R.id.pay_button_view;
      LinearLayout payButtonView = ViewBindings.findChildViewById(rootView, id);
      if (payButtonView == null) {
        break missingId;
      }

      id = R.id.pay_by_point_coin_view;
      LinearLayout payByPointCoinView = ViewBindings.findChildViewById(rootView, id);
      if (payByPointCoinView == null) {
        break missingId;
      }

      id = R.id.priority_container;
      ConstraintLayout priorityContainer = ViewBindings.findChildViewById(rootView, id);
      if (priorityContainer == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.txt_btn_coin_price;
      TextView txtBtnCoinPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnCoinPrice == null) {
        break missingId;
      }

      id = R.id.txt_btn_point_price;
      TextView txtBtnPointPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnPointPrice == null) {
        break missingId;
      }

      id = R.id.txt_btn_point_price_with_coin;
      TextView txtBtnPointPriceWithCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnPointPriceWithCoin == null) {
        break missingId;
      }

      id = R.id.txt_btn_ticket_countdown;
      TextView txtBtnTicketCountdown = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnTicketCountdown == null) {
        break missingId;
      }

      id = R.id.txt_or;
      TextView txtOr = ViewBindings.findChildViewById(rootView, id);
      if (txtOr == null) {
        break missingId;
      }

      id = R.id.txt_payment_title;
      TextView txtPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentTitle == null) {
        break missingId;
      }

      id = R.id.txt_point_count;
      TextView txtPointCount = ViewBindings.findChildViewById(rootView, id);
      if (txtPointCount == null) {
        break missingId;
      }

      id = R.id.txt_point_or_coint;
      TextView txtPointOrCoint = ViewBindings.findChildViewById(rootView, id);
      if (txtPointOrCoint == null) {
        break missingId;
      }

      id = R.id.txt_priority_title;
      AppCompatTextView txtPriorityTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPriorityTitle == null) {
        break missingId;
      }

      // Last check, so reaching the return below means all thirty views were found.
      id = R.id.txt_ticket_count;
      TextView txtTicketCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTicketCount == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every child lookup has passed, so a root of
      // another type fails with a ClassCastException instead of the missing-view message.
      return new QuestionPaymentLayoutBinding((LinearLayout) rootView, barrierPriorityTitle,
          btnPayByCoin, btnPayByPoint, btnPayByPointWithCoin, btnPayByTicket, btnRetryGetTicket,
          btnShowDiscount, cbPriority, discountCodeView, groupDiscount, groupPointCount,
          groupTicketCount, imageView50, imgAddCoin, imgAddPoint, imvPriorityNoticeIcon,
          payButtonView, payByPointCoinView, priorityContainer, textView37, txtBtnCoinPrice,
          txtBtnPointPrice, txtBtnPointPriceWithCoin, txtBtnTicketCountdown, txtOr, txtPaymentTitle,
          txtPointCount, txtPointOrCoint, txtPriorityTitle, txtTicketCount);
    }
    // Turns the numeric id into its resource name, such as "com.melnevex.garvato:id/txt_or", so the
    // message names the view. Only the first missing view is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though no null is dereferenced, so callers
    // catching by type have to catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
