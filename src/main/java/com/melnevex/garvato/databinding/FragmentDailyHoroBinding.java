/*
 * Gives typed access to the views of the daily horoscope screen, whose root is a FrameLayout. The
 * layout holds unlock buttons, price texts, range buttons, result groups, a service list and a
 * swipe-to-refresh container. A caller inflates through one of the two inflate overloads, or calls
 * bind on a tree it already has. bind resolves all 27 child views one after another and passes
 * them to the constructor in a fixed positional order. A missing view stops the process with an
 * exception that names its resource id, so no half-filled binding is ever returned.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.DailyHoroscopeView;

/**
 * Every field is final and set only by the constructor, so the view references stay fixed for the
 * life of the binding and always belong to the single tree that bind walked.
 */
public final class FragmentDailyHoroBinding implements ViewBinding {
  /**
   * The top of the inflated tree; getRoot returns it and bind casts the given root to this type.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnMonthlyHoro;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final LinearLayout btnUnlockWithCoin;

  @NonNull
  public final LinearLayout btnUnlockWithPoint;

  @NonNull
  public final LinearLayout btnWeeklyHoro;

  @NonNull
  public final LinearLayout btnYearlyHoro;

  @NonNull
  public final DailyHoroscopeView dailyHoroscopeView;

  @NonNull
  public final LinearLayout groupComingSoon;

  @NonNull
  public final LinearLayout groupHoroscopeByRange;

  @NonNull
  public final ConstraintLayout groupHoroscopeResult;

  @NonNull
  public final LinearLayout horoResultLayout;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView42;

  @NonNull
  public final ImageView imgBlur;

  @NonNull
  public final ImageView imgNegativeButton;

  @NonNull
  public final ImageView imgPositiveButton;

  @NonNull
  public final RecyclerView recyclerviewService;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView txtCoinPrice;

  @NonNull
  public final TextView txtFullHoroscope;

  @NonNull
  public final TextView txtNegativeTitle;

  @NonNull
  public final TextView txtOr;

  @NonNull
  public final TextView txtPointPrice;

  @NonNull
  public final TextView txtPositiveTitle;

  @NonNull
  public final LinearLayout unlockLayout;

  /**
   * Takes 28 views by position with no checks. Many parameters share a type (LinearLayout,
   * ImageView, TextView), so two swapped arguments of the same type would still compile but bind
   * the wrong view to a field; the argument order in bind must match this list.
   */
  public FragmentDailyHoroBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnMonthlyHoro, @NonNull LinearLayout btnShare,
      @NonNull LinearLayout btnUnlockWithCoin, @NonNull LinearLayout btnUnlockWithPoint,
      @NonNull LinearLayout btnWeeklyHoro, @NonNull LinearLayout btnYearlyHoro,
      @NonNull DailyHoroscopeView dailyHoroscopeView, @NonNull LinearLayout groupComingSoon,
      @NonNull LinearLayout groupHoroscopeByRange,
      @NonNull ConstraintLayout groupHoroscopeResult, @NonNull LinearLayout horoResultLayout,
      @NonNull ImageView imageView25, @NonNull ImageView imageView42, @NonNull ImageView imgBlur,
      @NonNull ImageView imgNegativeButton, @NonNull ImageView imgPositiveButton,
      @NonNull RecyclerView recyclerviewService, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView textView53, @NonNull TextView textView60, @NonNull TextView txtCoinPrice,
      @NonNull TextView txtFullHoroscope, @NonNull TextView txtNegativeTitle,
      @NonNull TextView txtOr, @NonNull TextView txtPointPrice, @NonNull TextView txtPositiveTitle,
      @NonNull LinearLayout unlockLayout) {
    this.rootView = rootView;
    this.btnMonthlyHoro = btnMonthlyHoro;
    this.btnShare = btnShare;
    this.btnUnlockWithCoin = btnUnlockWithCoin;
    this.btnUnlockWithPoint = btnUnlockWithPoint;
    this.btnWeeklyHoro = btnWeeklyHoro;
    this.btnYearlyHoro = btnYearlyHoro;
    this.dailyHoroscopeView = dailyHoroscopeView;
    this.groupComingSoon = groupComingSoon;
    this.groupHoroscopeByRange = groupHoroscopeByRange;
    this.groupHoroscopeResult = groupHoroscopeResult;
    this.horoResultLayout = horoResultLayout;
    this.imageView25 = imageView25;
    this.imageView42 = imageView42;
    this.imgBlur = imgBlur;
    this.imgNegativeButton = imgNegativeButton;
    this.imgPositiveButton = imgPositiveButton;
    this.recyclerviewService = recyclerviewService;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView53 = textView53;
    this.textView60 = textView60;
    this.txtCoinPrice = txtCoinPrice;
    this.txtFullHoroscope = txtFullHoroscope;
    this.txtNegativeTitle = txtNegativeTitle;
    this.txtOr = txtOr;
    this.txtPointPrice = txtPointPrice;
    this.txtPositiveTitle = txtPositiveTitle;
    this.unlockLayout = unlockLayout;
  }

  /**
   * Narrows the return type from View to FrameLayout, so callers get the concrete root without a
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyHoroBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no layout params from a
    // container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyHoroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params; attach is kept
    // false here so the conditional below decides about insertion.
    View root = inflater.inflate(R.layout.fragment_daily_horo, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches under rootView for each required id in turn and keeps the found views in locals. Only
   * if every search succeeds does it build the binding, so a caller gets either a complete object
   * or an exception.
   */
  @NonNull
  public static FragmentDailyHoroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_monthly_horo;
      // Each step sets id first and then searches; a null result breaks out at once, and the later
      // lookups are never run.
      LinearLayout btnMonthlyHoro = ViewBindings.findChildViewById(rootView, id);
      if (btnMonthlyHoro == null) {
        break missingId;
      }

      id = R.id.btn_share;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_unlock_with_coin;
      LinearLayout btnUnlockWithCoin = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockWithCoin == null) {
        break missingId;
      }

      id = R.id.btn_unlock_with_point;
      LinearLayout btnUnlockWithPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockWithPoint == null) {
        break missingId;
      }

      id = R.id.btn_weekly_horo;
      LinearLayout btnWeeklyHoro = ViewBindings.findChildViewById(rootView, id);
      if (btnWeeklyHoro == null) {
        break missingId;
      }

      id = R.id.btn_yearly_horo;
      LinearLayout btnYearlyHoro = ViewBindings.findChildViewById(rootView, id);
      if (btnYearlyHoro == null) {
        break missingId;
      }

      id = R.id.daily_horoscope_view;
      // findChildViewById returns whatever view has this id, and the assignment casts it to
      // DailyHoroscopeView; a view of another type under this id would fail here with a
      // ClassCastException instead of breaking out.
      DailyHoroscopeView dailyHoroscopeView = ViewBindings.findChildViewById(rootView, id);
      if (dailyHoroscopeView == null) {
        break missingId;
      }

      id = R.id.group_coming_soon;
      LinearLayout groupComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (groupComingSoon == null) {
        break missingId;
      }

      id = R.id.group_horoscope_by_range;
      LinearLayout groupHoroscopeByRange = ViewBindings.findChildViewById(rootView, id);
      if (groupHoroscopeByRange == null) {
        break missingId;
      }

      id = R.id.group_horoscope_result;
      ConstraintLayout groupHoroscopeResult = ViewBindings.findChildViewById(rootView, id);
      if (groupHoroscopeResult == null) {
        break missingId;
      }

      id = R.id.horo_result_layout;
      LinearLayout horoResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (horoResultLayout == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.imageView42;
      ImageView imageView42 = ViewBindings.findChildViewById(rootView, id);
      if (imageView42 == null) {
        break missingId;
      }

      id = R.id.img_blur;
      ImageView imgBlur = ViewBindings.findChildViewById(rootView, id);
      if (imgBlur == null) {
        break missingId;
      }

      id = R.id.img_negative_button;
      ImageView imgNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (imgNegativeButton == null) {
        break missingId;
      }

      id = R.id.img_positive_button;
      ImageView imgPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (imgPositiveButton == null) {
        break missingId;
      }

      id = R.id.recyclerview_service;
      RecyclerView recyclerviewService = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewService == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.txt_coin_price;
      TextView txtCoinPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinPrice == null) {
        break missingId;
      }

      id = R.id.txt_full_horoscope;
      TextView txtFullHoroscope = ViewBindings.findChildViewById(rootView, id);
      if (txtFullHoroscope == null) {
        break missingId;
      }

      id = R.id.txt_negative_title;
      TextView txtNegativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNegativeTitle == null) {
        break missingId;
      }

      id = R.id.txt_or;
      TextView txtOr = ViewBindings.findChildViewById(rootView, id);
      if (txtOr == null) {
        break missingId;
      }

      id = R.id.txt_point_price;
      TextView txtPointPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPointPrice == null) {
        break missingId;
      }

      id = R.id.txt_positive_title;
      TextView txtPositiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPositiveTitle == null) {
        break missingId;
      }

      // The order of steps decides which id gets reported. If both txt_or and unlock_layout are
      // absent, the break happens at txt_or, id still holds that value, and the message names
      // txt_or even though unlock_layout is missing too.
      id = R.id.unlock_layout;
      LinearLayout unlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (unlockLayout == null) {
        break missingId;
      }

      // The given root must be a FrameLayout for this cast to succeed; bind checks only the child
      // ids, not the root's type.
      return new FragmentDailyHoroBinding((FrameLayout) rootView, btnMonthlyHoro, btnShare,
          btnUnlockWithCoin, btnUnlockWithPoint, btnWeeklyHoro, btnYearlyHoro, dailyHoroscopeView,
          groupComingSoon, groupHoroscopeByRange, groupHoroscopeResult, horoResultLayout,
          imageView25, imageView42, imgBlur, imgNegativeButton, imgPositiveButton,
          recyclerviewService, swipeRefreshLayout, textView53, textView60, txtCoinPrice,
          txtFullHoroscope, txtNegativeTitle, txtOr, txtPointPrice, txtPositiveTitle,
          unlockLayout);
    }
    // Turns the numeric id into its full name, for example "com.melnevex.garvato:id/txt_or", so the
    // exception points at the view by name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is always the one from the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
