/*
 * Provides typed references into the item_chat_outgoing_video_call layout. bind first resolves the
 * calling result section, then the separator and status sections, wrapping each in its own
 * binding. Last, it takes the content start guideline as a raw view. Only once all four are found
 * does it cast the root to ConstraintLayout and create the instance. The inflate overloads create
 * the view tree and hand it to bind, so a layout missing any of these IDs cannot produce a
 * binding.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemChatOutgoingVideoCallBinding implements ViewBinding {
    /**
     * Root view of the item, exposed by getRoot.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Nested binding built from the view at chat_calling_result_layout, giving access to that
     * section's children.
     */
    @NonNull
    public final LayoutChatCallingResultBinding chatCallingResultLayout;

    @NonNull
    public final LayoutChatTimeSeparatorBinding chatDateSeparatorLayout;

    @NonNull
    public final LayoutChatOutgoingStatusBinding chatStatusLayout;

    /**
     * Guideline kept as the view itself.
     */
    @NonNull
    public final Guideline contentStartGuideline;

    /**
     * Assigns the given references with no checks; bind is what ensures each exists.
     */
    public ItemChatOutgoingVideoCallBinding(
            ConstraintLayout rootView,
            LayoutChatCallingResultBinding chatCallingResultLayout,
            LayoutChatTimeSeparatorBinding chatDateSeparatorLayout,
            LayoutChatOutgoingStatusBinding chatStatusLayout,
            Guideline contentStartGuideline
    ) {
        this.rootLayout = rootView;
        this.chatCallingResultLayout = chatCallingResultLayout;
        this.chatDateSeparatorLayout = chatDateSeparatorLayout;
        this.chatStatusLayout = chatStatusLayout;
        this.contentStartGuideline = contentStartGuideline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Unlike the other outgoing items, the lookup starts with the calling result section, so a
     * layout lacking it fails before the separator is even searched for.
     */
    @NonNull
    public static ItemChatOutgoingVideoCallBinding bind(@NonNull View rootView) {
        int id;

        // id is reassigned before each lookup, so the exception text names the resource that was
        // missing.
        id = R.id.chat_calling_result_layout;
        View chatCallingResultLayoutHolder = ViewBindings.findChildViewById(rootView, id);
        if (chatCallingResultLayoutHolder == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        LayoutChatCallingResultBinding chatCallingResultLayout = LayoutChatCallingResultBinding.bind(chatCallingResultLayoutHolder);

        id = R.id.chat_date_separator_layout;
        View chatDateSeparatorLayoutHolder = ViewBindings.findChildViewById(rootView, id);
        if (chatDateSeparatorLayoutHolder == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        LayoutChatTimeSeparatorBinding chatDateSeparatorLayout = LayoutChatTimeSeparatorBinding.bind(chatDateSeparatorLayoutHolder);

        id = R.id.chat_status_layout;
        View chatStatusLayoutHolder = ViewBindings.findChildViewById(rootView, id);
        if (chatStatusLayoutHolder == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        LayoutChatOutgoingStatusBinding chatStatusLayout = LayoutChatOutgoingStatusBinding.bind(chatStatusLayoutHolder);

        id = R.id.content_start_guideline;
        // Assigned directly to Guideline; a view of another type at this ID throws
        // ClassCastException.
        Guideline contentStartGuideline = ViewBindings.findChildViewById(rootView, id);
        if (contentStartGuideline == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        // The root cast is the last step; a root that is not a ConstraintLayout throws
        // ClassCastException here.
        return new ItemChatOutgoingVideoCallBinding(
                (ConstraintLayout) rootView,
                chatCallingResultLayout,
                chatDateSeparatorLayout,
                chatStatusLayout,
                contentStartGuideline
        );
    }

    @NonNull
    public static ItemChatOutgoingVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatOutgoingVideoCallBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent, when given, only provides layout params, because attachToRoot is false; any
        // attach happens next.
        View root = inflater.inflate(R.layout.item_chat_outgoing_video_call, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        // bind follows the attach, so a lookup failure leaves the inflated view inside parent.
        return bind(root);
    }
}
