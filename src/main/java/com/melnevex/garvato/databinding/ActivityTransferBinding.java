/*
 * Gives typed access to the views of the activity_transfer layout, so callers do not need repeated
 * id lookups. Both inflate overloads inflate the layout and pass its root to bind. bind resolves
 * twenty-six required children by id, wraps the included toolbar in its own ToolbarMainBinding,
 * and hands everything to the constructor. Every reference is final and assigned once, so an
 * instance never changes after bind returns. If the layout lacks any required id, bind throws, so
 * a mismatch between the layout file and this class shows up the first time the screen is inflated
 * or bound.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

/**
 * getRoot exposes the top LinearLayout to whatever hosts this layout. All other fields are
 * children found beneath that root.
 */
public final class ActivityTransferBinding implements ViewBinding {
  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final ConstraintLayout btnSelectPhoto;

  @NonNull
  public final TextView btnUploadTransferBill;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ImageView imgSlip;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout slipLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView47;

  /**
   * Holds the nested binding built from the view found under R.id.toolbar_view, not the view
   * itself, so the toolbar's children are reached through that binding's fields.
   */
  @NonNull
  public final ToolbarMainBinding toolbarView;

  @NonNull
  public final LinearLayout transferLayout;

  @NonNull
  public final LinearLayout transferStatusLayout;

  @NonNull
  public final TextView txtBankNumber;

  @NonNull
  public final TextView txtCountDownTime;

  @NonNull
  public final TextView txtReferenceNumber;

  @NonNull
  public final TextView txtTransferCoinAmount;

  @NonNull
  public final TextView txtTransferCount;

  @NonNull
  public final TextView txtTransferDate;

  @NonNull
  public final TextView txtTransferDescription;

  @NonNull
  public final TextView txtTransferReference;

  @NonNull
  public final TextView txtTransferStatus;

  @NonNull
  public final TextView txtTransferTitle;

  @NonNull
  public final View view6;

  @NonNull
  public final LinearLayout warnLayout;

  /**
   * The same object getRoot returns. bind obtains it by casting the view it was given, so the
   * layout's top element must be a LinearLayout.
   */
  public final LinearLayout rootView;

  /**
   * Stores each reference as given, without checks. Only bind confirms that every one is non-null
   * and was found under this layout's root, so code calling the constructor directly carries that
   * duty itself.
   */
  public ActivityTransferBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCopy,
      @NonNull ConstraintLayout btnSelectPhoto, @NonNull TextView btnUploadTransferBill,
      @NonNull ImageView imgPhoto, @NonNull ImageView imgSlip, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout slipLayout, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView textView43, @NonNull TextView textView46, @NonNull TextView textView47,
      @NonNull ToolbarMainBinding toolbarView, @NonNull LinearLayout transferLayout,
      @NonNull LinearLayout transferStatusLayout, @NonNull TextView txtBankNumber,
      @NonNull TextView txtCountDownTime, @NonNull TextView txtReferenceNumber,
      @NonNull TextView txtTransferCoinAmount, @NonNull TextView txtTransferCount,
      @NonNull TextView txtTransferDate, @NonNull TextView txtTransferDescription,
      @NonNull TextView txtTransferReference, @NonNull TextView txtTransferStatus,
      @NonNull TextView txtTransferTitle, @NonNull View view6, @NonNull LinearLayout warnLayout) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnSelectPhoto = btnSelectPhoto;
    this.btnUploadTransferBill = btnUploadTransferBill;
    this.imgPhoto = imgPhoto;
    this.imgSlip = imgSlip;
    this.scrollView = scrollView;
    this.slipLayout = slipLayout;
    this.swipeRefresh = swipeRefresh;
    this.textView43 = textView43;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.toolbarView = toolbarView;
    this.transferLayout = transferLayout;
    this.transferStatusLayout = transferStatusLayout;
    this.txtBankNumber = txtBankNumber;
    this.txtCountDownTime = txtCountDownTime;
    this.txtReferenceNumber = txtReferenceNumber;
    this.txtTransferCoinAmount = txtTransferCoinAmount;
    this.txtTransferCount = txtTransferCount;
    this.txtTransferDate = txtTransferDate;
    this.txtTransferDescription = txtTransferDescription;
    this.txtTransferReference = txtTransferReference;
    this.txtTransferStatus = txtTransferStatus;
    this.txtTransferTitle = txtTransferTitle;
    this.view6 = view6;
    this.warnLayout = warnLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater derive layout params from
    // parent, and leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_transfer, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing ends the lookup.
    int id;
    // A break leaves this block with id still holding the id that was not found, and the code
    // after the block turns that id into the exception message. Falling through to the return
    // means every lookup succeeded.
    missingId: {
      id = R.id.btn_copy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_select_photo;
      ConstraintLayout btnSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPhoto == null) {
        break missingId;
      }

      id = R.id.btn_upload_transfer_bill;
      TextView btnUploadTransferBill = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadTransferBill == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      // For example, if img_slip is absent, id stays R.id.img_slip, none of the later ids are
      // looked up, and the exception message names img_slip.
      id = R.id.img_slip;
      ImageView imgSlip = ViewBindings.findChildViewById(rootView, id);
      if (imgSlip == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.slip_layout;
      LinearLayout slipLayout = ViewBindings.findChildViewById(rootView, id);
      if (slipLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The include is found as a plain View and wrapped here, before the remaining lookups.
      // Anything this call raises therefore comes ahead of checks on the ids that follow it.
      ToolbarMainBinding binding_toolbarView = ToolbarMainBinding.bind(toolbarView);

      id = R.id.transfer_layout;
      LinearLayout transferLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferLayout == null) {
        break missingId;
      }

      id = R.id.transfer_status_layout;
      LinearLayout transferStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferStatusLayout == null) {
        break missingId;
      }

      id = R.id.txt_bank_number;
      TextView txtBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtBankNumber == null) {
        break missingId;
      }

      id = R.id.txt_count_down_time;
      TextView txtCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCountDownTime == null) {
        break missingId;
      }

      id = R.id.txt_reference_number;
      TextView txtReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtReferenceNumber == null) {
        break missingId;
      }

      id = R.id.txt_transfer_coin_amount;
      TextView txtTransferCoinAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTransferCoinAmount == null) {
        break missingId;
      }

      id = R.id.txt_transfer_count;
      TextView txtTransferCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTransferCount == null) {
        break missingId;
      }

      id = R.id.txt_transfer_date;
      TextView txtTransferDate = ViewBindings.findChildViewById(rootView, id);
      if (txtTransferDate == null) {
        break missingId;
      }

      id = R.id.txt_transfer_description;
      TextView txtTransferDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtTransferDescription == null) {
        break missingId;
      }

      id = R.id.txt_transfer_reference;
      TextView txtTransferReference = ViewBindings.findChildViewById(rootView, id);
      if (txtTransferReference == null) {
        break missingId;
      }

      id = R.id.txt_transfer_status;
      TextView txtTransferStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtTransferStatus == null) {
        break missingId;
      }

      id = R.id.txt_transfer_title;
      TextView txtTransferTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTransferTitle == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.warn_layout;
      LinearLayout warnLayout = ViewBindings.findChildViewById(rootView, id);
      if (warnLayout == null) {
        break missingId;
      }

      // The root itself is never looked up by id. It is only cast, which assumes the layout's top
      // element matches the LinearLayout type of rootView.
      return new ActivityTransferBinding((LinearLayout) rootView, btnCopy, btnSelectPhoto,
          btnUploadTransferBill, imgPhoto, imgSlip, scrollView, slipLayout, swipeRefresh,
          textView43, textView46, textView47, binding_toolbarView, transferLayout,
          transferStatusLayout, txtBankNumber, txtCountDownTime, txtReferenceNumber,
          txtTransferCoinAmount, txtTransferCount, txtTransferDate, txtTransferDescription,
          txtTransferReference, txtTransferStatus, txtTransferTitle, view6, warnLayout);
    }
    // getResourceName converts the numeric id into its resource name so the message is readable.
    // It throws Resources.NotFoundException if the id does not resolve to a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so a caller that catches a missing-view
    // error must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
