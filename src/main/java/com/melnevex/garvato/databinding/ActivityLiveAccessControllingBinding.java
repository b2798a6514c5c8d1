/*
 * Holds typed references to the views of the activity_live_access_controlling layout. Its root is
 * a ConstraintLayout holding four ImageViews, two EditText fields, two LinearLayout groups, an
 * ExpandableLayout, the included toolbar and three text views. inflate builds the layout and hands
 * its root to bind, and bind can also take a root inflated elsewhere. bind finds each child by ID
 * in a fixed order, wraps the toolbar in a ToolbarMainBinding, and throws NullPointerException
 * naming the first ID it cannot find.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.ExpandableLayout;

public final class ActivityLiveAccessControllingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDecreaseCoin;

  @NonNull
  public final ImageView btnIncreaseCoin;

  @NonNull
  public final EditText edtEditCoin;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final LinearLayout groupPrivate;

  /**
   * Declared as the app's ExpandableLayout, so the view carrying this ID must be of that class.
   */
  @NonNull
  public final ExpandableLayout groupPrivateSetting;

  @NonNull
  public final LinearLayout groupPublic;

  @NonNull
  public final ImageView imgPrivateSelected;

  @NonNull
  public final ImageView imgPublicSelected;

  /**
   * Binding of the included toolbar, not a view; the toolbar's inner views are reached through it.
   */
  @NonNull
  public final ToolbarMainBinding toolbarView;

  @NonNull
  public final TextView txtSelect;

  @NonNull
  public final TextView txtSetPasswordWarning;

  @NonNull
  public final TextView txtSetPriceWarning;

  public ActivityLiveAccessControllingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDecreaseCoin, @NonNull ImageView btnIncreaseCoin,
      @NonNull EditText edtEditCoin, @NonNull EditText edtPassword,
      @NonNull LinearLayout groupPrivate, @NonNull ExpandableLayout groupPrivateSetting,
      @NonNull LinearLayout groupPublic, @NonNull ImageView imgPrivateSelected,
      @NonNull ImageView imgPublicSelected, @NonNull ToolbarMainBinding toolbarView,
      @NonNull TextView txtSelect, @NonNull TextView txtSetPasswordWarning,
      @NonNull TextView txtSetPriceWarning) {
    // Each argument is stored unchecked; bind is the path that rejects missing views before this
    // constructor runs.
    this.rootView = rootView;
    this.btnDecreaseCoin = btnDecreaseCoin;
    this.btnIncreaseCoin = btnIncreaseCoin;
    this.edtEditCoin = edtEditCoin;
    this.edtPassword = edtPassword;
    this.groupPrivate = groupPrivate;
    this.groupPrivateSetting = groupPrivateSetting;
    this.groupPublic = groupPublic;
    this.imgPrivateSelected = imgPrivateSelected;
    this.imgPublicSelected = imgPublicSelected;
    this.toolbarView = toolbarView;
    this.txtSelect = txtSelect;
    this.txtSetPasswordWarning = txtSetPasswordWarning;
    this.txtSetPriceWarning = txtSetPriceWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveAccessControllingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveAccessControllingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the inflater returns the layout root itself; parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_live_access_controlling, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveAccessControllingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // The ID is set before every lookup so a failure reports the right view; checks run top to
      // bottom, so only the first absent view in this order is named.
      id = R.id.btn_decrease_coin;
      ImageView btnDecreaseCoin = ViewBindings.findChildViewById(rootView, id);
      if (btnDecreaseCoin == null) {
        break missingId;
      }

      id = R.id.btn_increase_coin;
      ImageView btnIncreaseCoin = ViewBindings.findChildViewById(rootView, id);
      if (btnIncreaseCoin == null) {
        break missingId;
      }

      id = R.id.edt_edit_coin;
      EditText edtEditCoin = ViewBindings.findChildViewById(rootView, id);
      if (edtEditCoin == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.group_private;
      LinearLayout groupPrivate = ViewBindings.findChildViewById(rootView, id);
      if (groupPrivate == null) {
        break missingId;
      }

      id = R.id.group_private_setting;
      // findChildViewById is generic and the cast happens at this assignment, so a view with this
      // ID but a different class throws ClassCastException instead of taking the missing-ID path.
      ExpandableLayout groupPrivateSetting = ViewBindings.findChildViewById(rootView, id);
      if (groupPrivateSetting == null) {
        break missingId;
      }

      id = R.id.group_public;
      LinearLayout groupPublic = ViewBindings.findChildViewById(rootView, id);
      if (groupPublic == null) {
        break missingId;
      }

      id = R.id.img_private_selected;
      ImageView imgPrivateSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivateSelected == null) {
        break missingId;
      }

      id = R.id.img_public_selected;
      ImageView imgPublicSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgPublicSelected == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The toolbar binding is built only after its root is found, so a missing toolbar takes the
      // same missing-ID path as the other views.
      ToolbarMainBinding binding_toolbarView = ToolbarMainBinding.bind(toolbarView);

      id = R.id.txt_select;
      TextView txtSelect = ViewBindings.findChildViewById(rootView, id);
      if (txtSelect == null) {
        break missingId;
      }

      id = R.id.txt_set_password_warning;
      TextView txtSetPasswordWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtSetPasswordWarning == null) {
        break missingId;
      }

      id = R.id.txt_set_price_warning;
      TextView txtSetPriceWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtSetPriceWarning == null) {
        break missingId;
      }

      // The root cast runs after all lookups; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityLiveAccessControllingBinding((ConstraintLayout) rootView, btnDecreaseCoin,
          btnIncreaseCoin, edtEditCoin, edtPassword, groupPrivate, groupPrivateSetting, groupPublic,
          imgPrivateSelected, imgPublicSelected, binding_toolbarView, txtSelect,
          txtSetPasswordWarning, txtSetPriceWarning);
    }
    // getResourceName gives a name such as package:id/edt_password, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
