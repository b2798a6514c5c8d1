/*
 * View binding for a layout with a LinearLayout root, a Switch and a TextView. bind resolves the
 * two ids in order, the switch first, and the first missing one ends the labelled block so that
 * the exception names that id. inflate only creates the tree, attaches it when asked and then
 * defers to bind.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class EasterEggAppConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Switch switchHttpsDebug;

  @NonNull
  public final TextView txtCurrentEnvironment;

  public EasterEggAppConfigBinding(@NonNull LinearLayout rootView,
      @NonNull Switch switchHttpsDebug, @NonNull TextView txtCurrentEnvironment) {
    this.rootView = rootView;
    this.switchHttpsDebug = switchHttpsDebug;
    this.txtCurrentEnvironment = txtCurrentEnvironment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EasterEggAppConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasterEggAppConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.easter_egg_app_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasterEggAppConfigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.switch_https_debug;
      // The declared type comes from the assignment target, so a view of another class under this
      // id throws ClassCastException here.
      Switch switchHttpsDebug = ViewBindings.findChildViewById(rootView, id);
      if (switchHttpsDebug == null) {
        break missingId;
      }

      id = R.id.txt_current_environment;
      TextView txtCurrentEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentEnvironment == null) {
        break missingId;
      }

      return new EasterEggAppConfigBinding((LinearLayout) rootView, switchHttpsDebug,
          txtCurrentEnvironment);
    }
    // If the switch is missing, the text view is never searched for, so only the first absent id
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
