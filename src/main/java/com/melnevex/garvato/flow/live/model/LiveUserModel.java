/*
 * Gson model of a user in a live session: id, nickname, profile image url and a display frame.
 * Keys match the camelCase names only. frame is the one field with a setter, so it can be replaced
 * after parsing.
 */
package com.melnevex.garvato.flow.live.model;

import com.google.gson.annotations.SerializedName;
import com.melnevex.garvato.flow.chat.model.ChatUserFrameModel;

public class LiveUserModel {

    @SerializedName("userId")
    private int userId;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("profileImageUrl")
    private String profileImageUrl;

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

    public void setFrame(ChatUserFrameModel frame) {
        this.frame = frame;
    }
}
