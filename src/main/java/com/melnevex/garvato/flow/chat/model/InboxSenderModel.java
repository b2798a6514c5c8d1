/*
 * Holds the sender shown for an inbox entry, mapped by Gson. The frame here is the services
 * FrameModel type, not the chat package's frame type. Only the frame and user id can be changed
 * after parsing.
 */
package com.melnevex.garvato.flow.chat.model;

public class InboxSenderModel {
    @com.google.gson.annotations.SerializedName(value = "nickname")
    private java.lang.String nickname;
    @com.google.gson.annotations.SerializedName(value = "userId")
    private int userId;
    @com.google.gson.annotations.SerializedName(value = "profileImageUrl")
    private java.lang.String profileImageUrl;
    /**
     * This is a boxed Boolean, so an absent key gives null rather than false. Callers must unbox
     * it with care.
     */
    @com.google.gson.annotations.SerializedName(value = "isVerified")
    private java.lang.Boolean verified;
    @com.google.gson.annotations.SerializedName(value = "frame")
    private com.melnevex.garvato.services.model.FrameModel frameModel;

    public InboxSenderModel() {
        super();
    }

    public java.lang.String getNickname() {
        return nickname;
    }

    public java.lang.String getProfileImageUrl() {
        return profileImageUrl;
    }

    public int getUserId() {
        return userId;
    }

    @org.jetbrains.annotations.Nullable()
    public java.lang.Boolean getVerified() {
        return verified;
    }

    @org.jetbrains.annotations.Nullable()
    public com.melnevex.garvato.services.model.FrameModel getFrameModel() {
        return frameModel;
    }

    public void setFrameModel(@org.jetbrains.annotations.Nullable()
    com.melnevex.garvato.services.model.FrameModel frameModel) {
        this.frameModel = frameModel;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
