/*
 * Holds direct references to the views of the menu_profile_edit_secret_info layout so callers can
 * read and fill them without repeated id lookups. inflate builds the view tree from that layout,
 * optionally adds it to a parent, and hands the root to bind. bind looks up every required child
 * by id in a fixed order, then either constructs the binding or throws naming the first id it
 * could not find. The constructor only stores what bind passes in, so every field refers to a view
 * inside the tree topped by rootView, and instances keep no other state.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

/**
 * Every field is final, so a binding is a fixed snapshot of the tree; if a view is later replaced
 * in the hierarchy, the field still points at the old object.
 */
public final class MenuProfileEditSecretInfoBinding implements ViewBinding {
  /**
   * bind casts the passed root to LinearLayoutCompat, so the layout's root element must be of that
   * type or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Declared as plain View, so callers get only the base View API here unless they cast.
   */
  @NonNull
  public final View bgImgProfile;

  /**
   * All group fields except groupProfileImage are RelativeLayouts, and groupProfileImage is a
   * LinearLayoutCompat; these types must match what the layout declares for each id, because bind
   * assigns each lookup to exactly these types.
   */
  @NonNull
  public final RelativeLayout groupAscendant;

  @NonNull
  public final RelativeLayout groupBirthDate;

  @NonNull
  public final RelativeLayout groupBirthDayOfWeek;

  @NonNull
  public final RelativeLayout groupFullName;

  @NonNull
  public final RelativeLayout groupGender;

  @NonNull
  public final RelativeLayout groupPlaceOfBirth;

  @NonNull
  public final LinearLayoutCompat groupProfileImage;

  @NonNull
  public final RelativeLayout groupStatus;

  @NonNull
  public final RelativeLayout groupTimeOfBirth;

  @NonNull
  public final RelativeLayout groupZodiac;

  /**
   * The imgInside image views and the txt text views are found by separate ids, and nothing in
   * this class links an image to a text view or to a group, so any pairing between them comes only
   * from the layout.
   */
  @NonNull
  public final AppCompatImageView imgInsideAscendant;

  @NonNull
  public final AppCompatImageView imgInsideBirthDate;

  @NonNull
  public final AppCompatImageView imgInsideBirthDayOfWeek;

  @NonNull
  public final AppCompatImageView imgInsideGender;

  @NonNull
  public final AppCompatImageView imgInsideName;

  @NonNull
  public final AppCompatImageView imgInsidePlaceOfBirth;

  @NonNull
  public final AppCompatImageView imgInsideRelationship;

  @NonNull
  public final AppCompatImageView imgInsideTimeOfBirth;

  @NonNull
  public final AppCompatImageView imgInsideZodiac;

  @NonNull
  public final AppCompatImageView imgUserProfile;

  @NonNull
  public final AppCompatTextView txtAscendant;

  @NonNull
  public final AppCompatTextView txtBirthDate;

  @NonNull
  public final AppCompatTextView txtBirthDayOfWeek;

  @NonNull
  public final AppCompatTextView txtFullName;

  @NonNull
  public final AppCompatTextView txtGender;

  @NonNull
  public final AppCompatTextView txtPlaceOfBirth;

  @NonNull
  public final AppCompatTextView txtProfileName;

  @NonNull
  public final AppCompatTextView txtProfileSignature;

  @NonNull
  public final AppCompatTextView txtRelationship;

  @NonNull
  public final AppCompatTextView txtTimeOfBirth;

  @NonNull
  public final AppCompatTextView txtZodiac;

  /**
   * Stores the given views without checking them; bind is the path that guarantees each argument
   * was found in one tree, so direct callers must supply views from a single hierarchy to keep
   * that rule.
   */
  public MenuProfileEditSecretInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View bgImgProfile, @NonNull RelativeLayout groupAscendant,
      @NonNull RelativeLayout groupBirthDate, @NonNull RelativeLayout groupBirthDayOfWeek,
      @NonNull RelativeLayout groupFullName, @NonNull RelativeLayout groupGender,
      @NonNull RelativeLayout groupPlaceOfBirth, @NonNull LinearLayoutCompat groupProfileImage,
      @NonNull RelativeLayout groupStatus, @NonNull RelativeLayout groupTimeOfBirth,
      @NonNull RelativeLayout groupZodiac, @NonNull AppCompatImageView imgInsideAscendant,
      @NonNull AppCompatImageView imgInsideBirthDate,
      @NonNull AppCompatImageView imgInsideBirthDayOfWeek,
      @NonNull AppCompatImageView imgInsideGender, @NonNull AppCompatImageView imgInsideName,
      @NonNull AppCompatImageView imgInsidePlaceOfBirth,
      @NonNull AppCompatImageView imgInsideRelationship,
      @NonNull AppCompatImageView imgInsideTimeOfBirth,
      @NonNull AppCompatImageView imgInsideZodiac, @NonNull AppCompatImageView imgUserProfile,
      @NonNull AppCompatTextView txtAscendant, @NonNull AppCompatTextView txtBirthDate,
      @NonNull AppCompatTextView txtBirthDayOfWeek, @NonNull AppCompatTextView txtFullName,
      @NonNull AppCompatTextView txtGender, @NonNull AppCompatTextView txtPlaceOfBirth,
      @NonNull AppCompatTextView txtProfileName, @NonNull AppCompatTextView txtProfileSignature,
      @NonNull AppCompatTextView txtRelationship, @NonNull AppCompatTextView txtTimeOfBirth,
      @NonNull AppCompatTextView txtZodiac) {
    this.rootView = rootView;
    this.bgImgProfile = bgImgProfile;
    this.groupAscendant = groupAscendant;
    this.groupBirthDate = groupBirthDate;
    this.groupBirthDayOfWeek = groupBirthDayOfWeek;
    this.groupFullName = groupFullName;
    this.groupGender = groupGender;
    this.groupPlaceOfBirth = groupPlaceOfBirth;
    this.groupProfileImage = groupProfileImage;
    this.groupStatus = groupStatus;
    this.groupTimeOfBirth = groupTimeOfBirth;
    this.groupZodiac = groupZodiac;
    this.imgInsideAscendant = imgInsideAscendant;
    this.imgInsideBirthDate = imgInsideBirthDate;
    this.imgInsideBirthDayOfWeek = imgInsideBirthDayOfWeek;
    this.imgInsideGender = imgInsideGender;
    this.imgInsideName = imgInsideName;
    this.imgInsidePlaceOfBirth = imgInsidePlaceOfBirth;
    this.imgInsideRelationship = imgInsideRelationship;
    this.imgInsideTimeOfBirth = imgInsideTimeOfBirth;
    this.imgInsideZodiac = imgInsideZodiac;
    this.imgUserProfile = imgUserProfile;
    this.txtAscendant = txtAscendant;
    this.txtBirthDate = txtBirthDate;
    this.txtBirthDayOfWeek = txtBirthDayOfWeek;
    this.txtFullName = txtFullName;
    this.txtGender = txtGender;
    this.txtPlaceOfBirth = txtPlaceOfBirth;
    this.txtProfileName = txtProfileName;
    this.txtProfileSignature = txtProfileSignature;
    this.txtRelationship = txtRelationship;
    this.txtTimeOfBirth = txtTimeOfBirth;
    this.txtZodiac = txtZodiac;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat, so callers can use
   * LinearLayoutCompat methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuProfileEditSecretInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root element's layout_ attributes, and the caller
    // is left to add the view to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuProfileEditSecretInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent while leaving the actual add to the lines below.
    View root = inflater.inflate(R.layout.menu_profile_edit_secret_info, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a layout missing an id still throws even though its root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every required id, not only one produced by inflate;
   * each lookup goes through ViewBindings.findChildViewById, which searches below rootView rather
   * than rootView itself.
   */
  @NonNull
  public static MenuProfileEditSecretInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with break,
    // skipping the remaining lookups and the constructor; only a complete pass reaches the return.
    missingId: {
      id = R.id.bg_img_profile;
      // findChildViewById returns its result cast to the declared local type, so an id that names
      // a view of another class fails with ClassCastException at this assignment instead of
      // reaching the null check.
      View bgImgProfile = ViewBindings.findChildViewById(rootView, id);
      if (bgImgProfile == null) {
        break missingId;
      }

      // Lookups run in this fixed sequence, so if several ids are absent only the first is
      // reported; for example, with both group_ascendant and group_birth_date missing, the message
      // names group_ascendant.
      id = R.id.group_ascendant;
      RelativeLayout groupAscendant = ViewBindings.findChildViewById(rootView, id);
      if (groupAscendant == null) {
        break missingId;
      }

      id = R.id.group_birth_date;
      RelativeLayout groupBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (groupBirthDate == null) {
        break missingId;
      }

      id = R.id.group_birth_day_of_week;
      RelativeLayout groupBirthDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (groupBirthDayOfWeek == null) {
        break missingId;
      }

      id = R.id.group_full_name;
      RelativeLayout groupFullName = ViewBindings.findChildViewById(rootView, id);
      if (groupFullName == null) {
        break missingId;
      }

      id = R.id.group_gender;
      RelativeLayout groupGender = ViewBindings.findChildViewById(rootView, id);
      if (groupGender == null) {
        break missingId;
      }

      id = R.id.group_place_of_birth;
      RelativeLayout groupPlaceOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (groupPlaceOfBirth == null) {
        break missingId;
      }

      id = R.id.group_profile_image;
      LinearLayoutCompat groupProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (groupProfileImage == null) {
        break missingId;
      }

      id = R.id.group_status;
      RelativeLayout groupStatus = ViewBindings.findChildViewById(rootView, id);
      if (groupStatus == null) {
        break missingId;
      }

      id = R.id.group_time_of_birth;
      RelativeLayout groupTimeOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (groupTimeOfBirth == null) {
        break missingId;
      }

      id = R.id.group_zodiac;
      RelativeLayout groupZodiac = ViewBindings.findChildViewById(rootView, id);
      if (groupZodiac == null) {
        break missingId;
      }

      id = R.id.img_inside_ascendant;
      AppCompatImageView imgInsideAscendant = ViewBindings.findChildViewById(rootView, id);
      if (imgInsideAscendant == null) {
        break missingId;
      }

      id = R.id.img_inside_birth_date;
      AppCompatImageView imgInsideBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (imgInsideBirthDate == null) {
        break missingId;
      }

      id = R.id.img_inside_birth_day_of_week;
      AppCompatImageView imgInsideBirthDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (imgInsideBirthDayOfWeek == null) {
        break missingId;
      }

      id = R.id.img_inside_gender;
      AppCompatImageView imgInsideGender = ViewBindings.findChildViewById(rootView, id);
      if (imgInsideGender == null) {
        break missingId;
      }

      id = R.id.img_inside_name;
      AppCompatImageView imgInsideName = ViewBindings.findChildViewById(rootView, id);
      if (imgInsideName == null) {
        break missingId;
      }

      id = R.id.img_inside_place_of_birth;
      AppCompatImageView imgInsidePlaceOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (imgInsidePlaceOfBirth == null) {
        break missingId;
      }

      id = R.id.img_inside_relationship;
      AppCompatImageView imgInsideRelationship = ViewBindings.findChildViewById(rootView, id);
      if (imgInsideRelationship == null) {
        break missingId;
      }

      id = R.id.img_inside_time_of_birth;
      AppCompatImageView imgInsideTimeOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (imgInsideTimeOfBirth == null) {
        break missingId;
      }

      id = R.id.img_inside_zodiac;
      AppCompatImageView imgInsideZodiac = ViewBindings.findChildViewById(rootView, id);
      if (imgInsideZodiac == null) {
        break missingId;
      }

      id = R.id.img_user_profile;
      AppCompatImageView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfile == null) {
        break missingId;
      }

      id = R.id.txt_ascendant;
      AppCompatTextView txtAscendant = ViewBindings.findChildViewById(rootView, id);
      if (txtAscendant == null) {
        break missingId;
      }

      id = R.id.txt_birth_date;
      AppCompatTextView txtBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthDate == null) {
        break missingId;
      }

      id = R.id.txt_birth_day_of_week;
      AppCompatTextView txtBirthDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthDayOfWeek == null) {
        break missingId;
      }

      id = R.id.txt_full_name;
      AppCompatTextView txtFullName = ViewBindings.findChildViewById(rootView, id);
      if (txtFullName == null) {
        break missingId;
      }

      id = R.id.txt_gender;
      AppCompatTextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txt_place_of_birth;
      AppCompatTextView txtPlaceOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaceOfBirth == null) {
        break missingId;
      }

      id = R.id.txt_profile_name;
      AppCompatTextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      id = R.id.txt_profile_signature;
      AppCompatTextView txtProfileSignature = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileSignature == null) {
        break missingId;
      }

      id = R.id.txt_relationship;
      AppCompatTextView txtRelationship = ViewBindings.findChildViewById(rootView, id);
      if (txtRelationship == null) {
        break missingId;
      }

      id = R.id.txt_time_of_birth;
      AppCompatTextView txtTimeOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeOfBirth == null) {
        break missingId;
      }

      id = R.id.txt_zodiac;
      AppCompatTextView txtZodiac = ViewBindings.findChildViewById(rootView, id);
      if (txtZodiac == null) {
        break missingId;
      }

      // Reached only after all 32 child lookups succeeded; the root cast is the final check, so a
      // wrong root type surfaces only once every child id has been found.
      return new MenuProfileEditSecretInfoBinding((LinearLayoutCompat) rootView, bgImgProfile,
          groupAscendant, groupBirthDate, groupBirthDayOfWeek, groupFullName, groupGender,
          groupPlaceOfBirth, groupProfileImage, groupStatus, groupTimeOfBirth, groupZodiac,
          imgInsideAscendant, imgInsideBirthDate, imgInsideBirthDayOfWeek, imgInsideGender,
          imgInsideName, imgInsidePlaceOfBirth, imgInsideRelationship, imgInsideTimeOfBirth,
          imgInsideZodiac, imgUserProfile, txtAscendant, txtBirthDate, txtBirthDayOfWeek,
          txtFullName, txtGender, txtPlaceOfBirth, txtProfileName, txtProfileSignature,
          txtRelationship, txtTimeOfBirth, txtZodiac);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle an incomplete layout must catch NullPointerException, since no
    // dedicated exception type is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
