/*
 * Holds a post for display with only the base post fields, tagged with view type 6.
 */
package com.melnevex.garvato.models.data

import com.google.gson.Gson
import com.melnevex.garvato.flow.home.model.FeedModel

data class PostMeta(
        override var item: FeedModel,
        override var caption: String = "",
        override var isShowReadMore: Boolean = false
) : BasePostUiModel() {
    /**
     * Unlike the image and live subclasses, this is a var, so callers can reassign it after
     * construction.
     */
    override var viewType: Int = 6

    override fun toString(): String =
            buildString {
                append("PostMeta(item=")
                append(item)
                append(", caption=")
                append(caption)
                append(", isShowReadMore=")
                append(isShowReadMore)
                append(")")
            }

    /**
     * The Gson round trip gives an independent copy that includes a fresh item.
     */
    override fun deepCopy(): PostMeta {
        val gson = Gson()
        return gson.fromJson(gson.toJson(this), PostMeta::class.java)
    }
}
