/*
 * Holds typed references to the views of a live-chat message row whose root is a
 * LinearLayoutCompat. The inflate overloads build the row from its layout and pass it to bind.
 * bind finds four children by id, stops at the first one absent, and throws with that id's
 * resource name. The root view is exposed twice, as rootView and as liveChat, and both are set
 * from the same object.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.ProfileWithFrameView;

public final class ItemChatLiveBinding implements ViewBinding {

    /**
     * Same object as liveChat; getRoot returns it.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat bgGroupChat;

    @NonNull
    public final ConstraintLayout groupTxtMessage;

    @NonNull
    public final LinearLayoutCompat liveChat;

    @NonNull
    public final ProfileWithFrameView profileImageView;

    @NonNull
    public final AppCompatTextView txtMsgLiveChat;

    public ItemChatLiveBinding(@NonNull LinearLayoutCompat rootView,
                               @NonNull LinearLayoutCompat bgGroupChat,
                               @NonNull ConstraintLayout groupTxtMessage,
                               @NonNull LinearLayoutCompat liveChat,
                               @NonNull ProfileWithFrameView profileImageView,
                               @NonNull AppCompatTextView txtMsgLiveChat) {
        this.rootView = rootView;
        this.bgGroupChat = bgGroupChat;
        this.groupTxtMessage = groupTxtMessage;
        this.liveChat = liveChat;
        this.profileImageView = profileImageView;
        this.txtMsgLiveChat = txtMsgLiveChat;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent; the row is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used here only to build layout params. The view is added below, which
        // requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_chat_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatLiveBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the throw, with id still
        // holding the id that failed.
        missingId:
        {
            id = R.id.bg_group_chat;
            LinearLayoutCompat bgGroupChat = ViewBindings.findChildViewById(rootView, id);
            if (bgGroupChat == null) {
                break missingId;
            }

            id = R.id.group_txt_message;
            ConstraintLayout groupTxtMessage = ViewBindings.findChildViewById(rootView, id);
            if (groupTxtMessage == null) {
                break missingId;
            }

            // liveChat is the root itself, so it needs no id lookup or null check. The cast throws
            // ClassCastException if the layout root is of another type.
            LinearLayoutCompat liveChat = (LinearLayoutCompat) rootView;

            id = R.id.profile_image_view;
            ProfileWithFrameView profileImageView = ViewBindings.findChildViewById(rootView, id);
            if (profileImageView == null) {
                break missingId;
            }

            id = R.id.txt_msg_live_chat;
            AppCompatTextView txtMsgLiveChat = ViewBindings.findChildViewById(rootView, id);
            if (txtMsgLiveChat == null) {
                break missingId;
            }

            return new ItemChatLiveBinding((LinearLayoutCompat) rootView, bgGroupChat,
                    groupTxtMessage, liveChat, profileImageView, txtMsgLiveChat);
        }
        // Reached only through a break. The message carries the full resource name of the missing
        // view, for example one ending in profile_image_view if that lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
