/*
 * Binds the video call screen layout into typed fields: the video surfaces and their containers,
 * profile-blur views, status and text views, and four included sub-layouts, each wrapped in its
 * own binding class. Objects are made by calling inflate and then bind, or by calling bind alone
 * on an existing tree. bind checks all seventeen children in a fixed order and builds the object
 * only when every one exists. The RelativeLayout root and all fields are final after construction.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.ConnectionStatusLineView;
import com.wang.avi.AVLoadingIndicatorView;

import org.webrtc.SurfaceViewRenderer;

public final class ActivityVideoCallBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the passed view to RelativeLayout, so a root of another type
   * throws ClassCastException rather than the missing-view error.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView btnSwitchCamera;

  /**
   * Binding of the included calling sub-layout; its inner views are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final CallingViewBinding callingView;

  @NonNull
  public final RelativeLayout groupMiniVideoView;

  @NonNull
  public final RelativeLayout groupProfileBlur;

  @NonNull
  public final VideoCallEndLiveViewBinding hangUpView;

  @NonNull
  public final ImageView imgBgProfileBlur;

  @NonNull
  public final ImageView imgProfileDisableCamera;

  @NonNull
  public final LiveMaskBinding liveMask;

  @NonNull
  public final AVLoadingIndicatorView loadingPusherIndicator;

  /**
   * Both renderers are plain view references; nothing in this class initializes or releases them,
   * so renderer setup is left to whoever holds the binding.
   */
  @NonNull
  public final SurfaceViewRenderer miniVideoView;

  @NonNull
  public final SurfaceViewRenderer playerVideoView;

  @NonNull
  public final FrameLayout pusherMiniLayout;

  @NonNull
  public final VideoCallRatingViewBinding ratingView;

  @NonNull
  public final ConnectionStatusLineView signalRStatusView;

  @NonNull
  public final TextView txtDebug;

  @NonNull
  public final TextView txtProfileBlurName;

  @NonNull
  public final TextView txtVideoCallConnection;

  /**
   * Stores the seventeen child references plus the root without checking them; bind is the path
   * that ensures none of them is null.
   */
  public ActivityVideoCallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnSwitchCamera, @NonNull CallingViewBinding callingView,
      @NonNull RelativeLayout groupMiniVideoView, @NonNull RelativeLayout groupProfileBlur,
      @NonNull VideoCallEndLiveViewBinding hangUpView, @NonNull ImageView imgBgProfileBlur,
      @NonNull ImageView imgProfileDisableCamera, @NonNull LiveMaskBinding liveMask,
      @NonNull AVLoadingIndicatorView loadingPusherIndicator,
      @NonNull SurfaceViewRenderer miniVideoView, @NonNull SurfaceViewRenderer playerVideoView,
      @NonNull FrameLayout pusherMiniLayout, @NonNull VideoCallRatingViewBinding ratingView,
      @NonNull ConnectionStatusLineView signalRStatusView, @NonNull TextView txtDebug,
      @NonNull TextView txtProfileBlurName, @NonNull TextView txtVideoCallConnection) {
    this.rootView = rootView;
    this.btnSwitchCamera = btnSwitchCamera;
    this.callingView = callingView;
    this.groupMiniVideoView = groupMiniVideoView;
    this.groupProfileBlur = groupProfileBlur;
    this.hangUpView = hangUpView;
    this.imgBgProfileBlur = imgBgProfileBlur;
    this.imgProfileDisableCamera = imgProfileDisableCamera;
    this.liveMask = liveMask;
    this.loadingPusherIndicator = loadingPusherIndicator;
    this.miniVideoView = miniVideoView;
    this.playerVideoView = playerVideoView;
    this.pusherMiniLayout = pusherMiniLayout;
    this.ratingView = ratingView;
    this.signalRStatusView = signalRStatusView;
    this.txtDebug = txtDebug;
    this.txtProfileBlurName = txtProfileBlurName;
    this.txtVideoCallConnection = txtVideoCallConnection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root has no container layout parameters until
    // someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout parameters. With attachToRoot true, inflate
    // would return the parent, so attaching is done by hand and bind always gets the layout root.
    View root = inflater.inflate(R.layout.activity_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCallBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup overwrites id first, so the thrown message names the first absent view in this
      // sequence. For example, if both calling_view and txt_debug are missing, calling_view is
      // reported.
      id = R.id.btn_switch_camera;
      ImageView btnSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.calling_view;
      View callingView = ViewBindings.findChildViewById(rootView, id);
      if (callingView == null) {
        break missingId;
      }
      // Each included sub-layout is found as a plain View and wrapped at once, so
      // CallingViewBinding.bind runs before later views such as hang_up_view are looked up.
      CallingViewBinding binding_callingView = CallingViewBinding.bind(callingView);

      id = R.id.group_mini_video_view;
      RelativeLayout groupMiniVideoView = ViewBindings.findChildViewById(rootView, id);
      if (groupMiniVideoView == null) {
        break missingId;
      }

      id = R.id.group_profile_blur;
      RelativeLayout groupProfileBlur = ViewBindings.findChildViewById(rootView, id);
      if (groupProfileBlur == null) {
        break missingId;
      }

      id = R.id.hang_up_view;
      View hangUpView = ViewBindings.findChildViewById(rootView, id);
      if (hangUpView == null) {
        break missingId;
      }
      VideoCallEndLiveViewBinding binding_hangUpView = VideoCallEndLiveViewBinding.bind(hangUpView);

      id = R.id.img_bg_profile_blur;
      ImageView imgBgProfileBlur = ViewBindings.findChildViewById(rootView, id);
      if (imgBgProfileBlur == null) {
        break missingId;
      }

      id = R.id.img_profile_disable_camera;
      ImageView imgProfileDisableCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileDisableCamera == null) {
        break missingId;
      }

      id = R.id.live_mask;
      View liveMask = ViewBindings.findChildViewById(rootView, id);
      if (liveMask == null) {
        break missingId;
      }
      LiveMaskBinding binding_liveMask = LiveMaskBinding.bind(liveMask);

      id = R.id.loading_pusher_indicator;
      AVLoadingIndicatorView loadingPusherIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingPusherIndicator == null) {
        break missingId;
      }

      id = R.id.mini_video_view;
      // Both renderers share the SurfaceViewRenderer type, so only their distinct ids keep them
      // apart; swapping the mini_video_view and player_video_view ids in the layout would still
      // bind without error.
      SurfaceViewRenderer miniVideoView = ViewBindings.findChildViewById(rootView, id);
      if (miniVideoView == null) {
        break missingId;
      }

      id = R.id.player_video_view;
      SurfaceViewRenderer playerVideoView = ViewBindings.findChildViewById(rootView, id);
      if (playerVideoView == null) {
        break missingId;
      }

      id = R.id.pusher_mini_layout;
      FrameLayout pusherMiniLayout = ViewBindings.findChildViewById(rootView, id);
      if (pusherMiniLayout == null) {
        break missingId;
      }

      id = R.id.rating_view;
      View ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }
      VideoCallRatingViewBinding binding_ratingView = VideoCallRatingViewBinding.bind(ratingView);

      id = R.id.signal_r_status_view;
      // The lookup's result is cast to the declared type at this assignment, so an id that points
      // at a view of another class fails with ClassCastException here, not with the missing-view
      // exception.
      ConnectionStatusLineView signalRStatusView = ViewBindings.findChildViewById(rootView, id);
      if (signalRStatusView == null) {
        break missingId;
      }

      id = R.id.txt_debug;
      TextView txtDebug = ViewBindings.findChildViewById(rootView, id);
      if (txtDebug == null) {
        break missingId;
      }

      id = R.id.txt_profile_blur_name;
      TextView txtProfileBlurName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileBlurName == null) {
        break missingId;
      }

      id = R.id.txt_video_call_connection;
      TextView txtVideoCallConnection = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoCallConnection == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded, so every argument is non-null at this
      // point.
      return new ActivityVideoCallBinding((RelativeLayout) rootView, btnSwitchCamera,
          binding_callingView, groupMiniVideoView, groupProfileBlur, binding_hangUpView,
          imgBgProfileBlur, imgProfileDisableCamera, binding_liveMask, loadingPusherIndicator,
          miniVideoView, playerVideoView, pusherMiniLayout, binding_ratingView, signalRStatusView,
          txtDebug, txtProfileBlurName, txtVideoCallConnection);
    }
    // Reached only through a break; id is the resource id of the first missing view, and
    // getResourceName turns it into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
