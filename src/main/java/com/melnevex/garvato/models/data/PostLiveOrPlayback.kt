/*
 * Holds a live or playback post for display: the base post fields plus an optional LiveModel and
 * content ID, tagged with view type 2.
 */
package com.melnevex.garvato.models.data

import com.google.gson.Gson
import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.live.model.LiveModel

data class PostLiveOrPlayback(
        override var item: FeedModel,
        override var caption: String = "",
        override var isShowReadMore: Boolean = false,
        var liveModel: LiveModel? = null,
        val contentId: Int?
) : BasePostUiModel() {
    override val viewType: Int = 2

    override fun toString(): String =
            buildString {
                append("PostLiveOrPlayback(item=")
                append(item)
                append(", caption=")
                append(caption)
                append(", isShowReadMore=")
                append(isShowReadMore)
                append(", liveModel=")
                // A missing liveModel or contentId appears as the text null.
                append(liveModel)
                append(", contentId=")
                append(contentId)
                append(")")
            }

    /**
     * Copies through a Gson JSON round trip, so the copy's item and liveModel are separate objects
     * from the original's.
     */
    override fun deepCopy(): PostLiveOrPlayback {
        val gson = Gson()
        return gson.fromJson(gson.toJson(this), PostLiveOrPlayback::class.java)
    }
}
