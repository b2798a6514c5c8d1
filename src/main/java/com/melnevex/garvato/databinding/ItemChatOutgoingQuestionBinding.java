/*
 * Gives typed access to the views of the item_chat_outgoing_question layout. Every required child
 * here is wrapped in a nested binding, and no view is kept raw. bind finds the separator, the
 * question attachment, the status and the priority info sections under the root, in that order,
 * and hands each to its own binding class before building this object. The inflate overloads only
 * inflate the layout, optionally attach it, and delegate to bind. The fields are final and set
 * once, and a missing ID aborts construction with an exception.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemChatOutgoingQuestionBinding implements ViewBinding {
    /**
     * Root view of the item, exposed through getRoot, and the same object bind received.
     */
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LayoutChatTimeSeparatorBinding chatDateSeparatorLayout;

    /**
     * Nested binding over the view at chat_question_attachment_layout; its own bind resolves that
     * section's children.
     */
    @NonNull
    public final LayoutChatAttachmentQuestionBinding chatQuestionAttachmentLayout;

    @NonNull
    public final LayoutChatOutgoingStatusBinding chatStatusLayout;

    /**
     * Binding for the view at priority_question_info. Like the other three sections, this view is
     * required, so a layout without it cannot be bound.
     */
    @NonNull
    public final LayoutChatPriorityQuestionInfoBinding priorityQuestionInfo;

    /**
     * Assigns the four nested bindings and the root without validation; null-freedom depends on
     * coming through bind.
     */
    public ItemChatOutgoingQuestionBinding(
            ConstraintLayout rootView,
            LayoutChatTimeSeparatorBinding chatDateSeparatorLayout,
            LayoutChatAttachmentQuestionBinding chatQuestionAttachmentLayout,
            LayoutChatOutgoingStatusBinding chatStatusLayout,
            LayoutChatPriorityQuestionInfoBinding priorityQuestionInfo
    ) {
        this.rootLayout = rootView;
        this.chatDateSeparatorLayout = chatDateSeparatorLayout;
        this.chatQuestionAttachmentLayout = chatQuestionAttachmentLayout;
        this.chatStatusLayout = chatStatusLayout;
        this.priorityQuestionInfo = priorityQuestionInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Runs four lookups in a fixed order and throws at the first failure, so later IDs are not
     * checked once an earlier one is missing.
     */
    @NonNull
    public static ItemChatOutgoingQuestionBinding bind(@NonNull View rootView) {
        int id;

        // id is updated before each lookup so the exception text reports exactly the resource that
        // could not be found.
        id = R.id.chat_date_separator_layout;
        View chatDateSeparatorLayoutHolder = ViewBindings.findChildViewById(rootView, id);
        if (chatDateSeparatorLayoutHolder == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        LayoutChatTimeSeparatorBinding chatDateSeparatorLayout = LayoutChatTimeSeparatorBinding.bind(chatDateSeparatorLayoutHolder);

        id = R.id.chat_question_attachment_layout;
        View chatQuestionAttachmentLayoutHolder = ViewBindings.findChildViewById(rootView, id);
        // A missing attachment section throws NullPointerException with a message of the form
        // "Missing required view with ID: <package>:id/chat_question_attachment_layout".
        if (chatQuestionAttachmentLayoutHolder == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        LayoutChatAttachmentQuestionBinding chatQuestionAttachmentLayout = LayoutChatAttachmentQuestionBinding.bind(chatQuestionAttachmentLayoutHolder);

        id = R.id.chat_status_layout;
        View chatStatusLayoutHolder = ViewBindings.findChildViewById(rootView, id);
        if (chatStatusLayoutHolder == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        LayoutChatOutgoingStatusBinding chatStatusLayout = LayoutChatOutgoingStatusBinding.bind(chatStatusLayoutHolder);

        id = R.id.priority_question_info;
        View priorityQuestionInfoHolder = ViewBindings.findChildViewById(rootView, id);
        if (priorityQuestionInfoHolder == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        LayoutChatPriorityQuestionInfoBinding priorityQuestionInfo = LayoutChatPriorityQuestionInfoBinding.bind(priorityQuestionInfoHolder);

        // rootView is cast to ConstraintLayout only here, after all children are found; a root of
        // another type throws ClassCastException.
        return new ItemChatOutgoingQuestionBinding(
                (ConstraintLayout) rootView,
                chatDateSeparatorLayout,
                chatQuestionAttachmentLayout,
                chatStatusLayout,
                priorityQuestionInfo
        );
    }

    @NonNull
    public static ItemChatOutgoingQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that inflates without a parent and never attaches.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatOutgoingQuestionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false here; parent, if given, only supplies layout params for the
        // new root.
        View root = inflater.inflate(R.layout.item_chat_outgoing_question, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        // bind is called after attaching, so the view is already in parent even if a lookup then
        // fails.
        return bind(root);
    }
}
