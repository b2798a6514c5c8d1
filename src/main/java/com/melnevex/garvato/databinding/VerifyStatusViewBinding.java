/*
 * Binds the verify_status_view layout, exposing its LinearLayout root twice, as rootView and
 * rootLayout, plus a status TextView. inflate builds the layout without attaching, adds it to the
 * parent on request, and passes the root to bind. bind takes rootLayout by casting the root and
 * finds txt_status among its descendants. A missing txt_status yields a NullPointerException
 * carrying that id's resource name.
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

public final class VerifyStatusViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView txtStatus;

  public VerifyStatusViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so bind receives its own root; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.verify_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyStatusViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any id is set, so a root that is not a LinearLayout throws
      // ClassCastException before any lookup.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // rootView and rootLayout are the same object, both the cast root.
      return new VerifyStatusViewBinding((LinearLayout) rootView, rootLayout, txtStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
