/*
 * Gson model of a video call participant: user id, nickname and profile image url, with getters
 * only.
 */
package com.melnevex.garvato.flow.live.model;

import com.google.gson.annotations.SerializedName;

public class VideoCallUserModel {

    @SerializedName("userId")
    private int userId;

    @SerializedName("")
    private String nickname;

    @SerializedName("profileImageUrl")
    private String profileImageUrl;

    public String getNickname() {
        return nickname;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public int getUserId() {
        return userId;
    }
}
