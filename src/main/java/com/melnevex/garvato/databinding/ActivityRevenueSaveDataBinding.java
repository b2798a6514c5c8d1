/*
 * Holds typed references to the views of the activity_revenue_save_data layout, so callers reach
 * them without their own id lookups. Both inflate overloads create the layout's view tree and hand
 * it to bind. bind finds every required view under the root, wraps the included toolbar in its own
 * ToolbarMainBinding, and passes them all to the constructor. If any required view is absent, bind
 * stops at the first gap and throws instead of returning a partial binding, so every public field
 * of a returned instance is set.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.VerifyStatusView;

public final class ActivityRevenueSaveDataBinding implements ViewBinding {
  /**
   * Root of the inflated layout, which getRoot returns; bind fills it by casting the view it was
   * given to LinearLayout.
   */
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnBankAccountData;

  @NonNull
  public final LinearLayout btnContactData;

  @NonNull
  public final LinearLayout btnIdCardData;

  @NonNull
  public final LinearLayout btnVerifyTeller;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imgBookBank;

  @NonNull
  public final ImageView imgUserIdCard;

  @NonNull
  public final ProgressBar progressBarBookBank;

  @NonNull
  public final ProgressBar progressBarIdCard;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Unlike the other fields, this is a nested binding for the included toolbar layout, not a view;
   * the toolbar's views are reached through that binding.
   */
  @NonNull
  public final ToolbarMainBinding toolbarView;

  @NonNull
  public final TextView txtContactVerifyStatus;

  @NonNull
  public final TextView txtDetailBookBank;

  @NonNull
  public final TextView txtDetailIdCard;

  @NonNull
  public final TextView txtWarning;

  @NonNull
  public final VerifyStatusView verifyBookBankStatusView;

  @NonNull
  public final VerifyStatusView verifyEmailStatusView;

  @NonNull
  public final VerifyStatusView verifyIdCardStatusView;

  @NonNull
  public final VerifyStatusView verifyMobileNumberStatusView;

  /**
   * Stores the references as given, with no checks; bind is the path that looks them up and
   * refuses to construct when any is missing.
   */
  public ActivityRevenueSaveDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnBankAccountData, @NonNull LinearLayout btnContactData,
      @NonNull LinearLayout btnIdCardData, @NonNull LinearLayout btnVerifyTeller,
      @NonNull ImageView imageView27, @NonNull ImageView imgBookBank,
      @NonNull ImageView imgUserIdCard, @NonNull ProgressBar progressBarBookBank,
      @NonNull ProgressBar progressBarIdCard, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull ToolbarMainBinding toolbarView, @NonNull TextView txtContactVerifyStatus,
      @NonNull TextView txtDetailBookBank, @NonNull TextView txtDetailIdCard,
      @NonNull TextView txtWarning, @NonNull VerifyStatusView verifyBookBankStatusView,
      @NonNull VerifyStatusView verifyEmailStatusView,
      @NonNull VerifyStatusView verifyIdCardStatusView,
      @NonNull VerifyStatusView verifyMobileNumberStatusView) {
    this.rootView = rootView;
    this.btnBankAccountData = btnBankAccountData;
    this.btnContactData = btnContactData;
    this.btnIdCardData = btnIdCardData;
    this.btnVerifyTeller = btnVerifyTeller;
    this.imageView27 = imageView27;
    this.imgBookBank = imgBookBank;
    this.imgUserIdCard = imgUserIdCard;
    this.progressBarBookBank = progressBarBookBank;
    this.progressBarIdCard = progressBarIdCard;
    this.swipeContainer = swipeContainer;
    this.toolbarView = toolbarView;
    this.txtContactVerifyStatus = txtContactVerifyStatus;
    this.txtDetailBookBank = txtDetailBookBank;
    this.txtDetailIdCard = txtDetailIdCard;
    this.txtWarning = txtWarning;
    this.verifyBookBankStatusView = verifyBookBankStatusView;
    this.verifyEmailStatusView = verifyEmailStatusView;
    this.verifyIdCardStatusView = verifyIdCardStatusView;
    this.verifyMobileNumberStatusView = verifyMobileNumberStatusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment, so the root gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static ActivityRevenueSaveDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRevenueSaveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachment off lets the parent supply layout parameters
    // while keeping the layout's own root as the returned view. Attaching is then done by hand, so
    // bind still receives that root rather than the parent.
    View root = inflater.inflate(R.layout.activity_revenue_save_data, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRevenueSaveDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below with id still holding the
    // missing view's id, so when several views are missing only the first in this order is
    // reported.
    missingId: {
      id = R.id.btn_bank_account_data;
      // findChildViewById searches the views under rootView by id and returns null when none
      // matches, which is what each null check here tests.
      LinearLayout btnBankAccountData = ViewBindings.findChildViewById(rootView, id);
      if (btnBankAccountData == null) {
        break missingId;
      }

      id = R.id.btn_contact_data;
      LinearLayout btnContactData = ViewBindings.findChildViewById(rootView, id);
      if (btnContactData == null) {
        break missingId;
      }

      id = R.id.btn_id_card_data;
      LinearLayout btnIdCardData = ViewBindings.findChildViewById(rootView, id);
      if (btnIdCardData == null) {
        break missingId;
      }

      id = R.id.btn_verify_teller;
      LinearLayout btnVerifyTeller = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyTeller == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = ViewBindings.findChildViewById(rootView, id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.img_book_bank;
      ImageView imgBookBank = ViewBindings.findChildViewById(rootView, id);
      if (imgBookBank == null) {
        break missingId;
      }

      id = R.id.img_user_id_card;
      ImageView imgUserIdCard = ViewBindings.findChildViewById(rootView, id);
      if (imgUserIdCard == null) {
        break missingId;
      }

      id = R.id.progressBarBookBank;
      ProgressBar progressBarBookBank = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBookBank == null) {
        break missingId;
      }

      id = R.id.progressBarIdCard;
      ProgressBar progressBarIdCard = ViewBindings.findChildViewById(rootView, id);
      if (progressBarIdCard == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      // Typed as a plain View because only the included layout's root is needed here; it is turned
      // into a binding just below.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Binds the toolbar's own children, so the constructor receives a ToolbarMainBinding in
      // place of the raw view.
      ToolbarMainBinding binding_toolbarView = ToolbarMainBinding.bind(toolbarView);

      id = R.id.txt_contact_verify_status;
      TextView txtContactVerifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtContactVerifyStatus == null) {
        break missingId;
      }

      id = R.id.txt_detail_book_bank;
      TextView txtDetailBookBank = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailBookBank == null) {
        break missingId;
      }

      id = R.id.txt_detail_id_card;
      TextView txtDetailIdCard = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailIdCard == null) {
        break missingId;
      }

      id = R.id.txt_warning;
      TextView txtWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtWarning == null) {
        break missingId;
      }

      id = R.id.verify_book_bank_status_view;
      VerifyStatusView verifyBookBankStatusView = ViewBindings.findChildViewById(rootView, id);
      if (verifyBookBankStatusView == null) {
        break missingId;
      }

      id = R.id.verify_email_status_view;
      VerifyStatusView verifyEmailStatusView = ViewBindings.findChildViewById(rootView, id);
      if (verifyEmailStatusView == null) {
        break missingId;
      }

      id = R.id.verify_id_card_status_view;
      VerifyStatusView verifyIdCardStatusView = ViewBindings.findChildViewById(rootView, id);
      if (verifyIdCardStatusView == null) {
        break missingId;
      }

      id = R.id.verify_mobile_number_status_view;
      VerifyStatusView verifyMobileNumberStatusView = ViewBindings.findChildViewById(rootView, id);
      if (verifyMobileNumberStatusView == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast throws ClassCastException if
      // the view passed to bind is not a LinearLayout.
      return new ActivityRevenueSaveDataBinding((LinearLayout) rootView, btnBankAccountData,
          btnContactData, btnIdCardData, btnVerifyTeller, imageView27, imgBookBank, imgUserIdCard,
          progressBarBookBank, progressBarIdCard, swipeContainer, binding_toolbarView,
          txtContactVerifyStatus, txtDetailBookBank, txtDetailIdCard, txtWarning,
          verifyBookBankStatusView, verifyEmailStatusView, verifyIdCardStatusView,
          verifyMobileNumberStatusView);
    }
    // Turns the numeric id into a readable name such as "com.melnevex.garvato:id/txt_warning" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null field. For example, a layout
    // without txt_warning fails after the first fourteen lookups succeed, with a message naming
    // that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
