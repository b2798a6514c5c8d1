/*
 * Wraps the views of the menu_profile_edit_header layout in one object with public final fields.
 * These are a profile image and its background view, a LinearLayout group, four RelativeLayout
 * rows, and their four TextViews. Both inflate overloads pass their result to bind, which resolves
 * all eleven children by ID before constructing the object. A failed lookup aborts construction
 * with an exception naming the first missing ID.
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

public final class MenuProfileEditHeaderBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the inflated root to that class before passing it to
   * the constructor.
   */
  public final LinearLayout rootView;

  @NonNull
  public final View bgImgProfile;

  @NonNull
  public final RelativeLayout groupAboutMe;

  @NonNull
  public final RelativeLayout groupDisplayName;

  @NonNull
  public final RelativeLayout groupLittleStory;

  @NonNull
  public final LinearLayout groupProfile;

  @NonNull
  public final RelativeLayout groupSkill;

  @NonNull
  public final ImageView imgUserProfile;

  @NonNull
  public final TextView txtAboutMe;

  @NonNull
  public final TextView txtDisplayName;

  @NonNull
  public final TextView txtLittleStory;

  @NonNull
  public final TextView txtSkill;

  /**
   * Assigns the views as given without checks. Only bind guarantees that all twelve arguments are
   * non-null.
   */
  public MenuProfileEditHeaderBinding(@NonNull LinearLayout rootView, @NonNull View bgImgProfile,
      @NonNull RelativeLayout groupAboutMe, @NonNull RelativeLayout groupDisplayName,
      @NonNull RelativeLayout groupLittleStory, @NonNull LinearLayout groupProfile,
      @NonNull RelativeLayout groupSkill, @NonNull ImageView imgUserProfile,
      @NonNull TextView txtAboutMe, @NonNull TextView txtDisplayName,
      @NonNull TextView txtLittleStory, @NonNull TextView txtSkill) {
    this.rootView = rootView;
    this.bgImgProfile = bgImgProfile;
    this.groupAboutMe = groupAboutMe;
    this.groupDisplayName = groupDisplayName;
    this.groupLittleStory = groupLittleStory;
    this.groupProfile = groupProfile;
    this.groupSkill = groupSkill;
    this.imgUserProfile = imgUserProfile;
    this.txtAboutMe = txtAboutMe;
    this.txtDisplayName = txtDisplayName;
    this.txtLittleStory = txtLittleStory;
    this.txtSkill = txtSkill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuProfileEditHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive LayoutParams from, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuProfileEditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that inflate returns the layout root instead of parent. The
    // root is attached below only if the caller asked for it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.menu_profile_edit_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuProfileEditHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // Lookups run in this fixed order, and a null result breaks out with id left at the failing
    // lookup. For example, if group_profile is missing, four lookups succeed, id stays
    // R.id.group_profile, and the remaining six are skipped.
    missingId: {
      id = R.id.bg_img_profile;
      View bgImgProfile = ViewBindings.findChildViewById(rootView, id);
      if (bgImgProfile == null) {
        break missingId;
      }

      id = R.id.group_about_me;
      RelativeLayout groupAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (groupAboutMe == null) {
        break missingId;
      }

      id = R.id.group_display_name;
      RelativeLayout groupDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (groupDisplayName == null) {
        break missingId;
      }

      id = R.id.group_little_story;
      RelativeLayout groupLittleStory = ViewBindings.findChildViewById(rootView, id);
      if (groupLittleStory == null) {
        break missingId;
      }

      id = R.id.group_profile;
      // This lookup must find a LinearLayout. Unlike the neighbouring rows, it is not a
      // RelativeLayout.
      LinearLayout groupProfile = ViewBindings.findChildViewById(rootView, id);
      if (groupProfile == null) {
        break missingId;
      }

      id = R.id.group_skill;
      RelativeLayout groupSkill = ViewBindings.findChildViewById(rootView, id);
      if (groupSkill == null) {
        break missingId;
      }

      id = R.id.img_user_profile;
      ImageView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfile == null) {
        break missingId;
      }

      id = R.id.txt_about_me;
      TextView txtAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutMe == null) {
        break missingId;
      }

      id = R.id.txt_display_name;
      TextView txtDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (txtDisplayName == null) {
        break missingId;
      }

      id = R.id.txt_little_story;
      TextView txtLittleStory = ViewBindings.findChildViewById(rootView, id);
      if (txtLittleStory == null) {
        break missingId;
      }

      id = R.id.txt_skill;
      TextView txtSkill = ViewBindings.findChildViewById(rootView, id);
      if (txtSkill == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, which matches the rootView field
      // and getRoot.
      return new MenuProfileEditHeaderBinding((LinearLayout) rootView, bgImgProfile, groupAboutMe,
          groupDisplayName, groupLittleStory, groupProfile, groupSkill, imgUserProfile, txtAboutMe,
          txtDisplayName, txtLittleStory, txtSkill);
    }
    // Resolves the failing ID to its resource name for the message. The thrown type is
    // NullPointerException, not a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
