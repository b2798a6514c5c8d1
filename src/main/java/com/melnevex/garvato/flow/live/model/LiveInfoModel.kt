/*
 * Live stream status parsed by Gson, with counts, revenue, a stream URL and an optional list of
 * top fans. The setters are private, so other code can only read these values.
 */
package com.melnevex.garvato.flow.live.model

import com.google.gson.annotations.SerializedName

class LiveInfoModel {

    @SerializedName("id")
    var id: Int = 0
        private set

    @SerializedName("viewerCount")
    var viewerCount: Int = 0
        private set

    @SerializedName("upvoteCount")
    var upvoteCount: Int = 0
        private set

    @SerializedName("streamimgUrl")
    var streamimgUrl: String? = null
        private set

    @SerializedName("revenue")
    var revenue: Int = 0
        private set

    @SerializedName("topFans")
    var topFans: List<TopFansModel>? = null
        private set

    /**
     * The JSON key "support" lands in supportPointCount.
     */
    @SerializedName("support")
    var supportPointCount: Int = 0
        private set
}
