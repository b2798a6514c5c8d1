/*
 * Wraps the easter_egg_signalr_config layout's LinearLayout root and two status TextViews in final
 * typed fields. inflate creates the tree, attaches it only on request and delegates to bind. bind
 * looks both ids up in order and returns a complete binding, or throws naming the first id it
 * could not find.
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

public final class EasterEggSignalrConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtSignalrBgServiceStatus;

  @NonNull
  public final TextView txtSignalrConnectionServerStatus;

  public EasterEggSignalrConfigBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtSignalrBgServiceStatus,
      @NonNull TextView txtSignalrConnectionServerStatus) {
    this.rootView = rootView;
    this.txtSignalrBgServiceStatus = txtSignalrBgServiceStatus;
    this.txtSignalrConnectionServerStatus = txtSignalrConnectionServerStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EasterEggSignalrConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a container, which is when the
    // container's layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasterEggSignalrConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.easter_egg_signalr_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasterEggSignalrConfigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.txt_signalr_bg_service_status;
      // Each lookup searches the views below rootView for the id. A null result ends the block at
      // once, so a missing first view hides whether the second one exists.
      TextView txtSignalrBgServiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtSignalrBgServiceStatus == null) {
        break missingId;
      }

      id = R.id.txt_signalr_connection_server_status;
      TextView txtSignalrConnectionServerStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtSignalrConnectionServerStatus == null) {
        break missingId;
      }

      return new EasterEggSignalrConfigBinding((LinearLayout) rootView, txtSignalrBgServiceStatus,
          txtSignalrConnectionServerStatus);
    }
    // getResourceName gives the missing id as a full resource name: the package, the id type and,
    // for example, txt_signalr_connection_server_status when only the first view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
