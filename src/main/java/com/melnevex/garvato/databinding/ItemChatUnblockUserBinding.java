/*
 * Binds the item_chat_unblock_user layout, exposing its ConstraintLayout root and one required
 * TextView. Both inflate overloads end in bind, which also works on a view inflated elsewhere. It
 * fails fast with a NullPointerException naming the id when the text view is absent.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemChatUnblockUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView unblockUserTextView;

  public ItemChatUnblockUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView unblockUserTextView) {
    this.rootView = rootView;
    this.unblockUserTextView = unblockUserTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatUnblockUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attach, so the root's own layout_ attributes
    // are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatUnblockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_unblock_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatUnblockUserBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.unblock_user_text_view;
      // The search runs over the views below rootView, so the text view may sit at any depth under
      // the root.
      TextView unblockUserTextView = ViewBindings.findChildViewById(rootView, id);
      if (unblockUserTextView == null) {
        break missingId;
      }

      return new ItemChatUnblockUserBinding((ConstraintLayout) rootView, unblockUserTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
