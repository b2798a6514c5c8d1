/*
 * Binds the views of the activity_revenue_save_id_card_vn layout, which holds a form with name,
 * surname, birth date, phone, province and address fields, front and back card images with
 * progress bars, and verification status views. The layout is inflated or handed in as a root
 * view, and bind looks up every required child by id, one at a time in a fixed order. It returns a
 * binding only if all lookups succeed; otherwise it throws and names the first missing id. Each
 * field is final and set once by the constructor, so callers read views straight from the fields
 * instead of searching for them again.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityRevenueSaveIdCardVnBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; when built by bind it is the same object as aaa.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind does not look this up by id: it is the root view cast to LinearLayout, so aaa and
   * rootView refer to one view.
   */
  @NonNull
  public final LinearLayout aaa;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final LinearLayout birthDateLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText edtAddress;

  /**
   * Declared as TextView while the other edt fields are EditText, so editing methods of EditText
   * are not available here without a cast.
   */
  @NonNull
  public final TextView edtBirthDate;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPhoneNumber;

  @NonNull
  public final EditText edtProvince;

  @NonNull
  public final EditText edtSurName;

  @NonNull
  public final ImageView imgBackCamera;

  @NonNull
  public final ImageView imgBackIdCard;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgIdCard;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout phoneNumberLayout;

  @NonNull
  public final LinearLayout photoLayout;

  @NonNull
  public final ProgressBar progressBarBackIdCard;

  @NonNull
  public final ProgressBar progressBarIdCard;

  @NonNull
  public final LinearLayout provinceLayout;

  @NonNull
  public final LinearLayout surnameLayout;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  /**
   * Holds the binding built over the view with id toolbar_view, not that view itself; the view is
   * reached through the binding's getRoot.
   */
  @NonNull
  public final ToolbarMainBinding toolbarView;

  @NonNull
  public final TextView txtVerifyFailReason;

  @NonNull
  public final LinearLayout verifyFailLayout;

  /**
   * A project view type; bind assigns the looked-up view to this type, so a view of another class
   * under that id fails with ClassCastException.
   */
  @NonNull
  public final VerifyStatusView verifyIdCardStatusView;

  @NonNull
  public final LinearLayout verifyStatusLayout;

  public ActivityRevenueSaveIdCardVnBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aaa,
      @NonNull LinearLayout addressLayout, @NonNull LinearLayout birthDateLayout,
      @NonNull CardView cardView, @NonNull EditText edtAddress, @NonNull TextView edtBirthDate,
      @NonNull EditText edtName, @NonNull EditText edtPhoneNumber, @NonNull EditText edtProvince,
      @NonNull EditText edtSurName, @NonNull ImageView imgBackCamera,
      @NonNull ImageView imgBackIdCard, @NonNull ImageView imgCamera, @NonNull ImageView imgIdCard,
      @NonNull LinearLayout nameLayout, @NonNull LinearLayout phoneNumberLayout,
      @NonNull LinearLayout photoLayout, @NonNull ProgressBar progressBarBackIdCard,
      @NonNull ProgressBar progressBarIdCard, @NonNull LinearLayout provinceLayout,
      @NonNull LinearLayout surnameLayout, @NonNull TextView textView23,
      @NonNull TextView textView24, @NonNull TextView textView25, @NonNull TextView textView29,
      @NonNull TextView textView54, @NonNull TextView textView55, @NonNull TextView textView56,
      @NonNull ToolbarMainBinding toolbarView, @NonNull TextView txtVerifyFailReason,
      @NonNull LinearLayout verifyFailLayout, @NonNull VerifyStatusView verifyIdCardStatusView,
      @NonNull LinearLayout verifyStatusLayout) {
    this.rootView = rootView;
    this.aaa = aaa;
    this.addressLayout = addressLayout;
    this.birthDateLayout = birthDateLayout;
    this.cardView = cardView;
    this.edtAddress = edtAddress;
    this.edtBirthDate = edtBirthDate;
    this.edtName = edtName;
    this.edtPhoneNumber = edtPhoneNumber;
    this.edtProvince = edtProvince;
    this.edtSurName = edtSurName;
    this.imgBackCamera = imgBackCamera;
    this.imgBackIdCard = imgBackIdCard;
    this.imgCamera = imgCamera;
    this.imgIdCard = imgIdCard;
    this.nameLayout = nameLayout;
    this.phoneNumberLayout = phoneNumberLayout;
    this.photoLayout = photoLayout;
    this.progressBarBackIdCard = progressBarBackIdCard;
    this.progressBarIdCard = progressBarIdCard;
    this.provinceLayout = provinceLayout;
    this.surnameLayout = surnameLayout;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView29 = textView29;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.toolbarView = toolbarView;
    this.txtVerifyFailReason = txtVerifyFailReason;
    this.verifyFailLayout = verifyFailLayout;
    this.verifyIdCardStatusView = verifyIdCardStatusView;
    this.verifyStatusLayout = verifyStatusLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives the layout's top view, which is the view a caller sets as the activity content.
    return rootView;
  }

  @NonNull
  public static ActivityRevenueSaveIdCardVnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRevenueSaveIdCardVnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses parent to create layout params; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_revenue_save_id_card_vn, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view still throws even though the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRevenueSaveIdCardVnBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the code after the block can name whichever view
    // was absent.
    int id;
    // Each break leaves the block and skips the return, so the method can only end by returning a
    // full binding or by throwing below.
    missingId: {
      // Casting here throws ClassCastException before any lookup if the layout's root is not a
      // LinearLayout.
      LinearLayout aaa = (LinearLayout) rootView;

      id = R.id.address_layout;
      // Searches the views under rootView for this id; a null result means the layout lacks it,
      // and the break ends the lookups at the first miss.
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, R.id.address_layout);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.birth_date_layout;
      LinearLayout birthDateLayout = ViewBindings.findChildViewById(rootView, R.id.birth_date_layout);
      if (birthDateLayout == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.edt_address;
      EditText edtAddress = ViewBindings.findChildViewById(rootView, R.id.edt_address);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edt_birth_date;
      // Looked up as TextView, matching the field type, so the layout may use a plain TextView for
      // this id.
      TextView edtBirthDate = ViewBindings.findChildViewById(rootView, R.id.edt_birth_date);
      if (edtBirthDate == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, R.id.edt_name);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_phone_number;
      EditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, R.id.edt_phone_number);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.edt_province;
      EditText edtProvince = ViewBindings.findChildViewById(rootView, R.id.edt_province);
      if (edtProvince == null) {
        break missingId;
      }

      id = R.id.edt_sur_name;
      EditText edtSurName = ViewBindings.findChildViewById(rootView, R.id.edt_sur_name);
      if (edtSurName == null) {
        break missingId;
      }

      id = R.id.img_back_camera;
      ImageView imgBackCamera = ViewBindings.findChildViewById(rootView, R.id.img_back_camera);
      if (imgBackCamera == null) {
        break missingId;
      }

      id = R.id.img_back_id_card;
      ImageView imgBackIdCard = ViewBindings.findChildViewById(rootView, R.id.img_back_id_card);
      if (imgBackIdCard == null) {
        break missingId;
      }

      id = R.id.img_camera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, R.id.img_camera);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.img_id_card;
      ImageView imgIdCard = ViewBindings.findChildViewById(rootView, R.id.img_id_card);
      if (imgIdCard == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, R.id.name_layout);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.phone_number_layout;
      LinearLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, R.id.phone_number_layout);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.photo_layout;
      LinearLayout photoLayout = ViewBindings.findChildViewById(rootView, R.id.photo_layout);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.progressBarBackIdCard;
      ProgressBar progressBarBackIdCard = ViewBindings.findChildViewById(rootView, R.id.progressBarBackIdCard);
      if (progressBarBackIdCard == null) {
        break missingId;
      }

      id = R.id.progressBarIdCard;
      ProgressBar progressBarIdCard = ViewBindings.findChildViewById(rootView, R.id.progressBarIdCard);
      if (progressBarIdCard == null) {
        break missingId;
      }

      id = R.id.province_layout;
      LinearLayout provinceLayout = ViewBindings.findChildViewById(rootView, R.id.province_layout);
      if (provinceLayout == null) {
        break missingId;
      }

      id = R.id.surname_layout;
      LinearLayout surnameLayout = ViewBindings.findChildViewById(rootView, R.id.surname_layout);
      if (surnameLayout == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, R.id.textView23);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, R.id.textView24);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, R.id.textView25);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, R.id.textView29);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = ViewBindings.findChildViewById(rootView, R.id.textView54);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, R.id.textView55);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = ViewBindings.findChildViewById(rootView, R.id.textView56);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      // Found as a plain View first so the null check can run before a binding is built over it.
      View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar_view);
      if (toolbarView == null) {
        break missingId;
      }
      // Built only once the toolbar view is known to exist; ToolbarMainBinding.bind is never
      // handed null.
      ToolbarMainBinding binding_toolbarView = ToolbarMainBinding.bind(toolbarView);

      id = R.id.txt_verify_fail_reason;
      TextView txtVerifyFailReason = ViewBindings.findChildViewById(rootView, R.id.txt_verify_fail_reason);
      if (txtVerifyFailReason == null) {
        break missingId;
      }

      id = R.id.verify_fail_layout;
      LinearLayout verifyFailLayout = ViewBindings.findChildViewById(rootView, R.id.verify_fail_layout);
      if (verifyFailLayout == null) {
        break missingId;
      }

      id = R.id.verify_id_card_status_view;
      VerifyStatusView verifyIdCardStatusView = ViewBindings.findChildViewById(rootView, R.id.verify_id_card_status_view);
      if (verifyIdCardStatusView == null) {
        break missingId;
      }

      id = R.id.verify_status_layout;
      LinearLayout verifyStatusLayout = ViewBindings.findChildViewById(rootView, R.id.verify_status_layout);
      if (verifyStatusLayout == null) {
        break missingId;
      }

      // rootView is cast again for the root field, giving the same object already held in aaa.
      return new ActivityRevenueSaveIdCardVnBinding((LinearLayout) rootView, aaa, addressLayout,
          birthDateLayout, cardView, edtAddress, edtBirthDate, edtName, edtPhoneNumber, edtProvince,
          edtSurName, imgBackCamera, imgBackIdCard, imgCamera, imgIdCard, nameLayout,
          phoneNumberLayout, photoLayout, progressBarBackIdCard, progressBarIdCard, provinceLayout,
          surnameLayout, textView23, textView24, textView25, textView29,
          textView54, textView55, textView56, binding_toolbarView, txtVerifyFailReason,
          verifyFailLayout, verifyIdCardStatusView, verifyStatusLayout);
    }
    // id is always set here, because every break follows an assignment to it. The name comes back
    // as package:type/entry, e.g. com.melnevex.garvato:id/edt_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported: if both edt_name and textView23 are
    // absent, edt_name is named because it is checked earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
