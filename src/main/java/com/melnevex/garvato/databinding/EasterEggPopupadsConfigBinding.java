/*
 * Gives the easter_egg_popupads_config layout a typed wrapper: its LinearLayout root and four
 * TextViews. Both inflate overloads end in bind, which can also be called on an existing view.
 * bind searches the four ids in declaration order and throws at the first absent one; otherwise it
 * passes all the found views to the constructor. Fields are final, so a binding never changes
 * which views it points to.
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

public final class EasterEggPopupadsConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtLastShowPopup;

  @NonNull
  public final TextView txtResetAllPopup;

  @NonNull
  public final TextView txtResetDurationDetail;

  @NonNull
  public final TextView txtResetPopupDuration;

  public EasterEggPopupadsConfigBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtLastShowPopup, @NonNull TextView txtResetAllPopup,
      @NonNull TextView txtResetDurationDetail, @NonNull TextView txtResetPopupDuration) {
    this.rootView = rootView;
    this.txtLastShowPopup = txtLastShowPopup;
    this.txtResetAllPopup = txtResetAllPopup;
    this.txtResetDurationDetail = txtResetDurationDetail;
    this.txtResetPopupDuration = txtResetPopupDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EasterEggPopupadsConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasterEggPopupadsConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. If it did, inflate would return the parent, and bind would
    // receive that instead of the layout root.
    View root = inflater.inflate(R.layout.easter_egg_popupads_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasterEggPopupadsConfigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.txt_last_show_popup;
      TextView txtLastShowPopup = ViewBindings.findChildViewById(rootView, id);
      if (txtLastShowPopup == null) {
        break missingId;
      }

      id = R.id.txt_reset_all_popup;
      TextView txtResetAllPopup = ViewBindings.findChildViewById(rootView, id);
      if (txtResetAllPopup == null) {
        break missingId;
      }

      id = R.id.txt_reset_duration_detail;
      TextView txtResetDurationDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtResetDurationDetail == null) {
        break missingId;
      }

      id = R.id.txt_reset_popup_duration;
      TextView txtResetPopupDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtResetPopupDuration == null) {
        break missingId;
      }

      // The root cast expects the layout's top element to be a LinearLayout, so a different root
      // type raises ClassCastException here.
      return new EasterEggPopupadsConfigBinding((LinearLayout) rootView, txtLastShowPopup,
          txtResetAllPopup, txtResetDurationDetail, txtResetPopupDuration);
    }
    // Reached only by a break. For example, if the first three TextViews are found but
    // txt_reset_popup_duration is not, that name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
