/*
 * Inflates the activity_phone_number layout and holds its LinearLayout root with two included
 * layouts, kept as ToolbarMainBinding and PhonePadBinding, plus a LinearLayout, an EditText and a
 * TextView. Both inflate overloads end in bind, which resolves the ids in a fixed order and wraps
 * each include in its own binding. The holder is built only when every lookup succeeds. Otherwise
 * a NullPointerException names the first id that was not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ActivityPhoneNumberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolbarMainBinding incToolbar;

  @NonNull
  public final PhonePadBinding include2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final EditText phoneNumberEdt;

  @NonNull
  public final TextView textView;

  public ActivityPhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarMainBinding incToolbar, @NonNull PhonePadBinding include2,
      @NonNull LinearLayout linearLayout, @NonNull EditText phoneNumberEdt,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.incToolbar = incToolbar;
    this.include2 = include2;
    this.linearLayout = linearLayout;
    this.phoneNumberEdt = phoneNumberEdt;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root for bind instead of the parent.
    // Attaching by hand afterwards requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break reports the earliest missing view. The order
    // is inc_toolbar, include2, linearLayout, phone_number_edt, textView; if include2 and textView
    // are both absent, include2 is named.
    missingId: {
      id = R.id.inc_toolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      // Each include is found as a plain View and then wrapped; an exception from either nested
      // bind propagates before the remaining ids are checked.
      ToolbarMainBinding binding_incToolbar = ToolbarMainBinding.bind(incToolbar);

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      PhonePadBinding binding_include2 = PhonePadBinding.bind(include2);

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.phone_number_edt;
      EditText phoneNumberEdt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEdt == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityPhoneNumberBinding((LinearLayout) rootView, binding_incToolbar,
          binding_include2, linearLayout, phoneNumberEdt, textView);
    }
    // Reached only through a break; the resource name of the last id tried is appended to the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
