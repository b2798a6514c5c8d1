/*
 * Binds the super_vodeo_player_layout tree, a RelativeLayout that hosts a TXCloudVideoView surface
 * together with the app's AdMediaController, MediaToolbar, MoreSettingPanel and ResolutionPanel
 * views, plus a progress bar, a mask, a gradient image and a top inset view. Either inflate
 * overload builds the tree and passes it to bind, which looks up nine children in order and stops
 * at the first missing one. The constructor only stores references, so each field points at the
 * exact view from that tree for the binding's life. videoInnerContainer and rootView are the same
 * RelativeLayout.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.playback.view.AdMediaController;
import com.melnevex.garvato.custom.playback.view.MediaToolbar;
import com.melnevex.garvato.custom.playback.view.MoreSettingPanel;
import com.melnevex.garvato.custom.playback.view.ResolutionPanel;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class SuperVodeoPlayerLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TXCloudVideoView cloudVideoView;

  @NonNull
  public final AdMediaController controller;

  @NonNull
  public final ImageView gradientBackgroundView;

  @NonNull
  public final RelativeLayout maskView;

  @NonNull
  public final MoreSettingPanel morePanel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ResolutionPanel resolutionPanel;

  @NonNull
  public final MediaToolbar toolbar;

  /**
   * Typed as plain View, so callers need a cast to use any subclass methods.
   */
  @NonNull
  public final View topInsetBackground;

  @NonNull
  public final RelativeLayout videoInnerContainer;

  public SuperVodeoPlayerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TXCloudVideoView cloudVideoView, @NonNull AdMediaController controller,
      @NonNull ImageView gradientBackgroundView, @NonNull RelativeLayout maskView,
      @NonNull MoreSettingPanel morePanel, @NonNull ProgressBar progressBar,
      @NonNull ResolutionPanel resolutionPanel, @NonNull MediaToolbar toolbar,
      @NonNull View topInsetBackground, @NonNull RelativeLayout videoInnerContainer) {
    this.rootView = rootView;
    this.cloudVideoView = cloudVideoView;
    this.controller = controller;
    this.gradientBackgroundView = gradientBackgroundView;
    this.maskView = maskView;
    this.morePanel = morePanel;
    this.progressBar = progressBar;
    this.resolutionPanel = resolutionPanel;
    this.toolbar = toolbar;
    this.topInsetBackground = topInsetBackground;
    this.videoInnerContainer = videoInnerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperVodeoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means layout_* attributes on the root are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperVodeoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's LayoutParams; attaching is done by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.super_vodeo_player_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperVodeoPlayerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in this order: cloud_video_view, controller, gradient_background_view,
    // mask_view, morePanel, progress_bar, resolutionPanel, toolbar, top_inset_background; the
    // first null breaks out with id still set to that entry.
    missingId: {
      id = R.id.cloud_video_view;
      TXCloudVideoView cloudVideoView = ViewBindings.findChildViewById(rootView, id);
      if (cloudVideoView == null) {
        break missingId;
      }

      id = R.id.controller;
      AdMediaController controller = ViewBindings.findChildViewById(rootView, id);
      if (controller == null) {
        break missingId;
      }

      id = R.id.gradient_background_view;
      ImageView gradientBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (gradientBackgroundView == null) {
        break missingId;
      }

      id = R.id.mask_view;
      RelativeLayout maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.morePanel;
      MoreSettingPanel morePanel = ViewBindings.findChildViewById(rootView, id);
      if (morePanel == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resolutionPanel;
      ResolutionPanel resolutionPanel = ViewBindings.findChildViewById(rootView, id);
      if (resolutionPanel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MediaToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_inset_background;
      // Requested as View, so any view type carrying this id satisfies the lookup.
      View topInsetBackground = ViewBindings.findChildViewById(rootView, id);
      if (topInsetBackground == null) {
        break missingId;
      }

      // The container field reuses the root by cast; a root that is not a RelativeLayout throws
      // ClassCastException, and only after all nine lookups succeed.
      RelativeLayout videoInnerContainer = (RelativeLayout) rootView;

      return new SuperVodeoPlayerLayoutBinding((RelativeLayout) rootView, cloudVideoView,
          controller, gradientBackgroundView, maskView, morePanel, progressBar, resolutionPanel,
          toolbar, topInsetBackground, videoInnerContainer);
    }
    // Reached only via break; for example, a layout lacking the toolbar leaves id at R.id.toolbar
    // and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
