/*
 * Binds the activity_live_playback_list layout: inflate builds the view tree and passes its root
 * to bind, which finds each required child by ID and wraps the two included layouts in their own
 * binding objects. The constructor only assigns fields, so every check happens in bind, and a
 * returned instance has a non-null value in each field. A missing child ends in a
 * NullPointerException that names its resource.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ActivityLivePlaybackListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout groupDeletePlayback;

    @NonNull
    public final ImageView imgDeletePlayback;

    /**
     * Holds the included layout's binding, not a view, so that layout's children are reached
     * through this object.
     */
    @NonNull
    public final RecyclerviewWithSwipeRefreshBinding incRecyclerViewLayout;

    @NonNull
    public final ToolbarMainBinding toolbarView;

    public ActivityLivePlaybackListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout groupDeletePlayback, @NonNull ImageView imgDeletePlayback,
            @NonNull RecyclerviewWithSwipeRefreshBinding incRecyclerViewLayout,
            @NonNull ToolbarMainBinding toolbarView) {
        this.rootView = rootView;
        this.groupDeletePlayback = groupDeletePlayback;
        this.imgDeletePlayback = imgDeletePlayback;
        this.incRecyclerViewLayout = incRecyclerViewLayout;
        this.toolbarView = toolbarView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLivePlaybackListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout parameters from a parent and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLivePlaybackListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout parameters resolve against it, but attaching
        // is left to the check below; when attachToParent is true the parent must be non-null, or
        // addView throws.
        View root = inflater.inflate(R.layout.activity_live_playback_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLivePlaybackListBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // Each step stores its ID in id before the search, so a break carries the first unfound ID
        // out of the block. If several views are missing, only the first in this order is
        // reported.
        missingId: {
            id = R.id.group_delete_playback;
            LinearLayout groupDeletePlayback = ViewBindings.findChildViewById(rootView, id);
            if (groupDeletePlayback == null) {
                break missingId;
            }

            id = R.id.img_delete_playback;
            ImageView imgDeletePlayback = ViewBindings.findChildViewById(rootView, id);
            if (imgDeletePlayback == null) {
                break missingId;
            }

            id = R.id.inc_recycler_view_layout;
            View incRecyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (incRecyclerViewLayout == null) {
                break missingId;
            }
            // The nested bind checks the included layout's own children and can throw before the
            // lookups below run.
            RecyclerviewWithSwipeRefreshBinding binding_incRecyclerViewLayout = RecyclerviewWithSwipeRefreshBinding.bind(incRecyclerViewLayout);

            id = R.id.toolbar_view;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            ToolbarMainBinding binding_toolbarView = ToolbarMainBinding.bind(toolbarView);

            // The root must be a LinearLayout, or this cast throws ClassCastException instead of
            // the missing-view error.
            return new ActivityLivePlaybackListBinding((LinearLayout) rootView, groupDeletePlayback,
                    imgDeletePlayback, binding_incRecyclerViewLayout, binding_toolbarView);
        }
        // Reached only by a break, so id is the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
