/*
 * Binds the item_circle_profile layout, a ConstraintLayout root holding an image, a
 * ProfileWithFrameView and a count text. inflate builds the view and forwards it to bind, which
 * resolves the three children in order: image, then profile view, then count text. The binding
 * object is created only after all three are found. The first absent one stops the search and is
 * named in the thrown NullPointerException.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.ProfileWithFrameView;

public final class ItemCircleProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCircleProfile;

  @NonNull
  public final ProfileWithFrameView profileImageView;

  @NonNull
  public final AppCompatTextView txtViewCount;

  public ItemCircleProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCircleProfile,
      @NonNull ProfileWithFrameView profileImageView, @NonNull AppCompatTextView txtViewCount) {
    this.rootView = rootView;
    this.imgCircleProfile = imgCircleProfile;
    this.profileImageView = profileImageView;
    this.txtViewCount = txtViewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Adding to it happens below on request and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_circle_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleProfileBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img_circle_profile;
      AppCompatImageView imgCircleProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgCircleProfile == null) {
        break missingId;
      }

      id = R.id.profile_image_view;
      // The lookup is typed to ProfileWithFrameView, so the view under this id must be that class
      // or a subclass, or the assignment throws ClassCastException.
      ProfileWithFrameView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.txt_view_count;
      // Reached only after both earlier views exist. If only this one is missing, the error names
      // txt_view_count.
      AppCompatTextView txtViewCount = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCount == null) {
        break missingId;
      }

      return new ItemCircleProfileBinding((ConstraintLayout) rootView, imgCircleProfile,
          profileImageView, txtViewCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
