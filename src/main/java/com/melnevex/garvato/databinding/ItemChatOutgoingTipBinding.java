/*
 * Wraps the item_chat_outgoing_tip layout in typed fields. bind locates the separator, the status
 * and the tip attachment sections, giving each its own nested binding, then locates the content
 * start guideline as a raw view. It then builds the instance on the cast root. Unlike the field
 * order, the constructor takes the guideline first and the separator last, and bind passes its
 * arguments in that same order. The inflate overloads inflate, optionally attach, and defer to
 * bind.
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

public final class ItemChatOutgoingTipBinding implements ViewBinding {
    /**
     * Root returned by getRoot; set from the cast view given to bind.
     */
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LayoutChatTimeSeparatorBinding chatDateSeparatorLayout;

    @NonNull
    public final LayoutChatOutgoingStatusBinding chatStatusLayout;

    /**
     * Nested binding for the view at chat_tip_attachment_layout.
     */
    @NonNull
    public final LayoutChatAttachmentTipBinding chatTipAttachmentLayout;

    @NonNull
    public final Guideline contentStartGuideline;

    /**
     * Parameter order is root, guideline, tip attachment, status, separator, which differs from
     * the field order; callers must pass arguments in this order, since the three nested-binding
     * types differ but swapping would not compile anyway only for mismatched types.
     */
    public ItemChatOutgoingTipBinding(
            ConstraintLayout rootView,
            Guideline contentStartGuideline,
            LayoutChatAttachmentTipBinding chatTipAttachmentLayout,
            LayoutChatOutgoingStatusBinding chatStatusLayout,
            LayoutChatTimeSeparatorBinding chatDateSeparatorLayout
    ) {
        this.rootLayout = rootView;
        this.chatDateSeparatorLayout = chatDateSeparatorLayout;
        this.chatStatusLayout = chatStatusLayout;
        this.chatTipAttachmentLayout = chatTipAttachmentLayout;
        this.contentStartGuideline = contentStartGuideline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemChatOutgoingTipBinding bind(@NonNull View rootView) {
        // The lookup order is separator, status, tip attachment, guideline. The first one missing
        // throws, and the later ones are not checked.
        int id;

        // A single id variable, reassigned before each lookup, keeps each error message aligned
        // with the failing lookup.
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

        id = R.id.chat_tip_attachment_layout;
        View chatTipAttachmentLayoutHolder = ViewBindings.findChildViewById(rootView, id);
        // A layout without the tip section throws with "Missing required view with ID:
        // <package>:id/chat_tip_attachment_layout".
        if (chatTipAttachmentLayoutHolder == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        LayoutChatAttachmentTipBinding chatTipAttachmentLayout = LayoutChatAttachmentTipBinding.bind(chatTipAttachmentLayoutHolder);

        id = R.id.content_start_guideline;
        // Typed as Guideline by assignment, so a view of another type at this ID throws
        // ClassCastException.
        Guideline contentStartGuideline = ViewBindings.findChildViewById(rootView, id);
        if (contentStartGuideline == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        // Arguments follow the constructor's own order, guideline second and separator last. The
        // root cast runs only after every lookup has passed.
        return new ItemChatOutgoingTipBinding(
                (ConstraintLayout) rootView,
                contentStartGuideline,
                chatTipAttachmentLayout,
                chatStatusLayout,
                chatDateSeparatorLayout
        );
    }

    @NonNull
    public static ItemChatOutgoingTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached and with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatOutgoingTipBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is fixed to false, so parent only informs layout params.
        View root = inflater.inflate(R.layout.item_chat_outgoing_tip, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true; addView would throw
            // NullPointerException.
            parent.addView(root);
        }
        // The attach happens before bind, so a lookup failure leaves the view in parent.
        return bind(root);
    }
}
