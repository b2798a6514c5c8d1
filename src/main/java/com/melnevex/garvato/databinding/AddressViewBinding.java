/*
 * Wraps the address_view layout so callers reach its nine EditText inputs, its five TextView
 * labels and its LinearLayout root through typed final fields instead of repeated findViewById
 * calls. Both inflate overloads inflate the layout and hand the root to bind. bind looks up every
 * child by id and either returns a fully populated instance or throws. Once built, an instance
 * holds fixed view references and no other state.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class AddressViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edtHomeAlley;

  @NonNull
  public final EditText edtHomeDistrict;

  @NonNull
  public final EditText edtHomeId;

  @NonNull
  public final EditText edtHomeMoo;

  @NonNull
  public final EditText edtHomeProvince;

  @NonNull
  public final EditText edtHomeRoad;

  @NonNull
  public final EditText edtHomeSubdistrict;

  @NonNull
  public final EditText edtHomeVillage;

  @NonNull
  public final EditText edtHomeZipcode;

  /**
   * Refers to the same LinearLayout object as rootView, because bind assigns the cast root to both
   * fields.
   */
  @NonNull
  public final LinearLayout groupAddress;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView41;

  /**
   * Stores the given views as they are, with no lookup or checking, so any caller other than bind
   * must pass views that belong to the same inflated layout.
   */
  public AddressViewBinding(@NonNull LinearLayout rootView, @NonNull EditText edtHomeAlley,
      @NonNull EditText edtHomeDistrict, @NonNull EditText edtHomeId, @NonNull EditText edtHomeMoo,
      @NonNull EditText edtHomeProvince, @NonNull EditText edtHomeRoad,
      @NonNull EditText edtHomeSubdistrict, @NonNull EditText edtHomeVillage,
      @NonNull EditText edtHomeZipcode, @NonNull LinearLayout groupAddress,
      @NonNull TextView textView28, @NonNull TextView textView29, @NonNull TextView textView38,
      @NonNull TextView textView39, @NonNull TextView textView41) {
    this.rootView = rootView;
    this.edtHomeAlley = edtHomeAlley;
    this.edtHomeDistrict = edtHomeDistrict;
    this.edtHomeId = edtHomeId;
    this.edtHomeMoo = edtHomeMoo;
    this.edtHomeProvince = edtHomeProvince;
    this.edtHomeRoad = edtHomeRoad;
    this.edtHomeSubdistrict = edtHomeSubdistrict;
    this.edtHomeVillage = edtHomeVillage;
    this.edtHomeZipcode = edtHomeZipcode;
    this.groupAddress = groupAddress;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView41 = textView41;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static AddressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for that
    // parent, while attaching is left to the step below so that bind receives the layout root and
    // not the parent.
    View root = inflater.inflate(R.layout.address_view, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children under rootView in a fixed order, fourteen id lookups in all. It
   * also casts rootView itself to LinearLayout for both rootView and groupAddress, and that cast
   * throws ClassCastException if the root is some other type.
   */
  @NonNull
  public static AddressViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edt_home_alley;
      EditText edtHomeAlley = ViewBindings.findChildViewById(rootView, id);
      if (edtHomeAlley == null) {
        break missingId;
      }

      id = R.id.edt_home_district;
      EditText edtHomeDistrict = ViewBindings.findChildViewById(rootView, id);
      if (edtHomeDistrict == null) {
        break missingId;
      }

      id = R.id.edt_home_id;
      EditText edtHomeId = ViewBindings.findChildViewById(rootView, id);
      if (edtHomeId == null) {
        break missingId;
      }

      id = R.id.edt_home_moo;
      EditText edtHomeMoo = ViewBindings.findChildViewById(rootView, id);
      if (edtHomeMoo == null) {
        break missingId;
      }

      id = R.id.edt_home_province;
      EditText edtHomeProvince = ViewBindings.findChildViewById(rootView, id);
      if (edtHomeProvince == null) {
        break missingId;
      }

      id = R.id.edt_home_road;
      EditText edtHomeRoad = ViewBindings.findChildViewById(rootView, id);
      if (edtHomeRoad == null) {
        break missingId;
      }

      id = R.id.edt_home_subdistrict;
      EditText edtHomeSubdistrict = ViewBindings.findChildViewById(rootView, id);
      if (edtHomeSubdistrict == null) {
        break missingId;
      }

      id = R.id.edt_home_village;
      EditText edtHomeVillage = ViewBindings.findChildViewById(rootView, id);
      if (edtHomeVillage == null) {
        break missingId;
      }

      id = R.id.edt_home_zipcode;
      EditText edtHomeZipcode = ViewBindings.findChildViewById(rootView, id);
      if (edtHomeZipcode == null) {
        break missingId;
      }

      // The cast happens between the input lookups and the label lookups, so a root that is not a
      // LinearLayout fails only after all nine EditText ids have been found.
      LinearLayout groupAddress = (LinearLayout) rootView;

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      return new AddressViewBinding((LinearLayout) rootView, edtHomeAlley, edtHomeDistrict,
          edtHomeId, edtHomeMoo, edtHomeProvince, edtHomeRoad, edtHomeSubdistrict, edtHomeVillage,
          edtHomeZipcode, groupAddress, textView28, textView29, textView38, textView39, textView41);
    }
    // getResourceName gives the full name of the id that broke the block. For example, if
    // edt_home_district is absent, edt_home_alley has already been found, and the message ends in
    // a name of the form package:id/edt_home_district.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
