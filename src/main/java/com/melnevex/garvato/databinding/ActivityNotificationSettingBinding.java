/*
 * Inflates the activity_notification_setting layout and holds typed references to its
 * ConstraintLayout root and nine required descendants. These are four SwitchCompat toggles, a
 * clickable LinearLayout, an image, an AdPlaceholderView, a text view, and the included toolbar,
 * which is wrapped in its own ToolbarMainBinding. Both inflate overloads lead to bind, which
 * resolves every id in a fixed order. The first absent view aborts construction with a
 * NullPointerException that names it.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.AdPlaceholderView;

public final class ActivityNotificationSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnCardOfTheDay;

  @NonNull
  public final ImageView imageView53;

  @NonNull
  public final AdPlaceholderView placeholderView;

  @NonNull
  public final SwitchCompat switchChat;

  @NonNull
  public final SwitchCompat switchDeviceSetting;

  @NonNull
  public final SwitchCompat switchLive;

  @NonNull
  public final SwitchCompat switchService;

  /**
   * Holds the nested binding built from the included view rather than the view itself, so the
   * toolbar's own children are reached through this object.
   */
  @NonNull
  public final ToolbarMainBinding toolbarView;

  @NonNull
  public final TextView txtDailyCardTime;

  public ActivityNotificationSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnCardOfTheDay, @NonNull ImageView imageView53,
      @NonNull AdPlaceholderView placeholderView, @NonNull SwitchCompat switchChat,
      @NonNull SwitchCompat switchDeviceSetting, @NonNull SwitchCompat switchLive,
      @NonNull SwitchCompat switchService, @NonNull ToolbarMainBinding toolbarView,
      @NonNull TextView txtDailyCardTime) {
    this.rootView = rootView;
    this.btnCardOfTheDay = btnCardOfTheDay;
    this.imageView53 = imageView53;
    this.placeholderView = placeholderView;
    this.switchChat = switchChat;
    this.switchDeviceSetting = switchDeviceSetting;
    this.switchLive = switchLive;
    this.switchService = switchService;
    this.toolbarView = toolbarView;
    this.txtDailyCardTime = txtDailyCardTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the inflated root instead of
    // the parent, which bind requires. Attaching afterwards by hand needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: btn_card_of_the_day, imageView53, placeholder_view, the four
    // switches, toolbar_view, txt_daily_card_time. Because id is set before each search, a break
    // reports the earliest missing one. For example, if only switch_live and txt_daily_card_time
    // are absent, the message names switch_live.
    missingId: {
      id = R.id.btn_card_of_the_day;
      LinearLayout btnCardOfTheDay = ViewBindings.findChildViewById(rootView, id);
      if (btnCardOfTheDay == null) {
        break missingId;
      }

      id = R.id.imageView53;
      ImageView imageView53 = ViewBindings.findChildViewById(rootView, id);
      if (imageView53 == null) {
        break missingId;
      }

      id = R.id.placeholder_view;
      AdPlaceholderView placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.switch_chat;
      SwitchCompat switchChat = ViewBindings.findChildViewById(rootView, id);
      if (switchChat == null) {
        break missingId;
      }

      id = R.id.switch_device_setting;
      SwitchCompat switchDeviceSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchDeviceSetting == null) {
        break missingId;
      }

      id = R.id.switch_live;
      SwitchCompat switchLive = ViewBindings.findChildViewById(rootView, id);
      if (switchLive == null) {
        break missingId;
      }

      id = R.id.switch_service;
      SwitchCompat switchService = ViewBindings.findChildViewById(rootView, id);
      if (switchService == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      // Looked up as a plain View because the include is stored only as the binding made on the
      // next line. An exception thrown by ToolbarMainBinding.bind propagates before
      // txt_daily_card_time is ever checked.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbarView = ToolbarMainBinding.bind(toolbarView);

      id = R.id.txt_daily_card_time;
      TextView txtDailyCardTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDailyCardTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a different root type throws a
      // ClassCastException at this point.
      return new ActivityNotificationSettingBinding((ConstraintLayout) rootView, btnCardOfTheDay,
          imageView53, placeholderView, switchChat, switchDeviceSetting, switchLive, switchService,
          binding_toolbarView, txtDailyCardTime);
    }
    // Reached only by a break; the resource name of the last id tried becomes part of the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
