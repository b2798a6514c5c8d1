/*
 * Binds the item_dev_url layout, a LinearLayout root holding a TextView for an environment URL, to
 * typed fields. Inflation goes through bind, which resolves that one child or throws naming
 * txt_environment_url.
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

public final class ItemDevUrlBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtEnvironmentUrl;

  public ItemDevUrlBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtEnvironmentUrl) {
    this.rootView = rootView;
    this.txtEnvironmentUrl = txtEnvironmentUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dev_url, parent, false);
    // A null parent with attachToParent true throws a NullPointerException from addView rather
    // than being skipped.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevUrlBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.txt_environment_url;
      TextView txtEnvironmentUrl = ViewBindings.findChildViewById(rootView, id);
      if (txtEnvironmentUrl == null) {
        break missingId;
      }

      return new ItemDevUrlBinding((LinearLayout) rootView, txtEnvironmentUrl);
    }
    // Resolving the name needs the id to exist in rootView's resources; an unknown id would make
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
