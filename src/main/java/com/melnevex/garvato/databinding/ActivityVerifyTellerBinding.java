/*
 * Gives typed access to the views of the teller verification layout, including an included
 * toolbar. inflate builds the view tree and hands it to bind, which resolves each child by id,
 * wraps the toolbar in ToolbarMainBinding and creates an instance whose fields never change.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ActivityVerifyTellerBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so this layout's root must be a LinearLayout.
   */
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnSendRequestVerify;

  @NonNull
  public final ImageView imageView53;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final ToolbarMainBinding toolbarView;

  public ActivityVerifyTellerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSendRequestVerify, @NonNull ImageView imageView53,
      @NonNull TextView textView69, @NonNull ToolbarMainBinding toolbarView) {
    this.rootView = rootView;
    this.btnSendRequestVerify = btnSendRequestVerify;
    this.imageView53 = imageView53;
    this.textView69 = textView69;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyTellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyTellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the same bind path serves both cases; when attachToParent is
    // true the parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_verify_teller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyTellerBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups go in field order and stop at the first miss, so only one missing id is reported
      // even if several are absent.
      id = R.id.btn_send_request_verify;
      TextView btnSendRequestVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnSendRequestVerify == null) {
        break missingId;
      }

      id = R.id.imageView53;
      ImageView imageView53 = ViewBindings.findChildViewById(rootView, id);
      if (imageView53 == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = ViewBindings.findChildViewById(rootView, id);
      if (textView69 == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Only the container's presence is checked in this method; its inner views are resolved by
      // ToolbarMainBinding.bind.
      ToolbarMainBinding binding_toolbarView = ToolbarMainBinding.bind(toolbarView);

      return new ActivityVerifyTellerBinding((LinearLayout) rootView, btnSendRequestVerify,
          imageView53, textView69, binding_toolbarView);
    }
    // id still holds the last value assigned before the break, which is the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
