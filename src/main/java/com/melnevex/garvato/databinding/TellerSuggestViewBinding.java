/*
 * Binds teller_suggest_view, a LinearLayout with two text views, one for the name and one for the
 * signature. Creation goes through inflate and then bind, or through bind alone on a tree inflated
 * elsewhere. bind requires both texts to exist and the root to be a LinearLayout.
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

public final class TellerSuggestViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtTellerName;

  @NonNull
  public final TextView txtTellerSignature;

  public TellerSuggestViewBinding(@NonNull LinearLayout rootView, @NonNull TextView txtTellerName,
      @NonNull TextView txtTellerSignature) {
    this.rootView = rootView;
    this.txtTellerName = txtTellerName;
    this.txtTellerSignature = txtTellerSignature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TellerSuggestViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TellerSuggestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout's own root; addView then attaches it,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.teller_suggest_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TellerSuggestViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // txt_teller_name is checked first, so when both texts are absent the message names it
      // rather than txt_teller_signature.
      id = R.id.txt_teller_name;
      TextView txtTellerName = ViewBindings.findChildViewById(rootView, id);
      if (txtTellerName == null) {
        break missingId;
      }

      id = R.id.txt_teller_signature;
      TextView txtTellerSignature = ViewBindings.findChildViewById(rootView, id);
      if (txtTellerSignature == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, after both texts
      // were found.
      return new TellerSuggestViewBinding((LinearLayout) rootView, txtTellerName,
          txtTellerSignature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
