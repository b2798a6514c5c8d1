/*
 * Binds the item_chat_outgoing_service layout to typed fields. bind looks up the date separator,
 * the service attachment and the status sections and wraps each in its own binding. It also
 * fetches the content start guideline directly as a Guideline. Only after every lookup succeeds
 * does it cast the root to ConstraintLayout and build the instance. The inflate overloads produce
 * the view tree and then rely on bind for every lookup, so any required ID absent from the layout
 * makes both paths throw.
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

public final class ItemChatOutgoingServiceBinding implements ViewBinding {
    /**
     * Root container returned by getRoot; bind supplies it as the cast root view.
     */
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LayoutChatTimeSeparatorBinding chatDateSeparatorLayout;

    /**
     * Nested binding for the view at chat_service_attachment_layout, giving typed access to that
     * section's own children.
     */
    @NonNull
    public final LayoutChatAttachmentServiceBinding chatServiceAttachmentLayout;

    @NonNull
    public final LayoutChatOutgoingStatusBinding chatStatusLayout;

    /**
     * Guideline held as the view itself, with no wrapping binding.
     */
    @NonNull
    public final Guideline contentStartGuideline;

    /**
     * Keeps every argument as given; only bind guarantees that none is null.
     */
    public ItemChatOutgoingServiceBinding(
            ConstraintLayout rootView,
            LayoutChatTimeSeparatorBinding chatDateSeparatorLayout,
            LayoutChatAttachmentServiceBinding chatServiceAttachmentLayout,
            LayoutChatOutgoingStatusBinding chatStatusLayout,
            Guideline contentStartGuideline
    ) {
        this.rootLayout = rootView;
        this.chatDateSeparatorLayout = chatDateSeparatorLayout;
        this.chatServiceAttachmentLayout = chatServiceAttachmentLayout;
        this.chatStatusLayout = chatStatusLayout;
        this.contentStartGuideline = contentStartGuideline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Checks IDs in order (separator, service attachment, status, guideline) and throws on the
     * first one missing.
     */
    @NonNull
    public static ItemChatOutgoingServiceBinding bind(@NonNull View rootView) {
        int id;

        // Reusing one id variable ties each error message to the lookup that was just attempted.
        id = R.id.chat_date_separator_layout;
        View chatDateSeparatorLayoutHolder = ViewBindings.findChildViewById(rootView, id);
        if (chatDateSeparatorLayoutHolder == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        LayoutChatTimeSeparatorBinding chatDateSeparatorLayout = LayoutChatTimeSeparatorBinding.bind(chatDateSeparatorLayoutHolder);

        id = R.id.chat_service_attachment_layout;
        View chatServiceAttachmentLayoutHolder = ViewBindings.findChildViewById(rootView, id);
        // When the service section is absent, the message reads "Missing required view with ID:
        // <package>:id/chat_service_attachment_layout".
        if (chatServiceAttachmentLayoutHolder == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        LayoutChatAttachmentServiceBinding chatServiceAttachmentLayout = LayoutChatAttachmentServiceBinding.bind(chatServiceAttachmentLayoutHolder);

        id = R.id.chat_status_layout;
        View chatStatusLayoutHolder = ViewBindings.findChildViewById(rootView, id);
        if (chatStatusLayoutHolder == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        LayoutChatOutgoingStatusBinding chatStatusLayout = LayoutChatOutgoingStatusBinding.bind(chatStatusLayoutHolder);

        id = R.id.content_start_guideline;
        // The result is assigned straight to Guideline, so a view of another type at this ID
        // throws ClassCastException.
        Guideline contentStartGuideline = ViewBindings.findChildViewById(rootView, id);
        if (contentStartGuideline == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        // The root cast comes last; a root that is not a ConstraintLayout fails here with
        // ClassCastException even though all children were found.
        return new ItemChatOutgoingServiceBinding(
                (ConstraintLayout) rootView,
                chatDateSeparatorLayout,
                chatServiceAttachmentLayout,
                chatStatusLayout,
                contentStartGuideline
        );
    }

    @NonNull
    public static ItemChatOutgoingServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the view with no parent, so no container layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatOutgoingServiceBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent is used only for layout params here, because attachToRoot is passed as false; the
        // add happens below.
        View root = inflater.inflate(R.layout.item_chat_outgoing_service, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        // The view is already attached when bind runs, so a failed lookup leaves it in parent.
        return bind(root);
    }
}
