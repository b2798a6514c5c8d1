/*
 * Gives typed, final references to the LinearLayout root and four TextViews of the
 * easter_egg_firebase_config layout, so callers skip repeated id lookups. Both inflate overloads
 * build the view tree and pass its root to bind. bind alone finds the children, checks that each
 * exists and constructs the instance, and code that already holds an inflated view calls bind
 * directly. Every field is set once in the constructor, so an instance keeps pointing at the views
 * it was built with.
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

public final class EasterEggFirebaseConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtAppCrash;

  @NonNull
  public final TextView txtClearFirebaseSubscribe;

  @NonNull
  public final TextView txtCopyFirebaseTokenId;

  @NonNull
  public final TextView txtDomainWhitelist;

  public EasterEggFirebaseConfigBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtAppCrash, @NonNull TextView txtClearFirebaseSubscribe,
      @NonNull TextView txtCopyFirebaseTokenId, @NonNull TextView txtDomainWhitelist) {
    this.rootView = rootView;
    this.txtAppCrash = txtAppCrash;
    this.txtClearFirebaseSubscribe = txtClearFirebaseSubscribe;
    this.txtCopyFirebaseTokenId = txtCopyFirebaseTokenId;
    this.txtDomainWhitelist = txtDomainWhitelist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EasterEggFirebaseConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasterEggFirebaseConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root, which bind
    // needs. The parent is still passed so the root receives layout params suited to it, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.easter_egg_firebase_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasterEggFirebaseConfigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.txt_app_crash;
      TextView txtAppCrash = ViewBindings.findChildViewById(rootView, id);
      if (txtAppCrash == null) {
        break missingId;
      }

      id = R.id.txt_clear_firebase_subscribe;
      TextView txtClearFirebaseSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (txtClearFirebaseSubscribe == null) {
        break missingId;
      }

      id = R.id.txt_copy_firebase_token_id;
      TextView txtCopyFirebaseTokenId = ViewBindings.findChildViewById(rootView, id);
      if (txtCopyFirebaseTokenId == null) {
        break missingId;
      }

      id = R.id.txt_domain_whitelist;
      TextView txtDomainWhitelist = ViewBindings.findChildViewById(rootView, id);
      if (txtDomainWhitelist == null) {
        break missingId;
      }

      return new EasterEggFirebaseConfigBinding((LinearLayout) rootView, txtAppCrash,
          txtClearFirebaseSubscribe, txtCopyFirebaseTokenId, txtDomainWhitelist);
    }
    // Reached only by a break, with id naming the first missing view in lookup order. If
    // txt_app_crash is found but txt_clear_firebase_subscribe is not, the message names the latter
    // and the last two ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
