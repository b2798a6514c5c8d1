/*
 * Exposes the views of the activity_revenue_save_book_bank layout as typed final fields. They
 * include edit texts, two spinners, two radio buttons, image and progress views, a
 * VerifyStatusView and two nested bindings for the address and toolbar subtrees. Both inflate
 * overloads build the view tree and hand its root to bind, which can also be called on an already
 * inflated tree. bind looks up every required id in a fixed order, binds each nested subtree as
 * soon as its view is found, and constructs the object only after all thirty fields are available.
 * The first id that cannot be found ends the process with a NullPointerException naming it.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.VerifyStatusView;

public final class ActivityRevenueSaveBookBankBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the view it receives to LinearLayout, so the layout's top
   * element has to be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText edtBankAccountName;

  @NonNull
  public final EditText edtBankAddress;

  @NonNull
  public final EditText edtBankBranchCode;

  @NonNull
  public final EditText edtBankBranchName;

  @NonNull
  public final EditText edtBankNo;

  /**
   * Holds the binding AddressViewBinding.bind built for the group_address_view subtree, not the
   * view itself, so the address views are reached through this object's own fields.
   */
  @NonNull
  public final AddressViewBinding groupAddressView;

  @NonNull
  public final LinearLayout groupNewAddressView;

  @NonNull
  public final ImageView imgBookBank;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ProgressBar progressBarBookBank;

  @NonNull
  public final RadioButton radioNewAddress;

  @NonNull
  public final RadioButton radioSameIdcard;

  @NonNull
  public final Spinner spnBank;

  @NonNull
  public final Spinner spnBankType;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView52;

  /**
   * Holds the binding ToolbarMainBinding.bind built for the toolbar_view subtree, not the raw
   * view; the toolbar's inner views are reached through it.
   */
  @NonNull
  public final ToolbarMainBinding toolbarView;

  @NonNull
  public final TextView txtExample;

  @NonNull
  public final TextView txtLiveType;

  @NonNull
  public final TextView txtVerifyFailReason;

  /**
   * Typed as the project's own VerifyStatusView, so the view under this id in the layout must be
   * that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final VerifyStatusView verifyBookBankStatusView;

  @NonNull
  public final LinearLayout verifyFailLayout;

  @NonNull
  public final LinearLayout verifyStatusLayout;

  /**
   * Copies each argument into its field and checks nothing itself; within this class the only
   * caller is bind, which passes only views it has already found.
   */
  public ActivityRevenueSaveBookBankBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull EditText edtBankAccountName,
      @NonNull EditText edtBankAddress, @NonNull EditText edtBankBranchCode,
      @NonNull EditText edtBankBranchName, @NonNull EditText edtBankNo,
      @NonNull AddressViewBinding groupAddressView, @NonNull LinearLayout groupNewAddressView,
      @NonNull ImageView imgBookBank, @NonNull ImageView imgCamera,
      @NonNull ProgressBar progressBarBookBank, @NonNull RadioButton radioNewAddress,
      @NonNull RadioButton radioSameIdcard, @NonNull Spinner spnBank, @NonNull Spinner spnBankType,
      @NonNull TextView textView22, @NonNull TextView textView26, @NonNull TextView textView48,
      @NonNull TextView textView49, @NonNull TextView textView50, @NonNull TextView textView51,
      @NonNull TextView textView52, @NonNull ToolbarMainBinding toolbarView,
      @NonNull TextView txtExample, @NonNull TextView txtLiveType,
      @NonNull TextView txtVerifyFailReason, @NonNull VerifyStatusView verifyBookBankStatusView,
      @NonNull LinearLayout verifyFailLayout, @NonNull LinearLayout verifyStatusLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.edtBankAccountName = edtBankAccountName;
    this.edtBankAddress = edtBankAddress;
    this.edtBankBranchCode = edtBankBranchCode;
    this.edtBankBranchName = edtBankBranchName;
    this.edtBankNo = edtBankNo;
    this.groupAddressView = groupAddressView;
    this.groupNewAddressView = groupNewAddressView;
    this.imgBookBank = imgBookBank;
    this.imgCamera = imgCamera;
    this.progressBarBookBank = progressBarBookBank;
    this.radioNewAddress = radioNewAddress;
    this.radioSameIdcard = radioSameIdcard;
    this.spnBank = spnBank;
    this.spnBankType = spnBankType;
    this.textView22 = textView22;
    this.textView26 = textView26;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.toolbarView = toolbarView;
    this.txtExample = txtExample;
    this.txtLiveType = txtLiveType;
    this.txtVerifyFailReason = txtVerifyFailReason;
    this.verifyBookBankStatusView = verifyBookBankStatusView;
    this.verifyFailLayout = verifyFailLayout;
    this.verifyStatusLayout = verifyStatusLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view the binding was built from, typed as LinearLayout rather than plain View.
    return rootView;
  }

  @NonNull
  public static ActivityRevenueSaveBookBankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater gives the root no LayoutParams from a container, and the
    // result is not attached to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRevenueSaveBookBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams. Attaching is done separately
    // below, because LayoutInflater returns the parent rather than the new root when asked to
    // attach, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_revenue_save_book_bank, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRevenueSaveBookBankBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block with id still holding that lookup's
    // id. Successful binding returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.cardView;
      // findChildViewById is generic, so the assignment casts its result to the declared type. A
      // view of another class under this id throws ClassCastException here instead of returning
      // null.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.edt_bank_account_name;
      EditText edtBankAccountName = ViewBindings.findChildViewById(rootView, id);
      if (edtBankAccountName == null) {
        break missingId;
      }

      id = R.id.edt_bank_address;
      EditText edtBankAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtBankAddress == null) {
        break missingId;
      }

      id = R.id.edt_bank_branch_code;
      EditText edtBankBranchCode = ViewBindings.findChildViewById(rootView, id);
      if (edtBankBranchCode == null) {
        break missingId;
      }

      id = R.id.edt_bank_branch_name;
      EditText edtBankBranchName = ViewBindings.findChildViewById(rootView, id);
      if (edtBankBranchName == null) {
        break missingId;
      }

      id = R.id.edt_bank_no;
      EditText edtBankNo = ViewBindings.findChildViewById(rootView, id);
      if (edtBankNo == null) {
        break missingId;
      }

      id = R.id.group_address_view;
      // Looked up as a plain View because only the nested binding built from it is stored, not the
      // view.
      View groupAddressView = ViewBindings.findChildViewById(rootView, id);
      if (groupAddressView == null) {
        break missingId;
      }
      // The nested bind runs at this point in the sequence, so the address subtree is bound before
      // any of the later ids, starting with group_new_address_view, are checked.
      AddressViewBinding binding_groupAddressView = AddressViewBinding.bind(groupAddressView);

      id = R.id.group_new_address_view;
      LinearLayout groupNewAddressView = ViewBindings.findChildViewById(rootView, id);
      if (groupNewAddressView == null) {
        break missingId;
      }

      id = R.id.img_book_bank;
      ImageView imgBookBank = ViewBindings.findChildViewById(rootView, id);
      if (imgBookBank == null) {
        break missingId;
      }

      id = R.id.img_camera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.progressBarBookBank;
      ProgressBar progressBarBookBank = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBookBank == null) {
        break missingId;
      }

      id = R.id.radio_new_address;
      RadioButton radioNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (radioNewAddress == null) {
        break missingId;
      }

      id = R.id.radio_same_idcard;
      RadioButton radioSameIdcard = ViewBindings.findChildViewById(rootView, id);
      if (radioSameIdcard == null) {
        break missingId;
      }

      id = R.id.spn_bank;
      Spinner spnBank = ViewBindings.findChildViewById(rootView, id);
      if (spnBank == null) {
        break missingId;
      }

      id = R.id.spn_bank_type;
      Spinner spnBankType = ViewBindings.findChildViewById(rootView, id);
      if (spnBankType == null) {
        break missingId;
      }

      // Text views with numbered ids are required exactly like the others; if any one is absent
      // from the layout, bind throws with that id.
      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      // Kept as a plain View only long enough to pass to ToolbarMainBinding.bind on the next step.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbarView = ToolbarMainBinding.bind(toolbarView);

      id = R.id.txt_example;
      TextView txtExample = ViewBindings.findChildViewById(rootView, id);
      if (txtExample == null) {
        break missingId;
      }

      id = R.id.txt_live_type;
      TextView txtLiveType = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveType == null) {
        break missingId;
      }

      id = R.id.txt_verify_fail_reason;
      TextView txtVerifyFailReason = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyFailReason == null) {
        break missingId;
      }

      id = R.id.verify_book_bank_status_view;
      // Same lookup as the others; the generic result is cast to VerifyStatusView on assignment,
      // so the layout must place that class under this id.
      VerifyStatusView verifyBookBankStatusView = ViewBindings.findChildViewById(rootView, id);
      if (verifyBookBankStatusView == null) {
        break missingId;
      }

      id = R.id.verify_fail_layout;
      LinearLayout verifyFailLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyFailLayout == null) {
        break missingId;
      }

      id = R.id.verify_status_layout;
      LinearLayout verifyStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyStatusLayout == null) {
        break missingId;
      }

      // All thirty lookups have succeeded by this point. The cast throws ClassCastException if
      // bind was handed a root that is not a LinearLayout, such as the root of a different layout.
      return new ActivityRevenueSaveBookBankBinding((LinearLayout) rootView, cardView,
          edtBankAccountName, edtBankAddress, edtBankBranchCode, edtBankBranchName, edtBankNo,
          binding_groupAddressView, groupNewAddressView, imgBookBank, imgCamera, progressBarBookBank,
          radioNewAddress, radioSameIdcard, spnBank, spnBankType, textView22, textView26,
          textView48, textView49, textView50, textView51, textView52, binding_toolbarView,
          txtExample, txtLiveType, txtVerifyFailReason, verifyBookBankStatusView, verifyFailLayout,
          verifyStatusLayout);
    }
    // getResourceName turns the stored numeric id into its package:type/entry name. For example, a
    // missing spn_bank_type is reported with an entry ending in id/spn_bank_type rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never get an object with null fields; every field of a returned
    // binding refers to a view that was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
