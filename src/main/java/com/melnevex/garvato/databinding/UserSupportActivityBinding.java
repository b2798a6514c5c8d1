/*
 * Holds the views of the user_support_activity layout: a LinearLayout root, two copy buttons, a
 * progress bar and two info TextViews. Callers either inflate the layout, which builds it
 * detached, optionally adds it to a parent and then binds, or bind an existing root directly. bind
 * resolves five child ids one after another and stops at the first that is missing. It reports
 * that id's resource name in a NullPointerException; otherwise it casts the root to LinearLayout
 * and returns the filled binding.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class UserSupportActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCopyAllInfo;

  @NonNull
  public final Button btnCopyFirstInfo;

  @NonNull
  public final ProgressBar progressBarSupport;

  @NonNull
  public final TextView txtFirstUserSupportInfo;

  @NonNull
  public final TextView txtUserSupportInfo;

  /**
   * All six views are required and stored as given, in the same order bind finds them.
   */
  public UserSupportActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCopyAllInfo, @NonNull Button btnCopyFirstInfo,
      @NonNull ProgressBar progressBarSupport, @NonNull TextView txtFirstUserSupportInfo,
      @NonNull TextView txtUserSupportInfo) {
    this.rootView = rootView;
    this.btnCopyAllInfo = btnCopyAllInfo;
    this.btnCopyFirstInfo = btnCopyFirstInfo;
    this.progressBarSupport = progressBarSupport;
    this.txtFirstUserSupportInfo = txtFirstUserSupportInfo;
    this.txtUserSupportInfo = txtUserSupportInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSupportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSupportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach false and added by hand afterwards, so bind gets the layout
    // root itself even when a parent is supplied; parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.user_support_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSupportActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives the five lookups one shared failure path. id is reassigned before
    // each search, so it always names the view that failed. For example, if the two buttons and
    // the progress bar are found but txt_first_user_support_info is not, the exception names
    // txt_first_user_support_info and txt_user_support_info is never searched for.
    missingId: {
      id = R.id.btn_copy_all_info;
      Button btnCopyAllInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyAllInfo == null) {
        break missingId;
      }

      id = R.id.btn_copy_first_info;
      Button btnCopyFirstInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyFirstInfo == null) {
        break missingId;
      }

      id = R.id.progress_bar_support;
      ProgressBar progressBarSupport = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSupport == null) {
        break missingId;
      }

      id = R.id.txt_first_user_support_info;
      TextView txtFirstUserSupportInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstUserSupportInfo == null) {
        break missingId;
      }

      id = R.id.txt_user_support_info;
      TextView txtUserSupportInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtUserSupportInfo == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all five children are found; a root of another
      // type throws ClassCastException here.
      return new UserSupportActivityBinding((LinearLayout) rootView, btnCopyAllInfo,
          btnCopyFirstInfo, progressBarSupport, txtFirstUserSupportInfo, txtUserSupportInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
