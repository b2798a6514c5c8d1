/*
 * Binds the activity_live_player layout: inflate builds the view tree and bind finds each required
 * child by ID, wraps the included live mask layout in its own binding, and stores the results in
 * final fields. The root is held twice, as rootView and as rootLiveView, which are the same
 * object. Lookups run in a fixed order inside a labeled block, and the first one that fails stops
 * bind with a NullPointerException naming that resource. A returned instance therefore has every
 * field set.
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
import com.melnevex.garvato.custom.view.SnowfallCustomView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityLivePlayerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView imgCloseCameraLiveCover;

    @NonNull
    public final ImageView imgLiveBg;

    /**
     * The included layout's binding, so the mask's children are reached through it rather than by
     * a new search.
     */
    @NonNull
    public final LiveMaskAltBinding liveMaskView;

    /**
     * Not a separate child: bind fills it with the root itself, so it and rootView always point to
     * the same layout.
     */
    @NonNull
    public final RelativeLayout rootLiveView;

    @NonNull
    public final ConnectionStatusLineView signalRStatusView;

    @NonNull
    public final SnowfallCustomView snowfallView;

    @NonNull
    public final TextView txtDebug;

    @NonNull
    public final FrameLayout videoFrame;

    @NonNull
    public final TXCloudVideoView videoView;

    public ActivityLivePlayerBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgCloseCameraLiveCover, @NonNull ImageView imgLiveBg,
            @NonNull LiveMaskAltBinding liveMaskView, @NonNull RelativeLayout rootLiveView,
            @NonNull ConnectionStatusLineView signalRStatusView,
            @NonNull SnowfallCustomView snowfallView, @NonNull TextView txtDebug,
            @NonNull FrameLayout videoFrame, @NonNull TXCloudVideoView videoView) {
        this.rootView = rootView;
        this.imgCloseCameraLiveCover = imgCloseCameraLiveCover;
        this.imgLiveBg = imgLiveBg;
        this.liveMaskView = liveMaskView;
        this.rootLiveView = rootLiveView;
        this.signalRStatusView = signalRStatusView;
        this.snowfallView = snowfallView;
        this.txtDebug = txtDebug;
        this.videoFrame = videoFrame;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLivePlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false gives a detached root with no layout parameters
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLivePlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false here so that addView below controls it; passing attachToParent
        // true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.activity_live_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLivePlayerBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // Each step writes id before its search, so a break leaves the ID of the first missing
        // view for the error after the block. When several are missing, the earliest in this order
        // is reported.
        missingId: {
            id = R.id.img_close_camera_live_cover;
            // findChildViewById is generic, so the cast happens at this assignment; a view with
            // this ID but of another type throws ClassCastException, not the missing-view error.
            ImageView imgCloseCameraLiveCover = ViewBindings.findChildViewById(rootView, id);
            if (imgCloseCameraLiveCover == null) {
                break missingId;
            }

            id = R.id.img_live_bg;
            ImageView imgLiveBg = ViewBindings.findChildViewById(rootView, id);
            if (imgLiveBg == null) {
                break missingId;
            }

            id = R.id.live_mask_view;
            View liveMaskView = ViewBindings.findChildViewById(rootView, id);
            if (liveMaskView == null) {
                break missingId;
            }
            // Binding the included layout checks its own children now and can throw before the
            // later lookups run.
            LiveMaskAltBinding binding_liveMaskView = LiveMaskAltBinding.bind(liveMaskView);

            // The root is cast rather than looked up, so no ID is involved; a root that is not a
            // RelativeLayout throws ClassCastException here, after the checks above have passed.
            RelativeLayout rootLiveView = (RelativeLayout) rootView;

            id = R.id.signal_r_status_view;
            ConnectionStatusLineView signalRStatusView = ViewBindings.findChildViewById(rootView, id);
            if (signalRStatusView == null) {
                break missingId;
            }

            id = R.id.snowfall_view;
            SnowfallCustomView snowfallView = ViewBindings.findChildViewById(rootView, id);
            if (snowfallView == null) {
                break missingId;
            }

            id = R.id.txt_debug;
            TextView txtDebug = ViewBindings.findChildViewById(rootView, id);
            if (txtDebug == null) {
                break missingId;
            }

            id = R.id.video_frame;
            FrameLayout videoFrame = ViewBindings.findChildViewById(rootView, id);
            if (videoFrame == null) {
                break missingId;
            }

            id = R.id.video_view;
            TXCloudVideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // Casting rootView again yields the same object already held in rootLiveView.
            return new ActivityLivePlayerBinding((RelativeLayout) rootView, imgCloseCameraLiveCover,
                    imgLiveBg, binding_liveMaskView, rootLiveView, signalRStatusView, snowfallView,
                    txtDebug, videoFrame, videoView);
        }
        // Reached only through a break, so id holds the ID whose search returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
