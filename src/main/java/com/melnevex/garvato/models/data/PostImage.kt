/*
 * Holds an image post for display: the base post fields plus its media list and a multiple-albums
 * flag, tagged with view type 1.
 */
package com.melnevex.garvato.models.data

import com.google.gson.Gson
import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.horobox.model.qa.Media

data class PostImage(
        override var item: FeedModel,
        override var caption: String = "",
        override var isShowReadMore: Boolean = false,
        var mediaList: List<Media>,
        var isMoreThanOneAlbums: Boolean
) : BasePostUiModel() {
    /**
     * Declared in the body rather than the constructor, so it is left out of equals, hashCode and
     * the generated toString.
     */
    override val viewType: Int = 1

    override fun toString(): String =
            buildString {
                append("PostImage(item=")
                append(item)
                append(", caption=")
                append(caption)
                append(", isShowReadMore=")
                append(isShowReadMore)
                append(", mediaList=")
                append(mediaList)
                append(", isMoreThanOneAlbums=")
                append(isMoreThanOneAlbums)
                append(")")
            }

    /**
     * The JSON round trip builds new nested objects, so changes to the copy's item or mediaList
     * leave the original untouched.
     */
    override fun deepCopy(): PostImage {
        val gson = Gson()
        return gson.fromJson(gson.toJson(this), PostImage::class.java)
    }
}
