/*
 * Gson model of a blocked user: id, nickname and profile image url.
 */
package com.melnevex.garvato.flow.leftdrawer.model;

import com.google.gson.annotations.SerializedName;

public class BlockUserModel {

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("profileImageUrl")
    private String profileImageUrl;

    @SerializedName("userId")
    private int userId;

    /**
     * Only the id is set here; nickname and profileImageUrl stay null on instances built this way.
     */
    public BlockUserModel(int userId) {
        this.userId = userId;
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
}
