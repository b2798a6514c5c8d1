/*
 * Binds the two children of the item_fortune_suggest_teller layout, a RoundedCornerImageView and a
 * TextView, to final fields under a LinearLayout root. inflate produces the view tree, and bind
 * checks that both IDs resolve before building the holder.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.RoundedCornerImageView;

public final class ItemFortuneSuggestTellerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RoundedCornerImageView imgTellerProfile;

  @NonNull
  public final TextView txtTellerName;

  public ItemFortuneSuggestTellerBinding(@NonNull LinearLayout root,
      @NonNull RoundedCornerImageView imgTellerProfile, @NonNull TextView txtTellerName) {
    this.root = root;
    this.imgTellerProfile = imgTellerProfile;
    this.txtTellerName = txtTellerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFortuneSuggestTellerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root keeps no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFortuneSuggestTellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; adding to it is done by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fortune_suggest_teller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFortuneSuggestTellerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // If img_teller_profile is missing, the txt_teller_name lookup never runs, and id still names
    // img_teller_profile when the error is built.
    missingId: {
      id = R.id.img_teller_profile;
      RoundedCornerImageView imgTellerProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgTellerProfile == null) {
        break missingId;
      }

      id = R.id.txt_teller_name;
      TextView txtTellerName = ViewBindings.findChildViewById(rootView, id);
      if (txtTellerName == null) {
        break missingId;
      }

      // The root is cast here, not searched; it must be a LinearLayout or this line throws
      // ClassCastException.
      return new ItemFortuneSuggestTellerBinding((LinearLayout) rootView, imgTellerProfile,
          txtTellerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
