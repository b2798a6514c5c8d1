/*
 * Binds the activity_revenue_save_contact_vn layout: a LinearLayout holding a Facebook contact
 * text field and its correct icon. ActivityRevenueSaveContactBinding also uses it to wrap its
 * facebook_view section. bind looks up the two children by ID, throws a NullPointerException
 * naming the first one missing, and reuses the root as groupFbContact.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ActivityRevenueSaveContactVnBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edtFb;

  @NonNull
  public final LinearLayout groupFbContact;

  @NonNull
  public final ImageView imgFbCorrect;

  /**
   * The parameter order differs from the field order: the third argument becomes rootView and the
   * fourth groupFbContact. bind passes the same root for both.
   */
  public ActivityRevenueSaveContactVnBinding(@NonNull EditText edtFb,
      @NonNull ImageView imgFbCorrect, @NonNull LinearLayout rootView,
      @NonNull LinearLayout groupFbContact) {
    this.rootView = rootView;
    this.edtFb = edtFb;
    this.groupFbContact = groupFbContact;
    this.imgFbCorrect = imgFbCorrect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRevenueSaveContactVnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRevenueSaveContactVnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_revenue_save_contact_vn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRevenueSaveContactVnBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edt_fb;
      EditText edtFb = ViewBindings.findChildViewById(rootView, id);
      if (edtFb == null) {
        break missingId;
      }

      // The root layout doubles as the Facebook contact group.
      LinearLayout groupFbContact = (LinearLayout) rootView;

      id = R.id.img_fb_correct;
      ImageView imgFbCorrect = ViewBindings.findChildViewById(rootView, id);
      if (imgFbCorrect == null) {
        break missingId;
      }

      // The root was already cast to LinearLayout after edt_fb was found. A root of another type
      // therefore throws ClassCastException before img_fb_correct is looked up.
      return new ActivityRevenueSaveContactVnBinding(edtFb, imgFbCorrect, groupFbContact,
          groupFbContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
