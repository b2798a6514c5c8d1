/*
 * Holds typed references to the views of the item_chat_outgoing_price_request_review layout, so
 * callers can reach them without their own findViewById calls. bind is the one path that fills an
 * instance. It finds each required child by ID under a ConstraintLayout root, wraps four of them
 * in their own binding classes, and passes them all to the constructor. Both inflate overloads
 * first inflate the layout and then call bind. An instance holds nothing but these final
 * references, set once, and a missing child makes bind throw rather than return a partial binding.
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

public final class ItemChatOutgoingPriceRequestReviewBinding implements ViewBinding {
    /**
     * Root of the item; getRoot returns it unchanged, and bind fills it with the cast root view.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Nested binding built from the view found at chat_date_separator_layout, so that sub-layout's
     * children are reached through this field.
     */
    @NonNull
    public final LayoutChatTimeSeparatorBinding chatDateSeparatorLayout;

    @NonNull
    public final LayoutChatPriceRequestDetailBinding chatPriceRequestDetailLayout;

    @NonNull
    public final LayoutChatPriceRequestSectionBinding chatPriceRequestSectionLayout;

    @NonNull
    public final LayoutChatOutgoingStatusBinding chatStatusLayout;

    @NonNull
    public final Guideline contentStartGuideline;

    /**
     * Stores each reference as given and checks none of them; bind is the caller that guarantees
     * each one is non-null.
     */
    public ItemChatOutgoingPriceRequestReviewBinding(
            ConstraintLayout rootView,
            LayoutChatTimeSeparatorBinding chatDateSeparatorLayout,
            LayoutChatPriceRequestDetailBinding chatPriceRequestDetailLayout,
            LayoutChatPriceRequestSectionBinding chatPriceRequestSectionLayout,
            LayoutChatOutgoingStatusBinding chatStatusLayout,
            Guideline contentStartGuideline
    ) {
        this.rootLayout = rootView;
        this.chatDateSeparatorLayout = chatDateSeparatorLayout;
        this.chatPriceRequestDetailLayout = chatPriceRequestDetailLayout;
        this.chatPriceRequestSectionLayout = chatPriceRequestSectionLayout;
        this.chatStatusLayout = chatStatusLayout;
        this.contentStartGuideline = contentStartGuideline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Resolves the children in a fixed order and stops at the first absent one. If both the detail
     * and the status views were missing, only the detail view's ID would be reported.
     */
    @NonNull
    public static ItemChatOutgoingPriceRequestReviewBinding bind(@NonNull View rootView) {
        int id;

        // The single id variable is reassigned before each lookup, so the error message always
        // names the ID that failed.
        id = R.id.chat_date_separator_layout;
        View chatDateSeparatorLayoutHolder = ViewBindings.findChildViewById(rootView, id);
        // getResourceName supplies the full name, so a missing separator reads "Missing required
        // view with ID: <package>:id/chat_date_separator_layout".
        if (chatDateSeparatorLayoutHolder == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // The found holder is passed to the nested binding's bind, which resolves the children of
        // that sub-layout in turn.
        LayoutChatTimeSeparatorBinding chatDateSeparatorLayout = LayoutChatTimeSeparatorBinding.bind(chatDateSeparatorLayoutHolder);

        id = R.id.chat_price_request_detail_layout;
        View chatPriceRequestDetailLayoutHolder = ViewBindings.findChildViewById(rootView, id);
        if (chatPriceRequestDetailLayoutHolder == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        LayoutChatPriceRequestDetailBinding chatPriceRequestDetailLayout = LayoutChatPriceRequestDetailBinding.bind(chatPriceRequestDetailLayoutHolder);

        id = R.id.chat_price_request_section_layout;
        View chatPriceRequestSectionLayoutHolder = ViewBindings.findChildViewById(rootView, id);
        if (chatPriceRequestSectionLayoutHolder == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        LayoutChatPriceRequestSectionBinding chatPriceRequestSectionLayout = LayoutChatPriceRequestSectionBinding.bind(chatPriceRequestSectionLayoutHolder);

        id = R.id.chat_status_layout;
        View chatStatusLayoutHolder = ViewBindings.findChildViewById(rootView, id);
        if (chatStatusLayoutHolder == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        LayoutChatOutgoingStatusBinding chatStatusLayout = LayoutChatOutgoingStatusBinding.bind(chatStatusLayoutHolder);

        id = R.id.content_start_guideline;
        // The guideline is kept as a plain view with no nested binding. A view of another type at
        // this ID fails the assignment with ClassCastException.
        Guideline contentStartGuideline = ViewBindings.findChildViewById(rootView, id);
        if (contentStartGuideline == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        // The cast to ConstraintLayout runs only after every lookup has succeeded, so a root of
        // another type fails here with ClassCastException.
        return new ItemChatOutgoingPriceRequestReviewBinding(
                (ConstraintLayout) rootView,
                chatDateSeparatorLayout,
                chatPriceRequestDetailLayout,
                chatPriceRequestSectionLayout,
                chatStatusLayout,
                contentStartGuideline
        );
    }

    @NonNull
    public static ItemChatOutgoingPriceRequestReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container until
        // something adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatOutgoingPriceRequestReviewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent with attachToRoot false lets the inflater derive layout params from
        // parent without adding the view. Attaching, when asked for, happens separately below.
        View root = inflater.inflate(R.layout.item_chat_outgoing_price_request_review, parent, false);
        // parent must be non-null when attachToParent is true; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so if a lookup fails, the view stays added to
        // parent.
        return bind(root);
    }
}
