/*
 * Gives typed access to a LinearLayout-rooted layout holding four ProgressBars, two SwitchCompat
 * toggles and five TextViews. The inflate overloads create the view tree and hand its root to
 * bind, which looks up all eleven children in a fixed order. It constructs the binding only if
 * every lookup succeeds. One missing view stops the search at that point and becomes an exception
 * naming its resource id, so a caller never receives a partly filled binding. The constructor
 * stores whatever it is given, so instances built through bind are the ones known to hold non-null
 * views.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class EasterEggUserConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBarClearAscendant;

  @NonNull
  public final ProgressBar progressBarClearBirthDate;

  @NonNull
  public final ProgressBar progressBarClearBirthDayOfWeek;

  @NonNull
  public final ProgressBar progressBarClearZodiac;

  @NonNull
  public final SwitchCompat switchEnableUserStopService;

  @NonNull
  public final SwitchCompat switchVerifyEmailFeature;

  @NonNull
  public final TextView txtClearUserAscendant;

  @NonNull
  public final TextView txtClearUserBirthDate;

  @NonNull
  public final TextView txtClearUserBirthDayOfWeek;

  @NonNull
  public final TextView txtClearUserZodiac;

  @NonNull
  public final TextView txtUserAcceptTerm;

  public EasterEggUserConfigBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBarClearAscendant,
      @NonNull ProgressBar progressBarClearBirthDate,
      @NonNull ProgressBar progressBarClearBirthDayOfWeek,
      @NonNull ProgressBar progressBarClearZodiac,
      @NonNull SwitchCompat switchEnableUserStopService,
      @NonNull SwitchCompat switchVerifyEmailFeature, @NonNull TextView txtClearUserAscendant,
      @NonNull TextView txtClearUserBirthDate, @NonNull TextView txtClearUserBirthDayOfWeek,
      @NonNull TextView txtClearUserZodiac, @NonNull TextView txtUserAcceptTerm) {
    this.rootView = rootView;
    this.progressBarClearAscendant = progressBarClearAscendant;
    this.progressBarClearBirthDate = progressBarClearBirthDate;
    this.progressBarClearBirthDayOfWeek = progressBarClearBirthDayOfWeek;
    this.progressBarClearZodiac = progressBarClearZodiac;
    this.switchEnableUserStopService = switchEnableUserStopService;
    this.switchVerifyEmailFeature = switchVerifyEmailFeature;
    this.txtClearUserAscendant = txtClearUserAscendant;
    this.txtClearUserBirthDate = txtClearUserBirthDate;
    this.txtClearUserBirthDayOfWeek = txtClearUserBirthDayOfWeek;
    this.txtClearUserZodiac = txtClearUserZodiac;
    this.txtUserAcceptTerm = txtUserAcceptTerm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EasterEggUserConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the returned root has no
    // layout params from a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasterEggUserConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. That keeps the returned view as
    // the layout root for bind, while the parent still supplies layout params for the root during
    // inflation.
    View root = inflater.inflate(R.layout.easter_egg_user_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasterEggUserConfigBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the code after the labelled block can name
    // whichever view was missing.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. If switch_verify_email_feature is
      // absent, the four progress bars and switch_enable_user_stop_service are found, id is left
      // at R.id.switch_verify_email_feature, and the five TextViews after it are never searched.
      id = R.id.progress_bar_clear_ascendant;
      ProgressBar progressBarClearAscendant = ViewBindings.findChildViewById(rootView, id);
      if (progressBarClearAscendant == null) {
        break missingId;
      }

      id = R.id.progress_bar_clear_birth_date;
      ProgressBar progressBarClearBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (progressBarClearBirthDate == null) {
        break missingId;
      }

      id = R.id.progress_bar_clear_birth_day_of_week;
      ProgressBar progressBarClearBirthDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (progressBarClearBirthDayOfWeek == null) {
        break missingId;
      }

      id = R.id.progress_bar_clear_zodiac;
      ProgressBar progressBarClearZodiac = ViewBindings.findChildViewById(rootView, id);
      if (progressBarClearZodiac == null) {
        break missingId;
      }

      id = R.id.switch_enable_user_stop_service;
      SwitchCompat switchEnableUserStopService = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableUserStopService == null) {
        break missingId;
      }

      id = R.id.switch_verify_email_feature;
      SwitchCompat switchVerifyEmailFeature = ViewBindings.findChildViewById(rootView, id);
      if (switchVerifyEmailFeature == null) {
        break missingId;
      }

      id = R.id.txt_clear_user_ascendant;
      TextView txtClearUserAscendant = ViewBindings.findChildViewById(rootView, id);
      if (txtClearUserAscendant == null) {
        break missingId;
      }

      id = R.id.txt_clear_user_birth_date;
      TextView txtClearUserBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (txtClearUserBirthDate == null) {
        break missingId;
      }

      id = R.id.txt_clear_user_birth_day_of_week;
      TextView txtClearUserBirthDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (txtClearUserBirthDayOfWeek == null) {
        break missingId;
      }

      id = R.id.txt_clear_user_zodiac;
      TextView txtClearUserZodiac = ViewBindings.findChildViewById(rootView, id);
      if (txtClearUserZodiac == null) {
        break missingId;
      }

      id = R.id.txt_user_accept_term;
      TextView txtUserAcceptTerm = ViewBindings.findChildViewById(rootView, id);
      if (txtUserAcceptTerm == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view exception, if the layout root is
      // some other ViewGroup.
      return new EasterEggUserConfigBinding((LinearLayout) rootView, progressBarClearAscendant,
          progressBarClearBirthDate, progressBarClearBirthDayOfWeek, progressBarClearZodiac,
          switchEnableUserStopService, switchVerifyEmailFeature, txtClearUserAscendant,
          txtClearUserBirthDate, txtClearUserBirthDayOfWeek, txtClearUserZodiac, txtUserAcceptTerm);
    }
    // Reached only through a break. getResourceName turns the int id into a package:type/name
    // string, here the name of the single view that stopped the search.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException carries the resource name, so a layout edit that drops or renames one
    // of these ids fails at bind time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
