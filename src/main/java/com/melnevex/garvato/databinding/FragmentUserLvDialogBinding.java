/*
 * Binds the level dialog layout, whose root is a LinearLayout, to typed references. inflate
 * produces the tree, and bind resolves three child views by id while reusing the root as
 * rootDialog. A missing child ends binding with a NullPointerException that names its resource id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class FragmentUserLvDialogBinding implements ViewBinding {
  /**
   * Same object as rootDialog, since bind casts the single root view for both fields.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgUserProfile;

  @NonNull
  public final LinearLayout rootDialog;

  @NonNull
  public final TextView txtLv;

  public FragmentUserLvDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgUserProfile, @NonNull LinearLayout rootDialog,
      @NonNull TextView txtLv) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgUserProfile = imgUserProfile;
    this.rootDialog = rootDialog;
    this.txtLv = txtLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserLvDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserLvDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; attaching happens in the next
    // step, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_lv_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserLvDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_user_profile;
      ImageView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfile == null) {
        break missingId;
      }

      // The root itself plays this part, so it is cast rather than looked up. A root of another
      // type throws ClassCastException before txt_lv is checked.
      LinearLayout rootDialog = (LinearLayout) rootView;

      id = R.id.txt_lv;
      TextView txtLv = ViewBindings.findChildViewById(rootView, id);
      if (txtLv == null) {
        break missingId;
      }

      return new FragmentUserLvDialogBinding((LinearLayout) rootView, imgClose, imgUserProfile,
          rootDialog, txtLv);
    }
    // For example, with img_close present and img_user_profile missing, id still holds
    // img_user_profile, the message ends with id/img_user_profile, and txt_lv is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
