/*
 * Video item for a read-post list that groups an album title with its media list and reports view
 * type 7.
 */
package com.melnevex.garvato.models.data

import com.melnevex.garvato.flow.horobox.model.qa.Media

data class ReadVideoData(
    val albumTitle: String,
    val medias: List<Media>
) : BaseReadPostUiData() {
    companion object {
        const val VIEW_TYPE_VIDEO = 7
    }

    override val viewTypeId: Int get() = VIEW_TYPE_VIDEO
}
