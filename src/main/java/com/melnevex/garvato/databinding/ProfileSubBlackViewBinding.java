/*
 * Holds typed references to three stat groups and their three count texts, all inside a
 * LinearLayout root. inflate always inflates without attaching, optionally adds the root to the
 * given parent, and hands the root to bind. bind resolves every child by id in a fixed order. The
 * first id that cannot be found becomes a NullPointerException naming that resource, so callers
 * never get a partly filled holder.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ProfileSubBlackViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout groupStatAnswer;

    @NonNull
    public final RelativeLayout groupStatFollower;

    @NonNull
    public final RelativeLayout groupStatLive;

    /**
     * When the holder is built through bind, this is the same object as rootView, because bind
     * casts the root itself into this field.
     */
    @NonNull
    public final LinearLayout rootProfileSubView;

    @NonNull
    public final TextView txtAnswerCount;

    @NonNull
    public final TextView txtFollowerCount;

    @NonNull
    public final TextView txtLiveTime;

    public ProfileSubBlackViewBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout groupStatAnswer, @NonNull RelativeLayout groupStatFollower,
            @NonNull RelativeLayout groupStatLive, @NonNull LinearLayout rootProfileSubView,
            @NonNull TextView txtAnswerCount, @NonNull TextView txtFollowerCount,
            @NonNull TextView txtLiveTime) {
        this.rootView = rootView;
        this.groupStatAnswer = groupStatAnswer;
        this.groupStatFollower = groupStatFollower;
        this.groupStatLive = groupStatLive;
        this.rootProfileSubView = rootProfileSubView;
        this.txtAnswerCount = txtAnswerCount;
        this.txtFollowerCount = txtFollowerCount;
        this.txtLiveTime = txtLiveTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileSubBlackViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileSubBlackViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, still supplies layout params during inflation even though
        // attaching is deferred. A true attachToParent with a null parent throws on addView.
        View root = inflater.inflate(R.layout.profile_sub_black_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileSubBlackViewBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // id always holds the id being searched, so after a break it names the missing view. If
        // group_stat_follower is absent, the message ends with its package:id/group_stat_follower
        // resource name.
        missingId: {
            id = R.id.group_stat_answer;
            RelativeLayout groupStatAnswer = ViewBindings.findChildViewById(rootView, id);
            if (groupStatAnswer == null) {
                break missingId;
            }

            id = R.id.group_stat_follower;
            RelativeLayout groupStatFollower = ViewBindings.findChildViewById(rootView, id);
            if (groupStatFollower == null) {
                break missingId;
            }

            id = R.id.group_stat_live;
            RelativeLayout groupStatLive = ViewBindings.findChildViewById(rootView, id);
            if (groupStatLive == null) {
                break missingId;
            }

            // The root itself serves as rootProfileSubView. A root that is not a LinearLayout
            // throws ClassCastException here, after the three group lookups but before the three
            // text views are looked up.
            LinearLayout rootProfileSubView = (LinearLayout) rootView;

            id = R.id.txt_answer_count;
            TextView txtAnswerCount = ViewBindings.findChildViewById(rootView, id);
            if (txtAnswerCount == null) {
                break missingId;
            }

            id = R.id.txt_follower_count;
            TextView txtFollowerCount = ViewBindings.findChildViewById(rootView, id);
            if (txtFollowerCount == null) {
                break missingId;
            }

            id = R.id.txt_live_time;
            TextView txtLiveTime = ViewBindings.findChildViewById(rootView, id);
            if (txtLiveTime == null) {
                break missingId;
            }

            // The root is passed in two positions, once as rootView and once as
            // rootProfileSubView.
            return new ProfileSubBlackViewBinding((LinearLayout) rootView, groupStatAnswer,
                    groupStatFollower, groupStatLive, rootProfileSubView, txtAnswerCount,
                    txtFollowerCount, txtLiveTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
