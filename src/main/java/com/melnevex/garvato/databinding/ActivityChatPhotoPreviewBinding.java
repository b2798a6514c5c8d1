/*
 * Holds typed references for the chat photo preview layout, whose root is a BottomSheetLayout
 * holding the photo view, the download and share images and the views placed around them. The
 * inflate overloads build the tree and pass its root to bind. bind finds each child by ID, takes
 * the root itself as the bottom sheet, and builds an instance.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.github.chrisbanes.photoview.PhotoView;
import com.melnevex.garvato.R;

public final class ActivityChatPhotoPreviewBinding implements ViewBinding {
  public final BottomSheetLayout rootView;

  @NonNull
  public final View actionButtonsBackground;

  @NonNull
  public final Barrier barrierActionButtons;

  /**
   * Always the same object as rootView, since bind fills both from the one root.
   */
  @NonNull
  public final BottomSheetLayout bottomSheet;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final Space spaceNavigationBar;

  public ActivityChatPhotoPreviewBinding(@NonNull BottomSheetLayout rootView,
      @NonNull View actionButtonsBackground, @NonNull Barrier barrierActionButtons,
      @NonNull BottomSheetLayout bottomSheet, @NonNull ImageView imgDownload,
      @NonNull ImageView imgShare, @NonNull PhotoView photoView,
      @NonNull Space spaceNavigationBar) {
    this.rootView = rootView;
    this.actionButtonsBackground = actionButtonsBackground;
    this.barrierActionButtons = barrierActionButtons;
    this.bottomSheet = bottomSheet;
    this.imgDownload = imgDownload;
    this.imgShare = imgShare;
    this.photoView = photoView;
    this.spaceNavigationBar = spaceNavigationBar;
  }

  @Override
  @NonNull
  public BottomSheetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params; attaching is done separately below, so bind
    // receives the inflated root.
    View root = inflater.inflate(R.layout.activity_chat_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatPhotoPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.action_buttons_background;
      View actionButtonsBackground = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsBackground == null) {
        break missingId;
      }

      // Barrier is a ConstraintLayout helper view, yet it is required here like any visible child.
      id = R.id.barrier_action_buttons;
      Barrier barrierActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (barrierActionButtons == null) {
        break missingId;
      }

      // The root view itself is the bottom sheet.
      BottomSheetLayout bottomSheet = (BottomSheetLayout) rootView;

      // The root cast above runs before the remaining lookups, so a root of the wrong type throws
      // ClassCastException even if a later child is also missing. No ID lookup is used for the
      // root, because findChildViewById searches only beneath it.
      id = R.id.img_download;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.space_navigation_bar;
      Space spaceNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceNavigationBar == null) {
        break missingId;
      }

      // Both the first argument and bottomSheet are the one root cast to BottomSheetLayout.
      return new ActivityChatPhotoPreviewBinding((BottomSheetLayout) rootView,
          actionButtonsBackground, barrierActionButtons, bottomSheet, imgDownload, imgShare,
          photoView, spaceNavigationBar);
    }
    // Reached only through a break, with id holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
