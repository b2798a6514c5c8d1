/*
 * Binds a live-chat system message row with a LinearLayout root, an image container, an ImageView
 * and a TextView. inflate creates the row and defers to bind. bind looks up the three children by
 * id and throws, naming the first missing one, before any binding object is built.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemChatLiveSystemMessageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout groupImage;

    @NonNull
    public final ImageView imgLeftMessage;

    @NonNull
    public final TextView txtMsgLiveChat;

    /**
     * Parameter order differs from field order: the ImageView comes first, then the root. rootView
     * and groupImage share a type, so swapping them still compiles but mixes up the root and the
     * container.
     */
    public ItemChatLiveSystemMessageBinding(@NonNull ImageView imgLeftMessage,
                                            @NonNull LinearLayout rootView,
                                            @NonNull LinearLayout groupImage,
                                            @NonNull TextView txtMsgLiveChat) {
        this.rootView = rootView;
        this.groupImage = groupImage;
        this.imgLeftMessage = imgLeftMessage;
        this.txtMsgLiveChat = txtMsgLiveChat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatLiveSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatLiveSystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params. When attachToParent is true the view is
        // added below, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_chat_live_system_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatLiveSystemMessageBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.group_image;
            LinearLayout groupImage = ViewBindings.findChildViewById(rootView, id);
            if (groupImage == null) {
                break missingId;
            }

            id = R.id.img_left_message;
            ImageView imgLeftMessage = ViewBindings.findChildViewById(rootView, id);
            if (imgLeftMessage == null) {
                break missingId;
            }

            id = R.id.txt_msg_live_chat;
            TextView txtMsgLiveChat = ViewBindings.findChildViewById(rootView, id);
            if (txtMsgLiveChat == null) {
                break missingId;
            }

            return new ItemChatLiveSystemMessageBinding(imgLeftMessage, (LinearLayout) rootView,
                    groupImage, txtMsgLiveChat);
        }
        // Reached only through a break. getResourceName turns the int id into its readable
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
