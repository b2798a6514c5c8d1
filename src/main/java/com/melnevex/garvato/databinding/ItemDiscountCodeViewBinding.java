/*
 * Binds the item_discount_code_view layout to eleven typed child views under a LinearLayout root:
 * a RelativeLayout, two LinearLayout groups, three ImageViews and five TextViews. Both inflate
 * overloads end in bind, which resolves the ids one after another in the order the fields are
 * declared, keeps each found view in a local, and only after all eleven succeed passes them, in
 * that same order, to the constructor. A single absent id ends the search and turns into a
 * NullPointerException carrying that id's resource name.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemDiscountCodeViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as RelativeLayout despite its btn prefix, so the layout must declare btn_use_code as a
   * RelativeLayout for the lookup's cast to pass.
   */
  @NonNull
  public final RelativeLayout btnUseCode;

  @NonNull
  public final LinearLayout groupSeparateType;

  @NonNull
  public final LinearLayout groupTicketType;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imgCodeStatusBackground;

  @NonNull
  public final ImageView imgTimeOut;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtCodeStatus;

  @NonNull
  public final TextView txtDiscountCodeTime;

  @NonNull
  public final TextView txtDiscountCodeTitle;

  @NonNull
  public final TextView txtDiscountCondition;

  /**
   * Parameters follow the same order as the fields and the lookups in bind; two adjacent
   * LinearLayout parameters and five TextView parameters mean a swap among same-typed arguments
   * compiles without error.
   */
  public ItemDiscountCodeViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnUseCode, @NonNull LinearLayout groupSeparateType,
      @NonNull LinearLayout groupTicketType, @NonNull ImageView imageView5,
      @NonNull ImageView imgCodeStatusBackground, @NonNull ImageView imgTimeOut,
      @NonNull TextView txtCode, @NonNull TextView txtCodeStatus,
      @NonNull TextView txtDiscountCodeTime, @NonNull TextView txtDiscountCodeTitle,
      @NonNull TextView txtDiscountCondition) {
    this.rootView = rootView;
    this.btnUseCode = btnUseCode;
    this.groupSeparateType = groupSeparateType;
    this.groupTicketType = groupTicketType;
    this.imageView5 = imageView5;
    this.imgCodeStatusBackground = imgCodeStatusBackground;
    this.imgTimeOut = imgTimeOut;
    this.txtCode = txtCode;
    this.txtCodeStatus = txtCodeStatus;
    this.txtDiscountCodeTime = txtDiscountCodeTime;
    this.txtDiscountCodeTitle = txtDiscountCodeTitle;
    this.txtDiscountCondition = txtDiscountCondition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the item root, not the parent, which is
    // what bind needs to find the children and cast to LinearLayout.
    View root = inflater.inflate(R.layout.item_discount_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountCodeViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // With eleven lookups the reported id depends on position: if img_time_out and txt_code are
    // both absent, the break happens at img_time_out, so only it is named.
    missingId: {
      id = R.id.btn_use_code;
      RelativeLayout btnUseCode = ViewBindings.findChildViewById(rootView, id);
      if (btnUseCode == null) {
        break missingId;
      }

      id = R.id.group_separate_type;
      LinearLayout groupSeparateType = ViewBindings.findChildViewById(rootView, id);
      if (groupSeparateType == null) {
        break missingId;
      }

      id = R.id.group_ticket_type;
      LinearLayout groupTicketType = ViewBindings.findChildViewById(rootView, id);
      if (groupTicketType == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.img_code_status_background;
      ImageView imgCodeStatusBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgCodeStatusBackground == null) {
        break missingId;
      }

      id = R.id.img_time_out;
      ImageView imgTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeOut == null) {
        break missingId;
      }

      id = R.id.txt_code;
      TextView txtCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      id = R.id.txt_code_status;
      TextView txtCodeStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtCodeStatus == null) {
        break missingId;
      }

      id = R.id.txt_discount_code_time;
      TextView txtDiscountCodeTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountCodeTime == null) {
        break missingId;
      }

      id = R.id.txt_discount_code_title;
      TextView txtDiscountCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountCodeTitle == null) {
        break missingId;
      }

      id = R.id.txt_discount_condition;
      TextView txtDiscountCondition = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountCondition == null) {
        break missingId;
      }

      // The root cast is unchecked; a layout whose top element is not a LinearLayout throws
      // ClassCastException here after all lookups have already succeeded.
      return new ItemDiscountCodeViewBinding((LinearLayout) rootView, btnUseCode,
          groupSeparateType, groupTicketType, imageView5, imgCodeStatusBackground, imgTimeOut,
          txtCode, txtCodeStatus, txtDiscountCodeTime, txtDiscountCodeTitle, txtDiscountCondition);
    }
    // id is assigned before each lookup, so at this point it always matches the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
