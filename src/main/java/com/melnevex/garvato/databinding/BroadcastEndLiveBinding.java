/*
 * Binds the screen shown when a live broadcast ends: its backdrop images, close control, name text
 * and the stat texts for fans, income, time, views and points. bind looks up twelve of the
 * thirteen view fields by id, in field order, and takes rootEndLive from the root itself. The
 * inflate overloads create the layout and delegate to bind. A missing id ends the lookups with a
 * NullPointerException naming that id.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class BroadcastEndLiveBinding implements ViewBinding {
    @NonNull
    public final ImageView bgDim;
    /**
     * Bound as a TextView. The lookup's result is cast on assignment, so the layout entry must be
     * a TextView or a subclass, or a ClassCastException results.
     */
    @NonNull
    public final TextView btnClose;
    @NonNull
    public final RelativeLayout contentContainer;
    @NonNull
    public final LinearLayout groupStatLive;
    @NonNull
    public final ImageView imgBgProfileBlur;
    /**
     * Refers to the same RelativeLayout object as rootView, so a change made through either field
     * shows on the same view.
     */
    @NonNull
    public final RelativeLayout rootEndLive;
    public final RelativeLayout rootView;

    @NonNull
    public final TextView txtLiveName;
    @NonNull
    public final TextView txtPointSummary;
    @NonNull
    public final TextView txtTitleHangup;
    @NonNull
    public final TextView txtTotalFans;
    @NonNull
    public final TextView txtTotalIncome;
    @NonNull
    public final TextView txtTotalTime;
    @NonNull
    public final TextView txtTotalViews;

    /**
     * Takes rootView and rootEndLive as separate parameters, although bind passes the same view
     * for both.
     */
    public BroadcastEndLiveBinding(
        @NonNull RelativeLayout rootView,
        @NonNull ImageView bgDim,
        @NonNull TextView btnClose,
        @NonNull RelativeLayout contentContainer,
        @NonNull LinearLayout groupStatLive,
        @NonNull ImageView imgBgProfileBlur,
        @NonNull RelativeLayout rootEndLive,
        @NonNull TextView txtLiveName,
        @NonNull TextView txtPointSummary,
        @NonNull TextView txtTitleHangup,
        @NonNull TextView txtTotalFans,
        @NonNull TextView txtTotalIncome,
        @NonNull TextView txtTotalTime,
        @NonNull TextView txtTotalViews) {
        this.rootView = rootView;
        this.bgDim = bgDim;
        this.btnClose = btnClose;
        this.contentContainer = contentContainer;
        this.groupStatLive = groupStatLive;
        this.imgBgProfileBlur = imgBgProfileBlur;
        this.rootEndLive = rootEndLive;
        this.txtLiveName = txtLiveName;
        this.txtPointSummary = txtPointSummary;
        this.txtTitleHangup = txtTitleHangup;
        this.txtTotalFans = txtTotalFans;
        this.txtTotalIncome = txtTotalIncome;
        this.txtTotalTime = txtTotalTime;
        this.txtTotalViews = txtTotalViews;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BroadcastEndLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it.
     */
    @NonNull
    public static BroadcastEndLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.broadcast_end_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BroadcastEndLiveBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks here with id left at that view. For example, if every id up to
        // txt_point_summary is found but txt_title_hangup is not, the throw reports
        // R.id.txt_title_hangup.
        missingId: {
            id = R.id.bg_dim;
            // findChildViewById searches below rootView only, which is why rootEndLive, the root
            // itself, is taken by cast further down instead of looked up.
            ImageView bgDim = ViewBindings.findChildViewById(rootView, id);
            if (bgDim == null) {
                break missingId;
            }

            id = R.id.btn_close;
            TextView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.content_container;
            RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.group_stat_live;
            LinearLayout groupStatLive = ViewBindings.findChildViewById(rootView, id);
            if (groupStatLive == null) {
                break missingId;
            }

            id = R.id.img_bg_profile_blur;
            ImageView imgBgProfileBlur = ViewBindings.findChildViewById(rootView, id);
            if (imgBgProfileBlur == null) {
                break missingId;
            }

            // The root view itself is the root_end_live layout.
            RelativeLayout rootEndLive = (RelativeLayout) rootView;

            id = R.id.txt_live_name;
            TextView txtLiveName = ViewBindings.findChildViewById(rootView, id);
            if (txtLiveName == null) {
                break missingId;
            }

            id = R.id.txt_point_summary;
            TextView txtPointSummary = ViewBindings.findChildViewById(rootView, id);
            if (txtPointSummary == null) {
                break missingId;
            }

            id = R.id.txt_title_hangup;
            TextView txtTitleHangup = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleHangup == null) {
                break missingId;
            }

            id = R.id.txt_total_fans;
            TextView txtTotalFans = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalFans == null) {
                break missingId;
            }

            id = R.id.txt_total_income;
            TextView txtTotalIncome = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalIncome == null) {
                break missingId;
            }

            id = R.id.txt_total_time;
            TextView txtTotalTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalTime == null) {
                break missingId;
            }

            id = R.id.txt_total_views;
            TextView txtTotalViews = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalViews == null) {
                break missingId;
            }

            // If the root were not a RelativeLayout, the earlier cast for rootEndLive would
            // already have thrown a ClassCastException before the txt lookups ran.
            return new BroadcastEndLiveBinding((RelativeLayout) rootView, bgDim, btnClose,
                contentContainer, groupStatLive, imgBgProfileBlur, rootEndLive, txtLiveName,
                txtPointSummary, txtTitleHangup, txtTotalFans, txtTotalIncome, txtTotalTime,
                txtTotalViews);
        }
        // Produces a full resource name, such as com.melnevex.garvato:id/txt_total_fans, for the
        // error message.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so nothing forces callers to handle it; a layout missing one of these ids
        // fails on the first bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
