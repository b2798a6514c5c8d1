/*
 * Gives typed access to the views of the activity_revenue_save_id_card layout. The two inflate
 * overloads build the view tree, then hand its root to bind, which looks up each required child by
 * ID and passes all of them to the constructor. bind reports the first absent view by throwing a
 * NullPointerException that names its resource ID. The group_address_view and toolbar_view
 * children are wrapped in their own nested bindings rather than stored as plain views. The layout
 * root is cast to LinearLayout and fills both rootView and mainLayout.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.VerifyStatusView;

/**
 * Every field is final and set once by the constructor, so a binding keeps pointing at the same
 * view objects for its whole life. A new binding is needed after any re-inflation.
 */
public final class ActivityRevenueSaveIdCardBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * When built by bind this is the same object as rootView, because bind passes the cast root for
   * both parameters and never looks it up as a child.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout birthDateLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView edtBirthDate;

  @NonNull
  public final EditText edtIdCardAddress;

  @NonNull
  public final EditText edtIdCardNo;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtSurName;

  /**
   * Holds a nested binding rather than a view: bind finds the group_address_view child and runs
   * AddressViewBinding.bind on it, so the address widgets are reached through this object.
   */
  @NonNull
  public final AddressViewBinding groupAddressView;

  @NonNull
  public final LinearLayout groupOldAddress;

  @NonNull
  public final LinearLayout idNumberLayout;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgCameraName;

  @NonNull
  public final ImageView imgCameraSurname;

  @NonNull
  public final ImageView imgIdCard;

  @NonNull
  public final ImageView imgNameChange;

  @NonNull
  public final ImageView imgSurnameChange;

  @NonNull
  public final LinearLayout nameChangeLayout;

  @NonNull
  public final CheckBox nameCheckbox;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout photoLayout;

  @NonNull
  public final ProgressBar progressBarIdCard;

  @NonNull
  public final ProgressBar progressbarName;

  @NonNull
  public final ProgressBar progressbarSurname;

  @NonNull
  public final LinearLayout surnameChangeLayout;

  @NonNull
  public final CheckBox surnameCheckbox;

  @NonNull
  public final LinearLayout surnameLayout;

  /**
   * The textViewNN fields keep the names of their layout IDs as they stand, and each one is filled
   * from the ID of the same name.
   */
  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  /**
   * Also a nested binding. It is built by ToolbarMainBinding.bind from the toolbar_view child, so
   * the toolbar's own views are reached through this object.
   */
  @NonNull
  public final ToolbarMainBinding toolbarView;

  @NonNull
  public final TextView txtExample;

  @NonNull
  public final TextView txtVerifyFailReason;

  @NonNull
  public final LinearLayout verifyFailLayout;

  /**
   * Declared as the custom VerifyStatusView type, so the layout must declare that class at
   * verify_ic_card_status_view, or the typed lookup in bind fails with a cast error.
   */
  @NonNull
  public final VerifyStatusView verifyIcCardStatusView;

  @NonNull
  public final LinearLayout verifyStatusLayout;

  /**
   * Stores each argument in the field of the same name and does no checks. Many parameters share a
   * type, such as six TextViews in a row, so swapping two arguments still compiles and silently
   * wires the wrong view. The order must stay matched to the single call in bind.
   */
  public ActivityRevenueSaveIdCardBinding(LinearLayout rootView,
      @NonNull LinearLayout mainLayout,
      @NonNull LinearLayout birthDateLayout, @NonNull CardView cardView,
      @NonNull TextView edtBirthDate, @NonNull EditText edtIdCardAddress,
      @NonNull EditText edtIdCardNo, @NonNull EditText edtName, @NonNull EditText edtSurName,
      @NonNull AddressViewBinding groupAddressView, @NonNull LinearLayout groupOldAddress,
      @NonNull LinearLayout idNumberLayout, @NonNull ImageView imgCamera,
      @NonNull ImageView imgCameraName, @NonNull ImageView imgCameraSurname,
      @NonNull ImageView imgIdCard, @NonNull ImageView imgNameChange,
      @NonNull ImageView imgSurnameChange,
      @NonNull LinearLayout nameChangeLayout, @NonNull CheckBox nameCheckbox,
      @NonNull LinearLayout nameLayout, @NonNull LinearLayout photoLayout,
      @NonNull ProgressBar progressBarIdCard, @NonNull ProgressBar progressbarName,
      @NonNull ProgressBar progressbarSurname, @NonNull LinearLayout surnameChangeLayout,
      @NonNull CheckBox surnameCheckbox, @NonNull LinearLayout surnameLayout,
      @NonNull TextView textView23, @NonNull TextView textView24, @NonNull TextView textView25,
      @NonNull TextView textView54, @NonNull TextView textView55, @NonNull TextView textView56,
      @NonNull ToolbarMainBinding toolbarView, @NonNull TextView txtExample,
      @NonNull TextView txtVerifyFailReason, @NonNull LinearLayout verifyFailLayout,
      @NonNull VerifyStatusView verifyIcCardStatusView, @NonNull LinearLayout verifyStatusLayout) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.birthDateLayout = birthDateLayout;
    this.cardView = cardView;
    this.edtBirthDate = edtBirthDate;
    this.edtIdCardAddress = edtIdCardAddress;
    this.edtIdCardNo = edtIdCardNo;
    this.edtName = edtName;
    this.edtSurName = edtSurName;
    this.groupAddressView = groupAddressView;
    this.groupOldAddress = groupOldAddress;
    this.idNumberLayout = idNumberLayout;
    this.imgCamera = imgCamera;
    this.imgCameraName = imgCameraName;
    this.imgCameraSurname = imgCameraSurname;
    this.imgIdCard = imgIdCard;
    this.imgNameChange = imgNameChange;
    this.imgSurnameChange = imgSurnameChange;
    this.nameChangeLayout = nameChangeLayout;
    this.nameCheckbox = nameCheckbox;
    this.nameLayout = nameLayout;
    this.photoLayout = photoLayout;
    this.progressBarIdCard = progressBarIdCard;
    this.progressbarName = progressbarName;
    this.progressbarSurname = progressbarSurname;
    this.surnameChangeLayout = surnameChangeLayout;
    this.surnameCheckbox = surnameCheckbox;
    this.surnameLayout = surnameLayout;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.toolbarView = toolbarView;
    this.txtExample = txtExample;
    this.txtVerifyFailReason = txtVerifyFailReason;
    this.verifyFailLayout = verifyFailLayout;
    this.verifyIcCardStatusView = verifyIcCardStatusView;
    this.verifyStatusLayout = verifyStatusLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top-level LinearLayout of the inflated tree, which is what the ViewBinding
    // contract exposes as the binding's root.
    return rootView;
  }

  @NonNull
  public static ActivityRevenueSaveIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout params from a parent and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRevenueSaveIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false on purpose. With true, LayoutInflater returns the parent
    // rather than the layout root, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_revenue_save_id_card, parent, false);
    // Attaching is done by hand after inflation. Here parent must be non-null when attachToParent
    // is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after addView changes nothing for the lookups, since they search only the subtree
    // under root, not the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRevenueSaveIdCardBinding bind(@NonNull View rootView) {
    LinearLayout mainLayout = (LinearLayout) rootView;
    // Always holds the ID currently being looked up. After a break it still names the view that
    // was not found, and the error message is built from it.
    int id;
    // A labeled block takes the place of a flag. Any break jumps past the return to the error
    // path, so a binding is returned only if every lookup succeeds.
    missingId: {
      id = R.id.birth_date_layout;
      // findChildViewById returns null when no descendant has the ID. Its generic result takes its
      // type from the assigned variable, so a view of the wrong class fails with
      // ClassCastException here rather than reaching the null check.
      LinearLayout birthDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthDateLayout == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss. If cardView and edt_name were
      // both absent, only cardView would be reported, with id still equal to R.id.cardView.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.edt_birth_date;
      TextView edtBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (edtBirthDate == null) {
        break missingId;
      }

      id = R.id.edt_id_card_address;
      EditText edtIdCardAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtIdCardAddress == null) {
        break missingId;
      }

      id = R.id.edt_id_card_no;
      EditText edtIdCardNo = ViewBindings.findChildViewById(rootView, id);
      if (edtIdCardNo == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_sur_name;
      EditText edtSurName = ViewBindings.findChildViewById(rootView, id);
      if (edtSurName == null) {
        break missingId;
      }

      id = R.id.group_address_view;
      // Looked up as a plain View, because the nested binding below does its own typing of the
      // included layout's root and children.
      View groupAddressView = ViewBindings.findChildViewById(rootView, id);
      if (groupAddressView == null) {
        break missingId;
      }
      // Built only after the null check, so AddressViewBinding.bind never gets a null root from
      // this path.
      AddressViewBinding binding_groupAddressView = AddressViewBinding.bind(groupAddressView);

      id = R.id.group_old_address;
      LinearLayout groupOldAddress = ViewBindings.findChildViewById(rootView, id);
      if (groupOldAddress == null) {
        break missingId;
      }

      id = R.id.id_number_layout;
      LinearLayout idNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (idNumberLayout == null) {
        break missingId;
      }

      id = R.id.img_camera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.img_camera_name;
      ImageView imgCameraName = ViewBindings.findChildViewById(rootView, id);
      if (imgCameraName == null) {
        break missingId;
      }

      id = R.id.img_camera_surname;
      ImageView imgCameraSurname = ViewBindings.findChildViewById(rootView, id);
      if (imgCameraSurname == null) {
        break missingId;
      }

      id = R.id.img_id_card;
      ImageView imgIdCard = ViewBindings.findChildViewById(rootView, id);
      if (imgIdCard == null) {
        break missingId;
      }

      id = R.id.img_name_change;
      ImageView imgNameChange = ViewBindings.findChildViewById(rootView, id);
      if (imgNameChange == null) {
        break missingId;
      }

      id = R.id.img_surname_change;
      ImageView imgSurnameChange = ViewBindings.findChildViewById(rootView, id);
      if (imgSurnameChange == null) {
        break missingId;
      }

      id = R.id.name_change_layout;
      LinearLayout nameChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameChangeLayout == null) {
        break missingId;
      }

      id = R.id.name_checkbox;
      CheckBox nameCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (nameCheckbox == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.photo_layout;
      LinearLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.progressBarIdCard;
      ProgressBar progressBarIdCard = ViewBindings.findChildViewById(rootView, id);
      if (progressBarIdCard == null) {
        break missingId;
      }

      id = R.id.progressbar_name;
      ProgressBar progressbarName = ViewBindings.findChildViewById(rootView, id);
      if (progressbarName == null) {
        break missingId;
      }

      id = R.id.progressbar_surname;
      ProgressBar progressbarSurname = ViewBindings.findChildViewById(rootView, id);
      if (progressbarSurname == null) {
        break missingId;
      }

      id = R.id.surname_change_layout;
      LinearLayout surnameChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (surnameChangeLayout == null) {
        break missingId;
      }

      id = R.id.surname_checkbox;
      CheckBox surnameCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (surnameCheckbox == null) {
        break missingId;
      }

      id = R.id.surname_layout;
      LinearLayout surnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (surnameLayout == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      // Same two-step pattern as the address group: find the include's root as a View, check it,
      // then wrap it.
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

      id = R.id.txt_verify_fail_reason;
      TextView txtVerifyFailReason = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyFailReason == null) {
        break missingId;
      }

      id = R.id.verify_fail_layout;
      LinearLayout verifyFailLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyFailLayout == null) {
        break missingId;
      }

      id = R.id.verify_ic_card_status_view;
      // The assigned type is the custom VerifyStatusView, so the unchecked generic cast inside the
      // lookup is to that class.
      VerifyStatusView verifyIcCardStatusView = ViewBindings.findChildViewById(rootView, id);
      if (verifyIcCardStatusView == null) {
        break missingId;
      }

      id = R.id.verify_status_layout;
      LinearLayout verifyStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyStatusLayout == null) {
        break missingId;
      }

      // mainLayout appears twice because the root doubles as rootView and mainLayout. The
      // remaining arguments follow the constructor's parameter order one for one.
      return new ActivityRevenueSaveIdCardBinding(mainLayout, mainLayout, birthDateLayout, cardView,
          edtBirthDate, edtIdCardAddress, edtIdCardNo, edtName, edtSurName,
          binding_groupAddressView, groupOldAddress, idNumberLayout, imgCamera, imgCameraName,
          imgCameraSurname, imgIdCard, imgNameChange, imgSurnameChange,
          nameChangeLayout, nameCheckbox, nameLayout, photoLayout, progressBarIdCard,
          progressbarName, progressbarSurname, surnameChangeLayout, surnameCheckbox, surnameLayout,
          textView23, textView24, textView25, textView54, textView55, textView56,
          binding_toolbarView, txtExample, txtVerifyFailReason, verifyFailLayout,
          verifyIcCardStatusView, verifyStatusLayout);
    }
    // Reached only by a break. getResourceName turns the numeric ID into its full name in the
    // package:type/entry form, for example ending in id/cardView, so the message shows a readable
    // name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown for a missing view. A caller that inflates a layout without
    // one of these IDs fails here, at bind time, rather than later on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
