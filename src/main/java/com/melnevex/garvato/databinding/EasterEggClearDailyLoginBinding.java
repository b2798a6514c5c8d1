/*
 * View binding for a layout rooted at a LinearLayout that holds a Spinner, a Switch and eight
 * TextViews, all of them required. inflate creates the tree unattached, attaches it to the parent
 * only on request and hands the root to bind. bind resolves the ten ids in a fixed order inside a
 * labelled block and keeps the current id in a local. The first null lookup jumps past the
 * constructor to code that throws with that id's resource name, so a successful bind yields only
 * non-null fields.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

/**
 * Holds no state beyond the views passed to its constructor, which are final and never reassigned.
 */
public final class EasterEggClearDailyLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Spinner spinnerCardOfTheDay;

  @NonNull
  public final Switch switchShowAllPopupDialog;

  @NonNull
  public final TextView txtCardOfTheDayHaveOpenAlready;

  @NonNull
  public final TextView txtCardOfTheDayNotiTime;

  @NonNull
  public final TextView txtClearAllPopupQueueState;

  @NonNull
  public final TextView txtClearCardOfTheDay;

  @NonNull
  public final TextView txtClearDailyLogin;

  @NonNull
  public final TextView txtIntroHaveShownAlready;

  @NonNull
  public final TextView txtResetIntroAndPopup;

  @NonNull
  public final TextView txtShowPopupSetBirthdayDate;

  /**
   * Stores its arguments without checks; the non-null guarantee comes from bind, so calling this
   * directly with nulls leaves null fields.
   */
  public EasterEggClearDailyLoginBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner spinnerCardOfTheDay, @NonNull Switch switchShowAllPopupDialog,
      @NonNull TextView txtCardOfTheDayHaveOpenAlready,
      @NonNull TextView txtCardOfTheDayNotiTime, @NonNull TextView txtClearAllPopupQueueState,
      @NonNull TextView txtClearCardOfTheDay, @NonNull TextView txtClearDailyLogin,
      @NonNull TextView txtIntroHaveShownAlready, @NonNull TextView txtResetIntroAndPopup,
      @NonNull TextView txtShowPopupSetBirthdayDate) {
    this.rootView = rootView;
    this.spinnerCardOfTheDay = spinnerCardOfTheDay;
    this.switchShowAllPopupDialog = switchShowAllPopupDialog;
    this.txtCardOfTheDayHaveOpenAlready = txtCardOfTheDayHaveOpenAlready;
    this.txtCardOfTheDayNotiTime = txtCardOfTheDayNotiTime;
    this.txtClearAllPopupQueueState = txtClearAllPopupQueueState;
    this.txtClearCardOfTheDay = txtClearCardOfTheDay;
    this.txtClearDailyLogin = txtClearDailyLogin;
    this.txtIntroHaveShownAlready = txtIntroHaveShownAlready;
    this.txtResetIntroAndPopup = txtResetIntroAndPopup;
    this.txtShowPopupSetBirthdayDate = txtShowPopupSetBirthdayDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind, which is the layout's root and not its parent.
    return rootView;
  }

  @NonNull
  public static EasterEggClearDailyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination that works
    // without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasterEggClearDailyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself; with true it would return
    // the parent, and the cast in bind would then apply to the parent.
    View root = inflater.inflate(R.layout.easter_egg_clear_daily_login, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasterEggClearDailyLoginBinding bind(@NonNull View rootView) {
    // Lets the code after the block name the missing view; for example, if the spinner is found
    // but the switch is not, id is switch_show_all_popup_dialog at the break.
    int id;
    missingId: {
      id = R.id.spinner_card_of_the_day;
      // Searches the descendants of rootView; the assignment casts the result to Spinner, so a
      // different view class under this id throws ClassCastException.
      Spinner spinnerCardOfTheDay = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCardOfTheDay == null) {
        break missingId;
      }

      id = R.id.switch_show_all_popup_dialog;
      Switch switchShowAllPopupDialog = ViewBindings.findChildViewById(rootView, id);
      if (switchShowAllPopupDialog == null) {
        break missingId;
      }

      id = R.id.txt_card_of_the_day_have_open_already;
      TextView txtCardOfTheDayHaveOpenAlready = ViewBindings.findChildViewById(rootView, id);
      if (txtCardOfTheDayHaveOpenAlready == null) {
        break missingId;
      }

      id = R.id.txt_card_of_the_day_noti_time;
      TextView txtCardOfTheDayNotiTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCardOfTheDayNotiTime == null) {
        break missingId;
      }

      id = R.id.txt_clear_all_popup_queue_state;
      TextView txtClearAllPopupQueueState = ViewBindings.findChildViewById(rootView, id);
      if (txtClearAllPopupQueueState == null) {
        break missingId;
      }

      id = R.id.txt_clear_card_of_the_day;
      TextView txtClearCardOfTheDay = ViewBindings.findChildViewById(rootView, id);
      if (txtClearCardOfTheDay == null) {
        break missingId;
      }

      id = R.id.txt_clear_daily_login;
      TextView txtClearDailyLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtClearDailyLogin == null) {
        break missingId;
      }

      id = R.id.txt_intro_have_shown_already;
      TextView txtIntroHaveShownAlready = ViewBindings.findChildViewById(rootView, id);
      if (txtIntroHaveShownAlready == null) {
        break missingId;
      }

      id = R.id.txt_reset_intro_and_popup;
      TextView txtResetIntroAndPopup = ViewBindings.findChildViewById(rootView, id);
      if (txtResetIntroAndPopup == null) {
        break missingId;
      }

      id = R.id.txt_show_popup_set_birthday_date;
      TextView txtShowPopupSetBirthdayDate = ViewBindings.findChildViewById(rootView, id);
      if (txtShowPopupSetBirthdayDate == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast needs the root to be a LinearLayout.
      return new EasterEggClearDailyLoginBinding((LinearLayout) rootView, spinnerCardOfTheDay,
          switchShowAllPopupDialog, txtCardOfTheDayHaveOpenAlready, txtCardOfTheDayNotiTime,
          txtClearAllPopupQueueState, txtClearCardOfTheDay, txtClearDailyLogin,
          txtIntroHaveShownAlready, txtResetIntroAndPopup, txtShowPopupSetBirthdayDate);
    }
    // Runs only after a break; getResourceName renders the numeric id as a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
