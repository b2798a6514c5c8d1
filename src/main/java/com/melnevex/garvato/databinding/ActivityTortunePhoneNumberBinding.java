/*
 * Binds a screen built around a phone number EditText in its own LinearLayout container, a
 * toolbar, two ImageViews and several TextViews such as txtCoinAmount, txtPrice and txtVat. Both
 * inflate methods hand the new root to bind. bind checks all twelve required children in the order
 * the fields are declared and wraps the included toolbar as soon as it is found. If every child is
 * present, it returns an instance holding final references to each one; otherwise it throws naming
 * the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ActivityTortunePhoneNumberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The field type is EditText, so the view under edt_phone_number must be an EditText or a
   * subclass of it. Otherwise, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final EditText edtPhoneNumber;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final ImageView imgTopUpIcon;

  @NonNull
  public final LinearLayout phoneNumberInputLayout;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView58;

  /**
   * This is a binding object for the included toolbar layout, not a view.
   */
  @NonNull
  public final ToolbarMainBinding toolbarView;

  @NonNull
  public final TextView txtAddCoin;

  @NonNull
  public final TextView txtCoinAmount;

  @NonNull
  public final TextView txtCoinBonus;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtVat;

  /**
   * The public constructor does no null checks; only the path through bind guarantees that every
   * argument was found.
   */
  public ActivityTortunePhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtPhoneNumber, @NonNull ImageView imageView39,
      @NonNull ImageView imgTopUpIcon, @NonNull LinearLayout phoneNumberInputLayout,
      @NonNull TextView textView36, @NonNull TextView textView58, @NonNull ToolbarMainBinding toolbarView,
      @NonNull TextView txtAddCoin, @NonNull TextView txtCoinAmount, @NonNull TextView txtCoinBonus,
      @NonNull TextView txtPrice, @NonNull TextView txtVat) {
    this.rootView = rootView;
    this.edtPhoneNumber = edtPhoneNumber;
    this.imageView39 = imageView39;
    this.imgTopUpIcon = imgTopUpIcon;
    this.phoneNumberInputLayout = phoneNumberInputLayout;
    this.textView36 = textView36;
    this.textView58 = textView58;
    this.toolbarView = toolbarView;
    this.txtAddCoin = txtAddCoin;
    this.txtCoinAmount = txtCoinAmount;
    this.txtCoinBonus = txtCoinBonus;
    this.txtPrice = txtPrice;
    this.txtVat = txtVat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTortunePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTortunePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so that bind receives the layout root; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_tortune_phone_number, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTortunePhoneNumberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edt_phone_number;
      EditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.imageView39;
      ImageView imageView39 = ViewBindings.findChildViewById(rootView, id);
      if (imageView39 == null) {
        break missingId;
      }

      id = R.id.img_top_up_icon;
      ImageView imgTopUpIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTopUpIcon == null) {
        break missingId;
      }

      id = R.id.phone_number_input_layout;
      LinearLayout phoneNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = ViewBindings.findChildViewById(rootView, id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The toolbar is wrapped right after its own lookup, so ToolbarMainBinding.bind runs before
      // txt_add_coin and the later views are checked. Any failure there surfaces before errors
      // about those views.
      ToolbarMainBinding binding_toolbarView = ToolbarMainBinding.bind(toolbarView);

      id = R.id.txt_add_coin;
      TextView txtAddCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtAddCoin == null) {
        break missingId;
      }

      id = R.id.txt_coin_amount;
      TextView txtCoinAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinAmount == null) {
        break missingId;
      }

      id = R.id.txt_coin_bonus;
      TextView txtCoinBonus = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinBonus == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_vat;
      TextView txtVat = ViewBindings.findChildViewById(rootView, id);
      if (txtVat == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws a ClassCastException
      // here.
      return new ActivityTortunePhoneNumberBinding((LinearLayout) rootView, edtPhoneNumber,
          imageView39, imgTopUpIcon, phoneNumberInputLayout, textView36, textView58,
          binding_toolbarView, txtAddCoin, txtCoinAmount, txtCoinBonus, txtPrice, txtVat);
    }
    // For example, if only txt_vat is absent, the first eleven lookups succeed and id ends as
    // R.id.txt_vat, whose resource name goes into the message. An absent edt_phone_number is
    // reported first, whatever else is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
