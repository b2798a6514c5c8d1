/*
 * Holds typed references to the views of the item_post_timeline_header layout, so callers can
 * reach them without repeated lookups. Either inflate overload inflates that layout and hands its
 * root to bind. bind looks up every required child by id, casts the root, and builds one instance
 * whose fields are all final and set once in the constructor. A caller that already holds an
 * inflated header root, such as an included section, can call bind directly. Any missing child
 * makes bind throw instead of returning a partly filled binding.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.SimpleProfileWithFrameView;
import com.melnevex.garvato.custom.view.VerifiedBadgeView;

public final class ItemPostTimelineHeaderBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts this same view for both this field and feedHeaderLayout, so
   * the two fields point to one object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView captionTextView;

  @NonNull
  public final ConstraintLayout feedHeaderLayout;

  @NonNull
  public final AppCompatImageView menuPostImageView;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final AppCompatImageView pinPostImageView;

  @NonNull
  public final SimpleProfileWithFrameView profileWithFrameView;

  @NonNull
  public final AppCompatTextView readMoreTextView;

  @NonNull
  public final AppCompatTextView timeCreatePostTextView;

  @NonNull
  public final VerifiedBadgeView verifiedBadgeView;

  @NonNull
  public final View viewAreaCaption;

  @NonNull
  public final View viewAreaProfile;

  public ItemPostTimelineHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView captionTextView, @NonNull ConstraintLayout feedHeaderLayout,
      @NonNull AppCompatImageView menuPostImageView, @NonNull AppCompatTextView nameTextView,
      @NonNull AppCompatImageView pinPostImageView,
      @NonNull SimpleProfileWithFrameView profileWithFrameView,
      @NonNull AppCompatTextView readMoreTextView,
      @NonNull AppCompatTextView timeCreatePostTextView,
      @NonNull VerifiedBadgeView verifiedBadgeView, @NonNull View viewAreaCaption,
      @NonNull View viewAreaProfile) {
    this.rootView = rootView;
    this.captionTextView = captionTextView;
    this.feedHeaderLayout = feedHeaderLayout;
    this.menuPostImageView = menuPostImageView;
    this.nameTextView = nameTextView;
    this.pinPostImageView = pinPostImageView;
    this.profileWithFrameView = profileWithFrameView;
    this.readMoreTextView = readMoreTextView;
    this.timeCreatePostTextView = timeCreatePostTextView;
    this.verifiedBadgeView = verifiedBadgeView;
    this.viewAreaCaption = viewAreaCaption;
    this.viewAreaProfile = viewAreaProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostTimelineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is nothing to generate LayoutParams from, so the root's layout
    // attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostTimelineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, which is what bind needs. Passing parent still lets the inflater build matching
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_post_timeline_header, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostTimelineHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the throw after it, and id still holds the
    // id that failed. The error therefore names the first missing view in lookup order.
    missingId: {
      id = R.id.caption_text_view;
      AppCompatTextView captionTextView = ViewBindings.findChildViewById(rootView, id);
      if (captionTextView == null) {
        break missingId;
      }

      // No lookup here, because the header's root doubles as feedHeaderLayout. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout, and it does so before any
      // later lookup runs.
      ConstraintLayout feedHeaderLayout = (ConstraintLayout) rootView;

      id = R.id.menu_post_image_view;
      AppCompatImageView menuPostImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuPostImageView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.pin_post_image_view;
      AppCompatImageView pinPostImageView = ViewBindings.findChildViewById(rootView, id);
      if (pinPostImageView == null) {
        break missingId;
      }

      id = R.id.profile_with_frame_view;
      SimpleProfileWithFrameView profileWithFrameView = ViewBindings.findChildViewById(rootView, id);
      if (profileWithFrameView == null) {
        break missingId;
      }

      id = R.id.read_more_text_view;
      AppCompatTextView readMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (readMoreTextView == null) {
        break missingId;
      }

      id = R.id.time_create_post_text_view;
      AppCompatTextView timeCreatePostTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeCreatePostTextView == null) {
        break missingId;
      }

      id = R.id.verified_badge_view;
      VerifiedBadgeView verifiedBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedBadgeView == null) {
        break missingId;
      }

      id = R.id.view_area_caption;
      View viewAreaCaption = ViewBindings.findChildViewById(rootView, id);
      if (viewAreaCaption == null) {
        break missingId;
      }

      id = R.id.view_area_profile;
      View viewAreaProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewAreaProfile == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. rootView is passed both as the root and,
      // through feedHeaderLayout, as the header layout.
      return new ItemPostTimelineHeaderBinding((ConstraintLayout) rootView, captionTextView,
          feedHeaderLayout, menuPostImageView, nameTextView, pinPostImageView, profileWithFrameView,
          readMoreTextView, timeCreatePostTextView, verifiedBadgeView, viewAreaCaption,
          viewAreaProfile);
    }
    // Example: if menu_post_image_view is absent, id equals R.id.menu_post_image_view.
    // getResourceName then yields a package:type/entry name ending in id/menu_post_image_view,
    // which becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
