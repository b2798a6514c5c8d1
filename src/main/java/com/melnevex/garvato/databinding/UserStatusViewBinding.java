/*
 * Binds the user_status_view layout, exposing its ConstraintLayout root, a LinearLayout
 * background, an edit-status icon and a status TextView. inflate creates the layout detached,
 * optionally adds it to the parent, and passes the root to bind. bind resolves three ids in a
 * fixed order and casts the root only after all three are found. The first absent id becomes the
 * message of a NullPointerException, so a broken layout fails at bind time rather than later on a
 * null field.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class UserStatusViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backgroundView;

  @NonNull
  public final AppCompatImageView imgEditStatus;

  @NonNull
  public final TextView txtUserStatus;

  public UserStatusViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backgroundView, @NonNull AppCompatImageView imgEditStatus,
      @NonNull TextView txtUserStatus) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.imgEditStatus = imgEditStatus;
    this.txtUserStatus = txtUserStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so bind always receives the layout root; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.user_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserStatusViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order background_view, img_edit_status, txt_user_status. Each search covers
    // views below the root, not the root itself. For example, with background_view present and
    // img_edit_status missing, the block breaks with id set to R.id.img_edit_status and the
    // exception names that resource.
    missingId: {
      id = R.id.background_view;
      LinearLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.img_edit_status;
      AppCompatImageView imgEditStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgEditStatus == null) {
        break missingId;
      }

      id = R.id.txt_user_status;
      TextView txtUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtUserStatus == null) {
        break missingId;
      }

      // The root is cast here, after every child is found, so a root of the wrong type throws
      // ClassCastException only when all three children exist.
      return new UserStatusViewBinding((ConstraintLayout) rootView, backgroundView, imgEditStatus,
          txtUserStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
