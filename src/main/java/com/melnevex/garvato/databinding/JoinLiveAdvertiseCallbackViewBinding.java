/*
 * Binds the join_live_advertise_callback_view layout, a ConstraintLayout holding a start
 * guideline, a ProfileWithFrameView and two AppCompatTextViews, to typed fields. The inflate
 * overloads hand the new tree to bind. It resolves guideline_start, joined_live_text_view,
 * profile_image and user_name_text_view in that order, and stops at the first one missing by
 * throwing a NullPointerException with its resource name. The root itself is exposed both as
 * rootView and as layoutRoot.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.ProfileWithFrameView;

public final class JoinLiveAdvertiseCallbackViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Guideline only positions constraints and draws nothing, yet bind still requires it to be
   * present.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatTextView joinedLiveTextView;

  /**
   * Refers to the same ConstraintLayout as rootView; bind assigns it from the root rather than
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ProfileWithFrameView profileImage;

  @NonNull
  public final AppCompatTextView userNameTextView;

  public JoinLiveAdvertiseCallbackViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineStart, @NonNull AppCompatTextView joinedLiveTextView,
      @NonNull ConstraintLayout layoutRoot, @NonNull ProfileWithFrameView profileImage,
      @NonNull AppCompatTextView userNameTextView) {
    this.rootView = rootView;
    this.guidelineStart = guidelineStart;
    this.joinedLiveTextView = joinedLiveTextView;
    this.layoutRoot = layoutRoot;
    this.profileImage = profileImage;
    this.userNameTextView = userNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinLiveAdvertiseCallbackViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinLiveAdvertiseCallbackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching happens only through addView when
    // requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.join_live_advertise_callback_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinLiveAdvertiseCallbackViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guideline_start;
      Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.joined_live_text_view;
      AppCompatTextView joinedLiveTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (joinedLiveTextView == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so this step cannot send control to the missing-id
      // path.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.profile_image;
      ProfileWithFrameView profileImage =
          (ProfileWithFrameView) ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.user_name_text_view;
      AppCompatTextView userNameTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      return new JoinLiveAdvertiseCallbackViewBinding((ConstraintLayout) rootView, guidelineStart,
          joinedLiveTextView, layoutRoot, profileImage, userNameTextView);
    }
    // Only a break from the block reaches here, with id holding the last resource searched, which
    // is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
