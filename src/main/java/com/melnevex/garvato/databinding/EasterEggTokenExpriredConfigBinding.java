/*
 * Gives typed access to a layout whose root is a LinearLayout holding two TextViews, txt_expired
 * and txt_expired_and_fail. Both inflate overloads end in bind, so every instance comes from the
 * same lookup and check. bind searches the tree for each child id in turn and builds the binding
 * only when both are present. The fields are final, so a binding stays tied to the one view tree
 * it was built from.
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

public final class EasterEggTokenExpriredConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtExpired;

  @NonNull
  public final TextView txtExpiredAndFail;

  public EasterEggTokenExpriredConfigBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtExpired, @NonNull TextView txtExpiredAndFail) {
    this.rootView = rootView;
    this.txtExpired = txtExpired;
    this.txtExpiredAndFail = txtExpiredAndFail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EasterEggTokenExpriredConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root has no container to take layout params from
    // and is attached nowhere; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasterEggTokenExpriredConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the inflated layout root is what reaches bind, not the
    // parent. Attaching is done by hand below, so attachToParent true needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.easter_egg_token_exprired_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasterEggTokenExpriredConfigBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break reports the first missing view, e.g. "Missing
    // required view with ID: com.melnevex.garvato:id/txt_expired".
    missingId: {
      id = R.id.txt_expired;
      TextView txtExpired = ViewBindings.findChildViewById(rootView, id);
      if (txtExpired == null) {
        break missingId;
      }

      id = R.id.txt_expired_and_fail;
      TextView txtExpiredAndFail = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiredAndFail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      // findChildViewById searches only below rootView, so the root itself is never matched by id.
      return new EasterEggTokenExpriredConfigBinding((LinearLayout) rootView, txtExpired,
          txtExpiredAndFail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
