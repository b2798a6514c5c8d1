/*
 * Pairs a LiveEndModel with an IsFollowingModel so both can be passed as one value. Both fields
 * are final and set once in the constructor. They are also public, so the getters are one of two
 * equal ways to read them.
 */
package com.melnevex.garvato.flow.live.model;

import com.melnevex.garvato.flow.userprofile.model.IsFollowingModel;

public class ZipEndLiveModel {

    public final LiveEndModel liveEndModel;
    public final IsFollowingModel isFollowingModel;

    public ZipEndLiveModel(LiveEndModel liveEndModel, IsFollowingModel isFollowingModel) {
        this.liveEndModel = liveEndModel;
        this.isFollowingModel = isFollowingModel;
    }

    public IsFollowingModel getIsFollowingModel() {
        return isFollowingModel;
    }

    public LiveEndModel getLiveEndModel() {
        return liveEndModel;
    }
}
