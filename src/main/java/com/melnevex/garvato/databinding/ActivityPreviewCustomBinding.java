/*
 * Wraps the views of the activity_preview_custom layout, a LinearLayout root with thirteen
 * required descendants. These include a UCropView, an AspectFrameLayout, and a SurfaceView
 * alongside plain text views, buttons and containers. inflate builds the tree and passes it to
 * bind, which resolves each view by id in a fixed order. bind returns a fully populated instance,
 * or it throws a NullPointerException naming the first id it could not find.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.sandrios.sandriosCamera.internal.ui.view.AspectFrameLayout;
import com.yalantis.ucrop.view.UCropView;

public final class ActivityPreviewCustomBinding implements ViewBinding {
  /**
   * The layout root. getRoot returns it, and bind sets it by casting its argument.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelMediaAction;

  @NonNull
  public final TextView confirmMediaResult;

  @NonNull
  public final LinearLayout cropImage;

  @NonNull
  public final LinearLayout groupBottomButton;

  /**
   * Despite its name, this field is typed as UCropView, so callers get that view's API rather than
   * an ImageView's.
   */
  @NonNull
  public final UCropView imageView;

  @NonNull
  public final Button imgBtnClose;

  @NonNull
  public final Button imgSend;

  @NonNull
  public final ImageView imgTopClose;

  @NonNull
  public final FrameLayout photoPreviewContainer;

  /**
   * Typed with the camera library's AspectFrameLayout class, so the layout must declare exactly
   * that class for bind to return it.
   */
  @NonNull
  public final AspectFrameLayout previewAspectFrameLayout;

  @NonNull
  public final LinearLayout previewControlPanel;

  @NonNull
  public final TextView reTakeMedia;

  /**
   * A SurfaceView, so drawing into it goes through its surface and not through ordinary view
   * content.
   */
  @NonNull
  public final SurfaceView videoPreview;

  /**
   * Stores each reference as passed, without validation. Only bind proves that each argument was
   * found in the tree.
   */
  public ActivityPreviewCustomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelMediaAction, @NonNull TextView confirmMediaResult,
      @NonNull LinearLayout cropImage, @NonNull LinearLayout groupBottomButton,
      @NonNull UCropView imageView, @NonNull Button imgBtnClose, @NonNull Button imgSend,
      @NonNull ImageView imgTopClose, @NonNull FrameLayout photoPreviewContainer,
      @NonNull AspectFrameLayout previewAspectFrameLayout,
      @NonNull LinearLayout previewControlPanel, @NonNull TextView reTakeMedia,
      @NonNull SurfaceView videoPreview) {
    this.rootView = rootView;
    this.cancelMediaAction = cancelMediaAction;
    this.confirmMediaResult = confirmMediaResult;
    this.cropImage = cropImage;
    this.groupBottomButton = groupBottomButton;
    this.imageView = imageView;
    this.imgBtnClose = imgBtnClose;
    this.imgSend = imgSend;
    this.imgTopClose = imgTopClose;
    this.photoPreviewContainer = photoPreviewContainer;
    this.previewAspectFrameLayout = previewAspectFrameLayout;
    this.previewControlPanel = previewControlPanel;
    this.reTakeMedia = reTakeMedia;
    this.videoPreview = videoPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root and bind gets that
    // root. The manual add that follows requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_preview_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewCustomBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on a break it holds the id of the missing view.
    int id;
    // Lookups stop at the first null result in this order. If both crop_image and video_preview
    // are absent, the error names crop_image.
    missingId: {
      id = R.id.cancel_media_action;
      TextView cancelMediaAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelMediaAction == null) {
        break missingId;
      }

      id = R.id.confirm_media_result;
      TextView confirmMediaResult = ViewBindings.findChildViewById(rootView, id);
      if (confirmMediaResult == null) {
        break missingId;
      }

      id = R.id.crop_image;
      LinearLayout cropImage = ViewBindings.findChildViewById(rootView, id);
      if (cropImage == null) {
        break missingId;
      }

      id = R.id.group_bottom_button;
      LinearLayout groupBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (groupBottomButton == null) {
        break missingId;
      }

      id = R.id.image_view;
      // The lookup is typed to the declared class, so a view with this id of another type would
      // not yield a UCropView here.
      UCropView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_btn_close;
      Button imgBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnClose == null) {
        break missingId;
      }

      id = R.id.img_send;
      Button imgSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.img_top_close;
      ImageView imgTopClose = ViewBindings.findChildViewById(rootView, id);
      if (imgTopClose == null) {
        break missingId;
      }

      id = R.id.photo_preview_container;
      FrameLayout photoPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoPreviewContainer == null) {
        break missingId;
      }

      id = R.id.previewAspectFrameLayout;
      // This id is written in camelCase, unlike the underscore ids around it, and must match the
      // layout exactly.
      AspectFrameLayout previewAspectFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewAspectFrameLayout == null) {
        break missingId;
      }

      id = R.id.preview_control_panel;
      LinearLayout previewControlPanel = ViewBindings.findChildViewById(rootView, id);
      if (previewControlPanel == null) {
        break missingId;
      }

      id = R.id.re_take_media;
      TextView reTakeMedia = ViewBindings.findChildViewById(rootView, id);
      if (reTakeMedia == null) {
        break missingId;
      }

      id = R.id.video_preview;
      SurfaceView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      // The argument to bind must be a LinearLayout, or this cast throws ClassCastException once
      // every lookup has passed.
      return new ActivityPreviewCustomBinding((LinearLayout) rootView, cancelMediaAction,
          confirmMediaResult, cropImage, groupBottomButton, imageView, imgBtnClose, imgSend,
          imgTopClose, photoPreviewContainer, previewAspectFrameLayout, previewControlPanel,
          reTakeMedia, videoPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the full resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
