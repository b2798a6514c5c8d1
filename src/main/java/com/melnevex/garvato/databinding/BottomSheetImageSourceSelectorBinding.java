/*
 * Inflates the bottom_sheet_image_source_selector layout, or wraps an existing root, and resolves
 * eleven child references by id into a holder with final fields. bind looks them up in a fixed
 * order and stops at the first absent id, throwing a NullPointerException that names it. Two of
 * the entries, the camera and gallery separators, are included layouts. The view found for each is
 * passed to LineViewBinding.bind, and the holder stores that nested binding instead of the raw
 * view. The root must be a ConstraintLayout because bind casts it.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class BottomSheetImageSourceSelectorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Group and Guideline are ConstraintLayout helper views, yet they are fetched by id like any
   * other child and must be present for bind to succeed.
   */
  @NonNull
  public final Group groupCamera;

  @NonNull
  public final Group groupGallery;

  @NonNull
  public final Guideline guidelineIconEnd;

  @NonNull
  public final Guideline guidelineIconStart;

  @NonNull
  public final AppCompatImageView imvCameraIcon;

  @NonNull
  public final AppCompatImageView imvGalleryIcon;

  /**
   * Typed as LineViewBinding rather than View, because bind wraps the found separator view before
   * storing it.
   */
  @NonNull
  public final LineViewBinding lineCameraSeparator;

  @NonNull
  public final LineViewBinding lineGallerySeparator;

  @NonNull
  public final AppCompatButton txtCamera;

  @NonNull
  public final AppCompatButton txtCancel;

  @NonNull
  public final AppCompatButton txtGallery;

  /**
   * Takes the separators already wrapped as LineViewBinding, so a caller using this constructor
   * directly must bind them first.
   */
  public BottomSheetImageSourceSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupCamera, @NonNull Group groupGallery, @NonNull Guideline guidelineIconEnd,
      @NonNull Guideline guidelineIconStart, @NonNull AppCompatImageView imvCameraIcon,
      @NonNull AppCompatImageView imvGalleryIcon, @NonNull LineViewBinding lineCameraSeparator,
      @NonNull LineViewBinding lineGallerySeparator, @NonNull AppCompatButton txtCamera,
      @NonNull AppCompatButton txtCancel, @NonNull AppCompatButton txtGallery) {
    this.rootView = rootView;
    this.groupCamera = groupCamera;
    this.groupGallery = groupGallery;
    this.guidelineIconEnd = guidelineIconEnd;
    this.guidelineIconStart = guidelineIconStart;
    this.imvCameraIcon = imvCameraIcon;
    this.imvGalleryIcon = imvGalleryIcon;
    this.lineCameraSeparator = lineCameraSeparator;
    this.lineGallerySeparator = lineGallerySeparator;
    this.txtCamera = txtCamera;
    this.txtCancel = txtCancel;
    this.txtGallery = txtGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetImageSourceSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetImageSourceSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned; attachToParent true then needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_image_source_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetImageSourceSelectorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, and id is reassigned before each one, so a break carries the id
    // that failed.
    missingId: {
      id = R.id.group_camera;
      Group groupCamera = ViewBindings.findChildViewById(rootView, id);
      if (groupCamera == null) {
        break missingId;
      }

      id = R.id.group_gallery;
      Group groupGallery = ViewBindings.findChildViewById(rootView, id);
      if (groupGallery == null) {
        break missingId;
      }

      id = R.id.guideline_icon_end;
      Guideline guidelineIconEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineIconEnd == null) {
        break missingId;
      }

      id = R.id.guideline_icon_start;
      Guideline guidelineIconStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineIconStart == null) {
        break missingId;
      }

      id = R.id.imv_camera_icon;
      AppCompatImageView imvCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvCameraIcon == null) {
        break missingId;
      }

      id = R.id.imv_gallery_icon;
      AppCompatImageView imvGalleryIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvGalleryIcon == null) {
        break missingId;
      }

      id = R.id.line_camera_separator;
      View lineCameraSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineCameraSeparator == null) {
        break missingId;
      }
      // Wraps the separator only after the null check, so LineViewBinding.bind is never handed
      // null; if it throws, that exception leaves this method directly and the missing-id message
      // below is not produced.
      LineViewBinding binding_lineCameraSeparator = LineViewBinding.bind(lineCameraSeparator);

      id = R.id.line_gallery_separator;
      View lineGallerySeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineGallerySeparator == null) {
        break missingId;
      }
      // The gallery separator is found and wrapped the same way, after its own null check.
      LineViewBinding binding_lineGallerySeparator = LineViewBinding.bind(lineGallerySeparator);

      id = R.id.txt_camera;
      AppCompatButton txtCamera = ViewBindings.findChildViewById(rootView, id);
      if (txtCamera == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      AppCompatButton txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_gallery;
      AppCompatButton txtGallery = ViewBindings.findChildViewById(rootView, id);
      if (txtGallery == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all eleven lookups succeed, so a wrong
      // root type shows up as ClassCastException rather than a missing-view error.
      return new BottomSheetImageSourceSelectorBinding((ConstraintLayout) rootView, groupCamera,
          groupGallery, guidelineIconEnd, guidelineIconStart, imvCameraIcon, imvGalleryIcon,
          binding_lineCameraSeparator, binding_lineGallerySeparator, txtCamera, txtCancel,
          txtGallery);
    }
    // Only the first id missing in the lookup order above is reported, e.g.
    // "com.melnevex.garvato:id/txt_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
