/*
 * View binding for the true mortune screen layout. inflate builds the view tree detached, attaches
 * it to the parent only on request, and passes it to bind. bind finds the code field, the add text
 * and the list beneath the root, in that order. It either returns all three in a binding or throws
 * a NullPointerException naming the first id it could not find.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

/**
 * Binding for fragment_true_mortune (generated-code stand-in): the views with ids edt_true_mortune_code, txt_add_true_mortune, recycler_view_true_mortune; bind throws, naming
 * the id, when one is absent.
 */
public final class FragmentTrueMortuneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The first view that bind looks up.
   */
  @NonNull
  public final EditText edtTrueMortuneCode;

  @NonNull
  public final TextView txtAddTrueMortune;

  @NonNull
  public final RecyclerView recyclerViewTrueMortune;

  public FragmentTrueMortuneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtTrueMortuneCode,
      @NonNull TextView txtAddTrueMortune,
      @NonNull RecyclerView recyclerViewTrueMortune) {
    this.rootView = rootView;
    this.edtTrueMortuneCode = edtTrueMortuneCode;
    this.txtAddTrueMortune = txtAddTrueMortune;
    this.recyclerViewTrueMortune = recyclerViewTrueMortune;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrueMortuneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrueMortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_true_mortune, parent, false);
    // Because attaching happens here rather than in the inflater, a null parent throws when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrueMortuneBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves the last looked-up id for the message.
    missingId: {
      id = R.id.edt_true_mortune_code;
      EditText edtTrueMortuneCode = ViewBindings.findChildViewById(rootView, id);
      if (edtTrueMortuneCode == null) {
        break missingId;
      }

      id = R.id.txt_add_true_mortune;
      TextView txtAddTrueMortune = ViewBindings.findChildViewById(rootView, id);
      if (txtAddTrueMortune == null) {
        break missingId;
      }

      id = R.id.recycler_view_true_mortune;
      RecyclerView recyclerViewTrueMortune = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTrueMortune == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new FragmentTrueMortuneBinding((LinearLayout) rootView, edtTrueMortuneCode, txtAddTrueMortune, recyclerViewTrueMortune);
    }
    // With edt_true_mortune_code present but txt_add_true_mortune missing, the break happens at
    // the second check and the message carries the resource name of txt_add_true_mortune.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
