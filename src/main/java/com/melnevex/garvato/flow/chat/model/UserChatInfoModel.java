/*
 * Holds another user's profile and chat state as seen from a chat, mapped by Gson. Block state can
 * be changed locally through setBlocked, and everything else is read-only. Absent keys leave ints
 * at 0, the boolean false and references null.
 */
package com.melnevex.garvato.flow.chat.model;

public class UserChatInfoModel {
    /**
     * This is stored as an int rather than a boolean. getIsBlocked and setBlocked pass the raw
     * number through without converting it.
     */
    @com.google.gson.annotations.SerializedName(value = "isBlocked")
    private int isBlocked;
    @com.google.gson.annotations.SerializedName(value = "isCallEnable")
    private boolean isCallEnable;
    @com.google.gson.annotations.SerializedName(value = "userId")
    private int userId;
    @com.google.gson.annotations.SerializedName(value = "nickname")
    private java.lang.String nickname;
    @com.google.gson.annotations.SerializedName(value = "username")
    private java.lang.String username;
    @com.google.gson.annotations.SerializedName(value = "profileImageUrl")
    private java.lang.String profileImageUrl;
    /**
     * Gson fills this with its Date adapter, so the JSON value must match the date format the Gson
     * instance parses. It is null when the key is absent.
     */
    @com.google.gson.annotations.SerializedName(value = "lastActive")
    private java.util.Date lastActive;
    @com.google.gson.annotations.SerializedName(value = "verification")
    private int verification;
    @com.google.gson.annotations.SerializedName(value = "liveStatus")
    private int liveStatus;

    public UserChatInfoModel() {
        super();
    }

    public int getIsBlocked() {
        return isBlocked;
    }

    public void setBlocked(int blocked) {
        this.isBlocked = blocked;
    }

    public boolean isCallEnable() {
        return isCallEnable;
    }

    public int getUserId() {
        return userId;
    }

    public java.lang.String getNickname() {
        return nickname;
    }

    public java.lang.String getUsername() {
        return username;
    }

    public java.lang.String getProfileImageUrl() {
        return profileImageUrl;
    }

    public int getVerification() {
        return verification;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public java.util.Date getLastActive() {
        return lastActive;
    }
}
