/*
 * Gson model for live session viewer counts; missing keys leave a field at 0.
 */
package com.melnevex.garvato.flow.live.model

import com.google.gson.annotations.SerializedName

class LiveViewerCountModel {

    /**
     * Each field accepts a lower- or upper-camel JSON key, and the private setter stops other code
     * from changing it while Gson still fills it through reflection.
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
