/*
 * Binds the item_timeline_post_comment layout, a ConstraintLayout root holding date, message and
 * name texts, an inner ConstraintLayout, and a SimpleProfileWithFrameView. The inflate methods
 * create the tree from the layout resource and pass its root to bind. bind resolves the five
 * children by ID in a fixed order, stopping at the first one that is missing and throwing with its
 * resource name. The binding is built only when all five are present, so every field is non-null
 * once construction succeeds.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.SimpleProfileWithFrameView;

public final class ItemTimelinePostCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dateTextView;

  @NonNull
  public final ConstraintLayout linearLayoutCompat;

  @NonNull
  public final AppCompatTextView messageTextView;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final SimpleProfileWithFrameView profileWithFrameView;

  public ItemTimelinePostCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dateTextView, @NonNull ConstraintLayout linearLayoutCompat,
      @NonNull AppCompatTextView messageTextView, @NonNull AppCompatTextView nameTextView,
      @NonNull SimpleProfileWithFrameView profileWithFrameView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.linearLayoutCompat = linearLayoutCompat;
    this.messageTextView = messageTextView;
    this.nameTextView = nameTextView;
    this.profileWithFrameView = profileWithFrameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelinePostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelinePostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater produce layout parameters for the parent's type
    // while still returning this item's root. Attachment then happens only when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_timeline_post_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelinePostCommentBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so the error names the missing one
    int id;
    // The lookups run in the order date_text_view, linearLayoutCompat, message_text_view,
    // name_text_view, profile_with_frame_view. For example, with the first three present and
    // name_text_view absent, the exception names name_text_view and the profile view is never
    // searched.
    missingId: {
      id = R.id.date_text_view;
      AppCompatTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      // The view under this ID is assigned to a ConstraintLayout, so it must be one. A view of
      // another class here throws ClassCastException rather than the missing-view error.
      id = R.id.linearLayoutCompat;
      ConstraintLayout linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      AppCompatTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The profile view is a custom class, and the generic lookup is cast to it on assignment.
      // The layout must therefore declare this exact class, or a subclass, under
      // profile_with_frame_view.
      id = R.id.profile_with_frame_view;
      SimpleProfileWithFrameView profileWithFrameView =
          ViewBindings.findChildViewById(rootView, id);
      if (profileWithFrameView == null) {
        break missingId;
      }

      // The root is cast last, so a non-ConstraintLayout root is reported only after all five
      // children are found.
      return new ItemTimelinePostCommentBinding((ConstraintLayout) rootView, dateTextView,
          linearLayoutCompat, messageTextView, nameTextView, profileWithFrameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
