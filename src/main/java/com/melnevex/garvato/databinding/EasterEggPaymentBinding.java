/*
 * Exposes the easter_egg_payment layout as a LinearLayout root plus one SwitchCompat and two
 * TextViews, all held in final fields. inflate creates the tree, optionally attaches it and then
 * calls bind. bind is the only method that resolves ids and constructs the object, so it returns
 * an instance only when all three children were found.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class EasterEggPaymentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchCompat switchInappDebug;

  @NonNull
  public final TextView txtCurrentVersion;

  @NonNull
  public final TextView txtRemoteConfigVersion;

  public EasterEggPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat switchInappDebug, @NonNull TextView txtCurrentVersion,
      @NonNull TextView txtRemoteConfigVersion) {
    this.rootView = rootView;
    this.switchInappDebug = switchInappDebug;
    this.txtCurrentVersion = txtCurrentVersion;
    this.txtRemoteConfigVersion = txtRemoteConfigVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EasterEggPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, so a container's layout params are not
    // applied until the caller adds getRoot() to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasterEggPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.easter_egg_payment, parent, false);
    if (attachToParent) {
      // Adding the view here, rather than through the inflater, keeps the inflated root as the
      // value passed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasterEggPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.switch_inapp_debug;
      SwitchCompat switchInappDebug = ViewBindings.findChildViewById(rootView, id);
      if (switchInappDebug == null) {
        break missingId;
      }

      id = R.id.txt_current_version;
      TextView txtCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentVersion == null) {
        break missingId;
      }

      id = R.id.txt_remote_config_version;
      TextView txtRemoteConfigVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtRemoteConfigVersion == null) {
        break missingId;
      }

      return new EasterEggPaymentBinding((LinearLayout) rootView, switchInappDebug,
          txtCurrentVersion, txtRemoteConfigVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the first id missing in lookup order as a full resource name. The order
    // is switch_inapp_debug, then txt_current_version, then txt_remote_config_version.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
