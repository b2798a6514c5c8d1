/*
 * Gson model for a join or leave event, carrying the same session and viewer count fields as
 * LiveViewerCountModel.
 */
package com.melnevex.garvato.flow.live.model

import com.google.gson.annotations.SerializedName

class OnJoinAndLeaveModel {

    /**
     * Each field accepts a lower- or upper-camel JSON key; missing keys leave 0.
     */
    @SerializedName(value = "sessionId", alternate = ["SessionId"])
    var sessionId: Int = 0
        private set

    @SerializedName(value = "viewerCount", alternate = ["ViewerCount"])
    var viewerCount: Int = 0
        private set

    @SerializedName(value = "currentViewerCount", alternate = ["CurrentViewerCount"])
    var currentViewerCount: Int = 0
        private set

    @SerializedName(value = "uniqueViewerCount", alternate = ["UniqueViewerCount"])
    var uniqueViewerCount: Int = 0
        private set

}
