/*
 * Binds the item_chat_inbox layout: a FrameLayout root with ten required children found by id,
 * among them the layouts rowBG and rowFG, the archive and delete text views, a profile frame view,
 * a verified badge and the name, last-message, last-time and new-message text views. The inflate
 * overloads inflate R.layout.item_chat_inbox and pass the root to bind. bind either constructs the
 * binding or throws naming the first missing id.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.SimpleProfileWithFrameView;
import com.melnevex.garvato.custom.view.VerifiedBadgeView;

public final class ItemChatInboxBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, unlike the LinearLayout roots of the other item bindings here; bind
   * casts to this type, so the layout root must stay a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView archive;

  @NonNull
  public final TextView delete;

  @NonNull
  public final SimpleProfileWithFrameView profileWithFrameView;

  @NonNull
  public final LinearLayout rowBG;

  @NonNull
  public final ConstraintLayout rowFG;

  @NonNull
  public final TextView txtLastMsg;

  @NonNull
  public final TextView txtLastTime;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNewMessage;

  @NonNull
  public final VerifiedBadgeView verifiedBadgeView;

  /**
   * Takes the root first, then the ten children in the same order bind finds them. The parameters
   * are positional and several share the TextView type, so swapping two of them still compiles but
   * binds the wrong views.
   */
  public ItemChatInboxBinding(@NonNull FrameLayout rootView, @NonNull TextView archive,
      @NonNull TextView delete, @NonNull SimpleProfileWithFrameView profileWithFrameView,
      @NonNull LinearLayout rowBG, @NonNull ConstraintLayout rowFG, @NonNull TextView txtLastMsg,
      @NonNull TextView txtLastTime, @NonNull TextView txtName, @NonNull TextView txtNewMessage,
      @NonNull VerifiedBadgeView verifiedBadgeView) {
    this.rootView = rootView;
    this.archive = archive;
    this.delete = delete;
    this.profileWithFrameView = profileWithFrameView;
    this.rowBG = rowBG;
    this.rowFG = rowFG;
    this.txtLastMsg = txtLastMsg;
    this.txtLastTime = txtLastTime;
    this.txtName = txtName;
    this.txtNewMessage = txtNewMessage;
    this.verifiedBadgeView = verifiedBadgeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; with attachToParent true the root is added separately, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing child throws while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemChatInboxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup sets id first; if both delete and txt_name are missing, id stops at
      // R.id.delete and only delete is named, and txt_name surfaces only once delete is found.
      id = R.id.archive;
      TextView archive = ViewBindings.findChildViewById(rootView, id);
      if (archive == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.profile_with_frame_view;
      // The lookup is generic, so the declared type here sets the expected class; a view with this
      // id but of another class fails with ClassCastException, not with the missing-view error.
      SimpleProfileWithFrameView profileWithFrameView = ViewBindings.findChildViewById(rootView, id);
      if (profileWithFrameView == null) {
        break missingId;
      }

      id = R.id.rowBG;
      LinearLayout rowBG = ViewBindings.findChildViewById(rootView, id);
      if (rowBG == null) {
        break missingId;
      }

      id = R.id.rowFG;
      ConstraintLayout rowFG = ViewBindings.findChildViewById(rootView, id);
      if (rowFG == null) {
        break missingId;
      }

      id = R.id.txt_last_msg;
      TextView txtLastMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtLastMsg == null) {
        break missingId;
      }

      id = R.id.txt_last_time;
      TextView txtLastTime = ViewBindings.findChildViewById(rootView, id);
      if (txtLastTime == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_new_message;
      TextView txtNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtNewMessage == null) {
        break missingId;
      }

      id = R.id.verified_badge_view;
      VerifiedBadgeView verifiedBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedBadgeView == null) {
        break missingId;
      }

      // The root cast happens only after all ten children are found, so a wrong root type is
      // reported last.
      return new ItemChatInboxBinding((FrameLayout) rootView, archive, delete, profileWithFrameView,
          rowBG, rowFG, txtLastMsg, txtLastTime, txtName, txtNewMessage, verifiedBadgeView);
    }
    // id holds the value assigned just before the failing lookup, which becomes the resource name
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
