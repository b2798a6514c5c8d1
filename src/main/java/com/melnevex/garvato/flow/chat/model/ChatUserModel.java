/*
 * Describes one chat participant, mapped by Gson from userId, nickname, profileImageUrl and frame
 * keys. It can also be built from just a user id and filled in through setters. Every field is
 * mutable, and the reference fields stay null until they are set or supplied by JSON.
 */
package com.melnevex.garvato.flow.chat.model;

public class ChatUserModel {
    @com.google.gson.annotations.SerializedName(value = "userId")
    private int userId;
    @com.google.gson.annotations.SerializedName(value = "nickname")
    private java.lang.String nickname;
    @com.google.gson.annotations.SerializedName(value = "profileImageUrl")
    private java.lang.String profileImageUrl;
    @com.google.gson.annotations.SerializedName(value = "frame")
    private com.melnevex.garvato.flow.chat.model.ChatUserFrameModel frame;

    /**
     * Sets only the id; nickname, image URL and frame remain null until their setters run.
     */
    public ChatUserModel(int uid) {
        super();
        this.userId = uid;
    }

    public ChatUserModel() {
        super();
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public java.lang.String getNickname() {
        return nickname;
    }

    public void setNickname(java.lang.String nickname) {
        this.nickname = nickname;
    }

    public java.lang.String getProfileImageUrl() {
        return profileImageUrl;
    }

    public void setProfileImageUrl(java.lang.String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public com.melnevex.garvato.flow.chat.model.ChatUserFrameModel getFrame() {
        return frame;
    }

    public void setFrame(com.melnevex.garvato.flow.chat.model.ChatUserFrameModel frame) {
        this.frame = frame;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        // Null strings print as 'null' inside the quotes, and frame is rendered by its own
        // toString, or as null.
        return "ChatUserModel{userId=" + userId + ", nickname='" + nickname + "', profileImageUrl='"
                + profileImageUrl + "', frame=" + frame + "}";
    }
}
