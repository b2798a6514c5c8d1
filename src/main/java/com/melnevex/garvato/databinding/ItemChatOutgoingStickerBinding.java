/*
 * Maps the item_chat_outgoing_sticker layout onto typed fields. The root is a ConstraintLayout
 * holding two nested sections, separator and status, plus an ImageView and a Guideline kept as raw
 * views. bind resolves these four children in order, wraps the two sections in their own bindings,
 * and builds the instance. Both inflate overloads end in bind, so the required-view checks apply
 * to every way of obtaining an instance.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemChatOutgoingStickerBinding implements ViewBinding {
    /**
     * Root view returned by getRoot.
     */
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LayoutChatTimeSeparatorBinding chatDateSeparatorLayout;

    @NonNull
    public final LayoutChatOutgoingStatusBinding chatStatusLayout;

    /**
     * Image view found at chat_sticker_imv, held directly rather than through a nested binding.
     */
    @NonNull
    public final ImageView chatStickerImv;

    @NonNull
    public final Guideline contentStartGuideline;

    /**
     * Stores the references unchecked; bind is the path that ensures each is present.
     */
    public ItemChatOutgoingStickerBinding(
            ConstraintLayout rootView,
            LayoutChatTimeSeparatorBinding chatDateSeparatorLayout,
            LayoutChatOutgoingStatusBinding chatStatusLayout,
            ImageView chatStickerImv,
            Guideline contentStartGuideline
    ) {
        this.rootLayout = rootView;
        this.chatDateSeparatorLayout = chatDateSeparatorLayout;
        this.chatStatusLayout = chatStatusLayout;
        this.chatStickerImv = chatStickerImv;
        this.contentStartGuideline = contentStartGuideline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Resolves separator, status, sticker image and guideline in order, and stops at the first
     * that is missing.
     */
    @NonNull
    public static ItemChatOutgoingStickerBinding bind(@NonNull View rootView) {
        int id;

        // id is reassigned before each lookup so the thrown message names the resource that was
        // not found.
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

        id = R.id.chat_sticker_imv;
        // Assigned straight to ImageView; a view at this ID that is not an ImageView throws
        // ClassCastException.
        ImageView chatStickerImv = ViewBindings.findChildViewById(rootView, id);
        // With no sticker view, the message reads "Missing required view with ID:
        // <package>:id/chat_sticker_imv".
        if (chatStickerImv == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.content_start_guideline;
        Guideline contentStartGuideline = ViewBindings.findChildViewById(rootView, id);
        if (contentStartGuideline == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        // The ConstraintLayout cast happens only after all four lookups succeed.
        return new ItemChatOutgoingStickerBinding(
                (ConstraintLayout) rootView,
                chatDateSeparatorLayout,
                chatStatusLayout,
                chatStickerImv,
                contentStartGuideline
        );
    }

    @NonNull
    public static ItemChatOutgoingStickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatOutgoingStickerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater gets parent only for layout params; attaching is done manually below.
        View root = inflater.inflate(R.layout.item_chat_outgoing_sticker, parent, false);
        if (attachToParent) {
            // NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        // bind runs after the add, so the view remains attached to parent if a lookup throws.
        return bind(root);
    }
}
