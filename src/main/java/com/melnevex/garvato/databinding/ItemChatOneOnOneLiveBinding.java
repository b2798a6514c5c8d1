/*
 * Binds a one-on-one live chat row rooted at a LinearLayoutCompat, with references to four
 * container groups, three image views and two text views under the root. inflate builds the row
 * from its layout and passes it to bind. bind resolves the nine children by id in a fixed sequence
 * and throws on the first one absent, so an instance exists only when every field is non-null. The
 * root is stored twice, as rootView and as liveChat.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemChatOneOnOneLiveBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat bgGroupChat;

    @NonNull
    public final RelativeLayout groupProfileImage;

    @NonNull
    public final LinearLayoutCompat groupTxtMessage;

    @NonNull
    public final RelativeLayout groupUserCrown;

    @NonNull
    public final AppCompatImageView imgBgCrownOval;

    @NonNull
    public final AppCompatImageView imgCrown;

    @NonNull
    public final AppCompatImageView imgItemChatProfile;

    /**
     * Points at the same view as rootView; bind sets both from the root.
     */
    @NonNull
    public final LinearLayoutCompat liveChat;

    @NonNull
    public final AppCompatTextView txtMsgLiveChat;

    @NonNull
    public final AppCompatTextView txtStatusTopfans;

    /**
     * Takes eleven references in the order the fields are declared. bind passes the cast root
     * twice, once for rootView and once for liveChat.
     */
    public ItemChatOneOnOneLiveBinding(@NonNull LinearLayoutCompat rootView,
                                       @NonNull LinearLayoutCompat bgGroupChat,
                                       @NonNull RelativeLayout groupProfileImage,
                                       @NonNull LinearLayoutCompat groupTxtMessage,
                                       @NonNull RelativeLayout groupUserCrown,
                                       @NonNull AppCompatImageView imgBgCrownOval,
                                       @NonNull AppCompatImageView imgCrown,
                                       @NonNull AppCompatImageView imgItemChatProfile,
                                       @NonNull LinearLayoutCompat liveChat,
                                       @NonNull AppCompatTextView txtMsgLiveChat,
                                       @NonNull AppCompatTextView txtStatusTopfans) {
        this.rootView = rootView;
        this.bgGroupChat = bgGroupChat;
        this.groupProfileImage = groupProfileImage;
        this.groupTxtMessage = groupTxtMessage;
        this.groupUserCrown = groupUserCrown;
        this.imgBgCrownOval = imgBgCrownOval;
        this.imgCrown = imgCrown;
        this.imgItemChatProfile = imgItemChatProfile;
        this.liveChat = liveChat;
        this.txtMsgLiveChat = txtMsgLiveChat;
        this.txtStatusTopfans = txtStatusTopfans;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatOneOnOneLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached with no parent, so the caller must add the root to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatOneOnOneLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attachment, when requested, is the explicit
        // addView below, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_one_on_one_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatOneOnOneLiveBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves this labeled block with id on the failed
        // view. The nine checks run from bgGroupChat to txtStatusTopfans, so an earlier missing
        // view hides any later ones from the message.
        missingId:
        {
            id = R.id.bg_group_chat;
            LinearLayoutCompat bgGroupChat = ViewBindings.findChildViewById(rootView, id);
            if (bgGroupChat == null) {
                break missingId;
            }

            id = R.id.group_profile_image;
            RelativeLayout groupProfileImage = ViewBindings.findChildViewById(rootView, id);
            if (groupProfileImage == null) {
                break missingId;
            }

            id = R.id.group_txt_message;
            LinearLayoutCompat groupTxtMessage = ViewBindings.findChildViewById(rootView, id);
            if (groupTxtMessage == null) {
                break missingId;
            }

            id = R.id.group_user_crown;
            RelativeLayout groupUserCrown = ViewBindings.findChildViewById(rootView, id);
            if (groupUserCrown == null) {
                break missingId;
            }

            id = R.id.img_bg_crown_oval;
            AppCompatImageView imgBgCrownOval = ViewBindings.findChildViewById(rootView, id);
            if (imgBgCrownOval == null) {
                break missingId;
            }

            id = R.id.img_crown;
            AppCompatImageView imgCrown = ViewBindings.findChildViewById(rootView, id);
            if (imgCrown == null) {
                break missingId;
            }

            id = R.id.img_item_chat_profile;
            AppCompatImageView imgItemChatProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgItemChatProfile == null) {
                break missingId;
            }

            // liveChat needs no lookup or null check because it is the root itself, taken by cast.
            // The cast throws ClassCastException if the layout's root is another type.
            LinearLayoutCompat liveChat = (LinearLayoutCompat) rootView;

            id = R.id.txt_msg_live_chat;
            AppCompatTextView txtMsgLiveChat = ViewBindings.findChildViewById(rootView, id);
            if (txtMsgLiveChat == null) {
                break missingId;
            }

            id = R.id.txt_status_topfans;
            AppCompatTextView txtStatusTopfans = ViewBindings.findChildViewById(rootView, id);
            if (txtStatusTopfans == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned views, so every @NonNull field is set.
            return new ItemChatOneOnOneLiveBinding((LinearLayoutCompat) rootView, bgGroupChat,
                    groupProfileImage, groupTxtMessage, groupUserCrown, imgBgCrownOval, imgCrown,
                    imgItemChatProfile, liveChat, txtMsgLiveChat, txtStatusTopfans);
        }
        // Entered only through a break. For example, if img_crown is absent, the lookups up to
        // imgBgCrownOval have succeeded and the message names img_crown's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
