/*
 * Binds R.layout.layout_profile_with_frame: a ConstraintLayout root with four Guidelines and three
 * ShapeableImageViews. inflate builds the tree, and bind resolves the seven children in a fixed
 * order, guidelines first, then passes them with the root to the constructor. Guidelines are
 * layout helpers that are not drawn, yet bind still requires each one. A layout lacking any of the
 * seven ids makes bind throw NullPointerException naming that id, and a root of another type makes
 * the final cast throw ClassCastException.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melnevex.garvato.R;

public final class LayoutProfileWithFrameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * All four guidelines are exposed as fields, so their placement can be read or changed after
   * bind through the usual ConstraintLayout params.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * profileFrameImageView, profileImageView and profileImageViewWithoutFrame are three separate
   * views, each fetched by its own id, so all three must exist in the layout even if only some are
   * shown.
   */
  @NonNull
  public final ShapeableImageView profileFrameImageView;

  @NonNull
  public final ShapeableImageView profileImageView;

  @NonNull
  public final ShapeableImageView profileImageViewWithoutFrame;

  public LayoutProfileWithFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull ShapeableImageView profileFrameImageView,
      @NonNull ShapeableImageView profileImageView,
      @NonNull ShapeableImageView profileImageViewWithoutFrame) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.profileFrameImageView = profileFrameImageView;
    this.profileImageView = profileImageView;
    this.profileImageViewWithoutFrame = profileImageViewWithoutFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileWithFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileWithFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root instead of parent; the manual addView below
    // then needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_profile_with_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileWithFrameBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Order here is guideline_bottom, guideline_end, guideline_start, guideline_top, then the
    // three image views. If, say, guideline_top and profile_image_view are both missing, the
    // message names guideline_top.
    missingId: {
      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.profile_frame_image_view;
      ShapeableImageView profileFrameImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileFrameImageView == null) {
        break missingId;
      }

      id = R.id.profile_image_view;
      ShapeableImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.profile_image_view_without_frame;
      ShapeableImageView profileImageViewWithoutFrame = ViewBindings.findChildViewById(rootView, id);
      if (profileImageViewWithoutFrame == null) {
        break missingId;
      }

      // The cast is done only after all seven lookups pass, so a root that is not a
      // ConstraintLayout is reported as ClassCastException, not as a missing view.
      return new LayoutProfileWithFrameBinding((ConstraintLayout) rootView, guidelineBottom,
          guidelineEnd, guidelineStart, guidelineTop, profileFrameImageView, profileImageView,
          profileImageViewWithoutFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
