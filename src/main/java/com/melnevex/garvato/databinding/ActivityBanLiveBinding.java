/*
 * Gives typed access to the ban-live layout: the spinner, the reason field, the evidence image,
 * several text views and an included toolbar. inflate builds the tree and defers to bind, which
 * looks each view up by ID in a fixed order. It stops at the first one that is absent by throwing
 * a NullPointerException that carries that view's resource name.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ActivityBanLiveBinding implements ViewBinding {
  /**
   * bind fills this by casting the supplied view to LinearLayout; any other root type fails with
   * ClassCastException.
   */
  public final LinearLayout rootView;

  @NonNull
  public final Spinner banTimeSpinner;

  @NonNull
  public final EditText edtBanReason;

  @NonNull
  public final ImageView imgEvidence;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView64;

  /**
   * Wraps the included toolbar layout; bind builds it by binding the view found under
   * R.id.toolbar_view.
   */
  @NonNull
  public final ToolbarMainBinding toolbarView;

  @NonNull
  public final TextView txtBanLive;

  @NonNull
  public final TextView txtUsername;

  public ActivityBanLiveBinding(@NonNull LinearLayout rootView, @NonNull Spinner banTimeSpinner,
      @NonNull EditText edtBanReason, @NonNull ImageView imgEvidence,
      @NonNull TextView textView19, @NonNull TextView textView64,
      @NonNull ToolbarMainBinding toolbarView, @NonNull TextView txtBanLive,
      @NonNull TextView txtUsername) {
    this.rootView = rootView;
    this.banTimeSpinner = banTimeSpinner;
    this.edtBanReason = edtBanReason;
    this.imgEvidence = imgEvidence;
    this.textView19 = textView19;
    this.textView64 = textView64;
    this.toolbarView = toolbarView;
    this.txtBanLive = txtBanLive;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBanLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBanLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the root itself is returned; when attachToParent is true
    // it is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_ban_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBanLiveBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the view that was missing.
    int id;
    // Breaking out of this block skips the constructor call and lands on the throw below.
    missingId: {
      id = R.id.ban_time_spinner;
      Spinner banTimeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (banTimeSpinner == null) {
        break missingId;
      }

      id = R.id.edt_ban_reason;
      EditText edtBanReason = ViewBindings.findChildViewById(rootView, id);
      if (edtBanReason == null) {
        break missingId;
      }

      id = R.id.img_evidence;
      ImageView imgEvidence = ViewBindings.findChildViewById(rootView, id);
      if (imgEvidence == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = ViewBindings.findChildViewById(rootView, id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // This nested bind can throw on its own if the toolbar layout lacks one of its required
      // views.
      ToolbarMainBinding binding_toolbarView = ToolbarMainBinding.bind(toolbarView);

      id = R.id.txt_ban_live;
      TextView txtBanLive = ViewBindings.findChildViewById(rootView, id);
      if (txtBanLive == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, in the order ban_time_spinner through
      // txt_username.
      return new ActivityBanLiveBinding((LinearLayout) rootView, banTimeSpinner, edtBanReason,
          imgEvidence, textView19, textView64, binding_toolbarView, txtBanLive, txtUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
