/*
 * Gives typed access to the layout_chat_user_profile layout, whose only looked-up child is a
 * SimpleProfileWithFrameView. The inflate overloads create the view tree and pass its root to
 * bind. bind either returns a holder with both references set or throws, naming the absent id, so
 * a binding never carries a null view.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.SimpleProfileWithFrameView;

public final class LayoutChatUserProfileBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SimpleProfileWithFrameView profileWithFrameView;

  public LayoutChatUserProfileBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleProfileWithFrameView profileWithFrameView) {
    this.rootView = rootView;
    this.profileWithFrameView = profileWithFrameView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // the root without adding it; attaching then happens only through addView. attachToParent true
    // with a null parent fails on that call.
    View root = inflater.inflate(R.layout.layout_chat_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatUserProfileBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    // Leaving the labeled block early skips the return and falls through to the error path; a
    // successful lookup returns from inside the block.
    missingId: {
      id = R.id.profile_with_frame_view;
      SimpleProfileWithFrameView profileWithFrameView = ViewBindings.findChildViewById(rootView, id);
      if (profileWithFrameView == null) {
        break missingId;
      }

      return new LayoutChatUserProfileBinding((FrameLayout) rootView, profileWithFrameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
