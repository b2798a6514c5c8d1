/*
 * Binds the view_help_center_option layout: a ConstraintLayout root holding an AppCompat icon and
 * two AppCompat text views. inflate creates and optionally attaches the layout, then calls bind.
 * bind resolves the three children by id in order and throws naming the first one absent;
 * otherwise it builds the binding.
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

public final class ViewHelpCenterOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvIcon;

  @NonNull
  public final AppCompatTextView txtDetail;

  @NonNull
  public final AppCompatTextView txtTitle;

  public ViewHelpCenterOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvIcon, @NonNull AppCompatTextView txtDetail,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imvIcon = imvIcon;
    this.txtDetail = txtDetail;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHelpCenterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHelpCenterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so the returned view is the layout root that bind needs, not parent.
    View root = inflater.inflate(R.layout.view_help_center_option, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHelpCenterOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imv_icon;
      // A view with this id but of another class fails on assignment with a ClassCastException,
      // not with the missing-view message.
      AppCompatImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.txt_detail;
      AppCompatTextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. The cast requires the root to be a
      // ConstraintLayout.
      return new ViewHelpCenterOptionBinding((ConstraintLayout) rootView, imvIcon, txtDetail,
          txtTitle);
    }
    // Example: if txt_detail is absent, imv_icon has already passed, id holds R.id.txt_detail, and
    // that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
