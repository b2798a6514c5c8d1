/*
 * Summary figures for a finished live session, filled in from JSON by Gson. The private setters
 * make them read-only to other code, while Gson still sets them through reflection.
 */
package com.melnevex.garvato.flow.live.model

import com.google.gson.annotations.SerializedName

class LiveEndModel {

    /**
     * Either "sessionId" or "SessionId" is accepted as the key.
     */
    @SerializedName(value = "sessionId", alternate = ["SessionId"])
    var sessionId: Int = 0
        private set

    @SerializedName("receivedCoin")
    var receivedCoin: Int = 0
        private set

    @SerializedName("newFollowerCount")
    var newFollowerCount: Int = 0
        private set

    @SerializedName("viewerCount")
    var viewerCount: Int = 0
        private set

    @SerializedName("upvoteCount")
    var upvoteCount: Int = 0
        private set

    @SerializedName("receivedPoint")
    var receivedPoint: Int = 0
        private set

    @SerializedName("duration")
    var duration: String? = null
        private set
}
