/*
 * Gson model of the user sending a gift: id, nickname, profile image url, a following flag and a
 * display frame. Every key except frame accepts camelCase or PascalCase. frame alone has a setter,
 * so it can be swapped after parsing.
 */
package com.melnevex.garvato.flow.live.model;

import com.google.gson.annotations.SerializedName;
import com.melnevex.garvato.flow.chat.model.ChatUserFrameModel;

public class GiftUserInfo {

    @SerializedName(value = "userId", alternate = "UserId")
    private int userId;

    @SerializedName(value = "nickname", alternate = "Nickname")
    private String nickname;

    @SerializedName(value = "profileImageUrl", alternate = "ProfileImageUrl")
    private String profileImageUrl;

    /**
     * The JSON key comes from the annotation, so the field name and the isFollowing() getter can
     * change without affecting parsing.
     */
    @SerializedName(value = "isFollowing", alternate = "IsFollowing")
    private boolean isFollowing;

    @SerializedName("frame")
    private ChatUserFrameModel frame;

    public ChatUserFrameModel getFrame() {
        return frame;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isFollowing() {
        return isFollowing;
    }

    public void setFrame(ChatUserFrameModel frame) {
        this.frame = frame;
    }
}
