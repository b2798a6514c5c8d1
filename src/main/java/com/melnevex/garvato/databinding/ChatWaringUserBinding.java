/*
 * Binds the chat_waring_user layout. inflate creates it from its resource, and bind finds its
 * image and text children by id and returns a holder whose rootChatWarningView is the root itself.
 * A missing child makes bind throw and name that id.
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

public final class ChatWaringUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout rootChatWarningView;

  @NonNull
  public final TextView txtWarning;

  /**
   * Takes imageView before rootView, unlike the field order. bind passes its arguments in this
   * order, and any direct caller must do the same.
   */
  public ChatWaringUserBinding(@NonNull ImageView imageView, @NonNull LinearLayout rootView,
      @NonNull LinearLayout rootChatWarningView, @NonNull TextView txtWarning) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.rootChatWarningView = rootChatWarningView;
    this.txtWarning = txtWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatWaringUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatWaringUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and addView attaches instead, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.chat_waring_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatWaringUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after imageView is found.
      LinearLayout rootChatWarningView = (LinearLayout) rootView;

      id = R.id.txt_warning;
      TextView txtWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtWarning == null) {
        break missingId;
      }

      return new ChatWaringUserBinding(imageView, (LinearLayout) rootView, rootChatWarningView,
          txtWarning);
    }
    // Reached only through a break, with id still holding the id just tried, imageView or
    // txt_warning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
