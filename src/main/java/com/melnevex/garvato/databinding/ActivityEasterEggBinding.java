/*
 * Binds the activity_easter_egg layout, whose root must be a ScrollView, and holds one nested
 * binding object for each of its fourteen included sections rather than plain views. inflate
 * builds the tree and passes its root to bind. For each section in turn, bind finds the view with
 * that section's id and hands it to the matching binding class's own bind. A missing id ends the
 * search with a NullPointerException naming it. Any exception raised by a nested bind passes
 * straight out before later sections are visited.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ActivityEasterEggBinding implements ViewBinding {
  /**
   * The ScrollView passed to bind, returned by getRoot.
   */
  public final ScrollView rootView;

  /**
   * Each field holds a binding object, not a view. The section's own root view is reached through
   * that binding's getRoot, and its inner views through its fields.
   */
  @NonNull
  public final EasterEggPopupadsConfigBinding incAdsConfig;

  @NonNull
  public final EasterEggAppConfigBinding incAppConfig;

  @NonNull
  public final EasterEggApiConfigBinding incEnvUrlConfig;

  @NonNull
  public final EasterEggFirebaseConfigBinding incFirebaseConfig;

  @NonNull
  public final EasterEggLeftmenuConfigBinding incLeftMenuConfig;

  @NonNull
  public final EasterEggLiveConfigBinding incLiveConfig;

  @NonNull
  public final EasterEggPointConfigBinding incPointConfig;

  /**
   * Holds an EasterEggClearDailyLoginBinding built from the view with id inc_popup_config.
   */
  @NonNull
  public final EasterEggClearDailyLoginBinding incPopupConfig;

  @NonNull
  public final EasterEggPaymentBinding incPortuneConfig;

  @NonNull
  public final EasterEggSignalrConfigBinding incSignalrConfig;

  @NonNull
  public final EasterEggTicketBalanceBinding incTicketConfig;

  @NonNull
  public final EasterEggTokenExpriredConfigBinding incTokenConfig;

  @NonNull
  public final EasterEggUserConfigBinding incUserProfileConfig;

  /**
   * Also a nested binding, built from the view with id sticker_view.
   */
  @NonNull
  public final EasterEggStickerBinding stickerView;

  /**
   * Stores the fourteen bindings as given. Only bind ensures none of them is null.
   */
  public ActivityEasterEggBinding(ScrollView rootView,
      EasterEggPopupadsConfigBinding incAdsConfig,
      EasterEggAppConfigBinding incAppConfig,
      EasterEggApiConfigBinding incEnvUrlConfig,
      EasterEggFirebaseConfigBinding incFirebaseConfig,
      EasterEggLeftmenuConfigBinding incLeftMenuConfig,
      EasterEggLiveConfigBinding incLiveConfig,
      EasterEggPointConfigBinding incPointConfig,
      EasterEggClearDailyLoginBinding incPopupConfig,
      EasterEggPaymentBinding incPortuneConfig,
      EasterEggSignalrConfigBinding incSignalrConfig,
      EasterEggTicketBalanceBinding incTicketConfig,
      EasterEggTokenExpriredConfigBinding incTokenConfig,
      EasterEggUserConfigBinding incUserProfileConfig,
      EasterEggStickerBinding stickerView) {
    this.rootView = rootView;
    this.incAdsConfig = incAdsConfig;
    this.incAppConfig = incAppConfig;
    this.incEnvUrlConfig = incEnvUrlConfig;
    this.incFirebaseConfig = incFirebaseConfig;
    this.incLeftMenuConfig = incLeftMenuConfig;
    this.incLiveConfig = incLiveConfig;
    this.incPointConfig = incPointConfig;
    this.incPopupConfig = incPopupConfig;
    this.incPortuneConfig = incPortuneConfig;
    this.incSignalrConfig = incSignalrConfig;
    this.incTicketConfig = incTicketConfig;
    this.incTokenConfig = incTokenConfig;
    this.incUserProfileConfig = incUserProfileConfig;
    this.stickerView = stickerView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEasterEggBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEasterEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the result, so the ScrollView root is what comes
    // back.
    View root = inflater.inflate(R.layout.activity_easter_egg, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEasterEggBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // The search alternates between finding a section's view and binding it. So a section is fully
    // bound before the next one is looked up.
    missingId: {
      id = R.id.inc_ads_config;
      // findChildViewById searches only below rootView, so none of these sections can be the
      // ScrollView itself. The found view is the root that the section's binding class receives.
      View incAdsConfig = ViewBindings.findChildViewById(rootView, id);
      if (incAdsConfig == null) {
        break missingId;
      }
      // The nested bind runs at once. If it throws, the exception leaves this method directly, and
      // the missing-id message at the end is not produced for it.
      EasterEggPopupadsConfigBinding binding_incAdsConfig = EasterEggPopupadsConfigBinding.bind(incAdsConfig);

      id = R.id.inc_app_config;
      View incAppConfig = ViewBindings.findChildViewById(rootView, id);
      if (incAppConfig == null) {
        break missingId;
      }
      EasterEggAppConfigBinding binding_incAppConfig = EasterEggAppConfigBinding.bind(incAppConfig);

      id = R.id.inc_env_url_config;
      View incEnvUrlConfig = ViewBindings.findChildViewById(rootView, id);
      if (incEnvUrlConfig == null) {
        break missingId;
      }
      EasterEggApiConfigBinding binding_incEnvUrlConfig = EasterEggApiConfigBinding.bind(incEnvUrlConfig);

      id = R.id.inc_firebase_config;
      View incFirebaseConfig = ViewBindings.findChildViewById(rootView, id);
      if (incFirebaseConfig == null) {
        break missingId;
      }
      EasterEggFirebaseConfigBinding binding_incFirebaseConfig = EasterEggFirebaseConfigBinding.bind(incFirebaseConfig);

      id = R.id.inc_left_menu_config;
      View incLeftMenuConfig = ViewBindings.findChildViewById(rootView, id);
      if (incLeftMenuConfig == null) {
        break missingId;
      }
      EasterEggLeftmenuConfigBinding binding_incLeftMenuConfig = EasterEggLeftmenuConfigBinding.bind(incLeftMenuConfig);

      id = R.id.inc_live_config;
      View incLiveConfig = ViewBindings.findChildViewById(rootView, id);
      if (incLiveConfig == null) {
        break missingId;
      }
      EasterEggLiveConfigBinding binding_incLiveConfig = EasterEggLiveConfigBinding.bind(incLiveConfig);

      id = R.id.inc_point_config;
      View incPointConfig = ViewBindings.findChildViewById(rootView, id);
      if (incPointConfig == null) {
        break missingId;
      }
      EasterEggPointConfigBinding binding_incPointConfig = EasterEggPointConfigBinding.bind(incPointConfig);

      id = R.id.inc_popup_config;
      View incPopupConfig = ViewBindings.findChildViewById(rootView, id);
      if (incPopupConfig == null) {
        break missingId;
      }
      EasterEggClearDailyLoginBinding binding_incPopupConfig = EasterEggClearDailyLoginBinding.bind(incPopupConfig);

      id = R.id.inc_portune_config;
      View incPortuneConfig = ViewBindings.findChildViewById(rootView, id);
      if (incPortuneConfig == null) {
        break missingId;
      }
      EasterEggPaymentBinding binding_incPortuneConfig = EasterEggPaymentBinding.bind(incPortuneConfig);

      id = R.id.inc_signalr_config;
      View incSignalrConfig = ViewBindings.findChildViewById(rootView, id);
      if (incSignalrConfig == null) {
        break missingId;
      }
      EasterEggSignalrConfigBinding binding_incSignalrConfig = EasterEggSignalrConfigBinding.bind(incSignalrConfig);

      id = R.id.inc_ticket_config;
      View incTicketConfig = ViewBindings.findChildViewById(rootView, id);
      if (incTicketConfig == null) {
        break missingId;
      }
      EasterEggTicketBalanceBinding binding_incTicketConfig = EasterEggTicketBalanceBinding.bind(incTicketConfig);

      id = R.id.inc_token_config;
      View incTokenConfig = ViewBindings.findChildViewById(rootView, id);
      if (incTokenConfig == null) {
        break missingId;
      }
      EasterEggTokenExpriredConfigBinding binding_incTokenConfig = EasterEggTokenExpriredConfigBinding.bind(incTokenConfig);

      id = R.id.inc_user_profile_config;
      View incUserProfileConfig = ViewBindings.findChildViewById(rootView, id);
      if (incUserProfileConfig == null) {
        break missingId;
      }
      EasterEggUserConfigBinding binding_incUserProfileConfig = EasterEggUserConfigBinding.bind(incUserProfileConfig);

      id = R.id.sticker_view;
      View stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }
      // Last of the fourteen sections. Once this bind returns, every field value for the
      // constructor exists.
      EasterEggStickerBinding binding_stickerView = EasterEggStickerBinding.bind(stickerView);

      // The ScrollView cast comes after all sections are bound. A root of another class throws
      // ClassCastException here.
      return new ActivityEasterEggBinding((ScrollView) rootView, binding_incAdsConfig,
          binding_incAppConfig, binding_incEnvUrlConfig, binding_incFirebaseConfig,
          binding_incLeftMenuConfig, binding_incLiveConfig, binding_incPointConfig,
          binding_incPopupConfig, binding_incPortuneConfig, binding_incSignalrConfig,
          binding_incTicketConfig, binding_incTokenConfig, binding_incUserProfileConfig,
          binding_stickerView);
    }
    // Only top-level section ids reach this line. Failures inside a section come from that
    // section's own bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
