/*
 * Gson-mapped follow status. The JSON key isFollowing fills the field following, which stays false
 * if the key is absent.
 */
package com.melnevex.garvato.flow.userprofile.model;

import com.google.gson.annotations.SerializedName;

public class IsFollowingModel {

    @SerializedName("isFollowing")
    private boolean following;

    public boolean isFollowing() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }
}
