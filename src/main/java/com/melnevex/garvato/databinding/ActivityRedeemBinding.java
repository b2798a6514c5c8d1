/*
 * Gives typed, direct references to the views of the redeem layout, so callers avoid repeated id
 * lookups. Both inflate overloads inflate R.layout.activity_redeem and hand the resulting tree to
 * bind, which can also wrap a tree inflated elsewhere. bind resolves the six required children in
 * a fixed order and stops at the first one absent, so every field of a returned instance is
 * non-null. getRoot exposes the top ConstraintLayout, the view a caller installs as content.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ActivityRedeemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final TextView txtTitle;

  public ActivityRedeemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnSubmit, @NonNull EditText edtCode, @NonNull ImageView img,
      @NonNull LinearLayout linearLayout13, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.edtCode = edtCode;
    this.img = img;
    this.linearLayout13 = linearLayout13;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout parameters. Attaching
    // happens below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its resource id into id before searching. Any break therefore leaves id
    // holding the first missing view, and every later lookup is skipped.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_code;
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.img_;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityRedeemBinding((ConstraintLayout) rootView, btnClose, btnSubmit, edtCode,
          img, linearLayout13, txtTitle);
    }
    // getResourceName gives the full package:type/entry form, so a missing edt_code produces a
    // message ending in id/edt_code after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
