/*
 * Looks up the list and the submit text of the fragment_pdpa_consent layout by id and holds them
 * under a ConstraintLayout root. inflate creates the layout detached, attaches it only on request,
 * and then calls bind. bind throws, naming the first id that is missing.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class FragmentPdpaConsentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The list view, looked up under R.id.rcv.
   */
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final AppCompatTextView submitTextView;

  public FragmentPdpaConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcv, @NonNull AppCompatTextView submitTextView) {
    this.rootView = rootView;
    this.rcv = rcv;
    this.submitTextView = submitTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdpaConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the tree is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdpaConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attachToParent true with a null parent makes parent.addView
    // throw.
    View root = inflater.inflate(R.layout.fragment_pdpa_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdpaConsentBinding bind(@NonNull View rootView) {
    int id;
    // R.id.rcv is checked before R.id.submit_text_view, so if both are absent only rcv is
    // reported.
    missingId: {
      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.submit_text_view;
      AppCompatTextView submitTextView = ViewBindings.findChildViewById(rootView, id);
      if (submitTextView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw a ClassCastException.
      return new FragmentPdpaConsentBinding((ConstraintLayout) rootView, rcv, submitTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by its resource name instead of returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
