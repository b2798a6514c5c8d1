/*
 * Binds the activity_live_publisher layout: inflate builds the view tree, and bind finds each of
 * its fourteen required children by ID and collects them in final fields. Three of those children
 * are included layouts, and each is wrapped in its own binding object, whose bind checks that
 * layout's children in turn. The constructor only assigns, so all checking happens in bind. The
 * first lookup that fails ends bind with a NullPointerException naming that resource, and a
 * returned instance has a non-null value in every field.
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
import com.melnevex.garvato.flow.live.view.customview.PreLiveView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityLivePublisherBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout bgPnlFlash;

    @NonNull
    public final ImageView imgCloseCameraLiveCover;

    @NonNull
    public final ImageView imgLiveBg;

    /**
     * Holds the included layout's binding, not its root view; its children are fields of that
     * object.
     */
    @NonNull
    public final BroadcastEndLiveBinding incEndLiveStat;

    /**
     * Also the binding of an included layout, filled by the nested bind call in bind.
     */
    @NonNull
    public final LiveMaskAltBinding liveMask;

    @NonNull
    public final FrameLayout pnlFlash;

    /**
     * The third included-layout binding; like the other two, it exists only once its own children
     * have been found.
     */
    @NonNull
    public final PreBroadcastAltBinding preBroadcastView;

    /**
     * A view type from the app, looked up like the framework views; a view with this ID of another
     * class fails the cast in bind.
     */
    @NonNull
    public final PreLiveView preLive;

    @NonNull
    public final ConnectionStatusLineView signalRStatusView;

    @NonNull
    public final SnowfallCustomView snowfallView;

    @NonNull
    public final TextView txtCountDown;

    @NonNull
    public final TextView txtLogDebug;

    @NonNull
    public final TextView txtNetBusy;

    @NonNull
    public final TXCloudVideoView videoView;

    /**
     * Arguments are assigned by position, so the call in bind must list them in this same order;
     * two FrameLayouts and three TextViews are easy to swap without a compile error.
     */
    public ActivityLivePublisherBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout bgPnlFlash, @NonNull ImageView imgCloseCameraLiveCover,
            @NonNull ImageView imgLiveBg, @NonNull BroadcastEndLiveBinding incEndLiveStat,
            @NonNull LiveMaskAltBinding liveMask, @NonNull FrameLayout pnlFlash,
            @NonNull PreBroadcastAltBinding preBroadcastView, @NonNull PreLiveView preLive,
            @NonNull ConnectionStatusLineView signalRStatusView,
            @NonNull SnowfallCustomView snowfallView, @NonNull TextView txtCountDown,
            @NonNull TextView txtLogDebug, @NonNull TextView txtNetBusy,
            @NonNull TXCloudVideoView videoView) {
        this.rootView = rootView;
        this.bgPnlFlash = bgPnlFlash;
        this.imgCloseCameraLiveCover = imgCloseCameraLiveCover;
        this.imgLiveBg = imgLiveBg;
        this.incEndLiveStat = incEndLiveStat;
        this.liveMask = liveMask;
        this.pnlFlash = pnlFlash;
        this.preBroadcastView = preBroadcastView;
        this.preLive = preLive;
        this.signalRStatusView = signalRStatusView;
        this.snowfallView = snowfallView;
        this.txtCountDown = txtCountDown;
        this.txtLogDebug = txtLogDebug;
        this.txtNetBusy = txtNetBusy;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLivePublisherBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root has no layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLivePublisherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only used to resolve layout parameters; attaching is done by the check
        // below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_live_publisher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLivePublisherBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // Each step sets id before its search, so a break carries the first unfound ID to the code
        // after the block. Lookups run in the order written, and when several views are missing,
        // only the earliest is named.
        missingId: {
            id = R.id.bg_pnl_flash;
            // The generic lookup casts at this assignment, so a view with this ID but a different
            // class throws ClassCastException rather than being reported as missing.
            FrameLayout bgPnlFlash = ViewBindings.findChildViewById(rootView, id);
            if (bgPnlFlash == null) {
                break missingId;
            }

            id = R.id.img_close_camera_live_cover;
            ImageView imgCloseCameraLiveCover = ViewBindings.findChildViewById(rootView, id);
            if (imgCloseCameraLiveCover == null) {
                break missingId;
            }

            id = R.id.img_live_bg;
            ImageView imgLiveBg = ViewBindings.findChildViewById(rootView, id);
            if (imgLiveBg == null) {
                break missingId;
            }

            id = R.id.inc_end_live_stat;
            View incEndLiveStat = ViewBindings.findChildViewById(rootView, id);
            if (incEndLiveStat == null) {
                break missingId;
            }
            // Binding the included layout validates its own children and can throw before any
            // later lookup in this method runs.
            BroadcastEndLiveBinding binding_incEndLiveStat = BroadcastEndLiveBinding.bind(incEndLiveStat);

            id = R.id.live_mask;
            View liveMask = ViewBindings.findChildViewById(rootView, id);
            if (liveMask == null) {
                break missingId;
            }
            // Same pattern: the view is found as a plain View, then its own binding checks the
            // included children.
            LiveMaskAltBinding binding_liveMask = LiveMaskAltBinding.bind(liveMask);

            id = R.id.pnl_flash;
            FrameLayout pnlFlash = ViewBindings.findChildViewById(rootView, id);
            if (pnlFlash == null) {
                break missingId;
            }

            id = R.id.pre_broadcast_view;
            View preBroadcastView = ViewBindings.findChildViewById(rootView, id);
            if (preBroadcastView == null) {
                break missingId;
            }
            // The last nested binding; a failure inside it reports the included layout's child,
            // not an ID from this layout.
            PreBroadcastAltBinding binding_preBroadcastView = PreBroadcastAltBinding.bind(preBroadcastView);

            id = R.id.pre_live;
            // Typed as the app's PreLiveView, so the implicit cast here enforces that class.
            PreLiveView preLive = ViewBindings.findChildViewById(rootView, id);
            if (preLive == null) {
                break missingId;
            }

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

            id = R.id.txt_count_down;
            TextView txtCountDown = ViewBindings.findChildViewById(rootView, id);
            if (txtCountDown == null) {
                break missingId;
            }

            id = R.id.txt_log_debug;
            TextView txtLogDebug = ViewBindings.findChildViewById(rootView, id);
            if (txtLogDebug == null) {
                break missingId;
            }

            id = R.id.txt_net_busy;
            TextView txtNetBusy = ViewBindings.findChildViewById(rootView, id);
            if (txtNetBusy == null) {
                break missingId;
            }

            id = R.id.video_view;
            TXCloudVideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only at this point, so a root of another type
            // throws ClassCastException after every lookup has passed.
            return new ActivityLivePublisherBinding((RelativeLayout) rootView, bgPnlFlash,
                    imgCloseCameraLiveCover, imgLiveBg, binding_incEndLiveStat, binding_liveMask,
                    pnlFlash, binding_preBroadcastView, preLive, signalRStatusView, snowfallView,
                    txtCountDown, txtLogDebug, txtNetBusy, videoView);
        }
        // Reached only by a break, so id is the ID of the first lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
