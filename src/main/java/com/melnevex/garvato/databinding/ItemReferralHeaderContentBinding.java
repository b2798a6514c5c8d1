/*
 * Turns the item_referral_header_content layout into an object with typed view fields. inflate
 * builds the view tree and passes its root to bind. bind looks up the invite button and the
 * my-code view by id, and throws if either one is missing. The fields then point into that same
 * tree, so changes made through them change what is shown.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.TextWithActionButtonEnd;

public final class ItemReferralHeaderContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton itemInviteFriendButton;

  @NonNull
  public final TextWithActionButtonEnd itemTextMyCode;

  public ItemReferralHeaderContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton itemInviteFriendButton,
      @NonNull TextWithActionButtonEnd itemTextMyCode) {
    this.rootView = rootView;
    this.itemInviteFriendButton = itemInviteFriendButton;
    this.itemTextMyCode = itemTextMyCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferralHeaderContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferralHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build matching layout params; attaching is done by hand
    // below, so bind always receives the layout's own root. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_referral_header_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferralHeaderContentBinding bind(@NonNull View rootView) {
    // Only direct children of the root are looked up; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.item_invite_friend_button;
      AppCompatButton itemInviteFriendButton = ViewBindings.findChildViewById(rootView, id);
      if (itemInviteFriendButton == null) {
        break missingId;
      }

      id = R.id.item_text_my_code;
      TextWithActionButtonEnd itemTextMyCode = ViewBindings.findChildViewById(rootView, id);
      if (itemTextMyCode == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemReferralHeaderContentBinding((ConstraintLayout) rootView,
          itemInviteFriendButton, itemTextMyCode);
    }
    // This line is reached only through a break, with id still set to the lookup that failed. For
    // example, if only item_text_my_code is missing, the message ends with its full resource name
    // in the form package:id/item_text_my_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
