/*
 * Carries one album row's title, medias, image info and the onlyOne flag; viewTypeId always
 * returns 4, unlike the other row types here.
 */
package com.melnevex.garvato.models.data

import com.melnevex.garvato.flow.horobox.model.qa.Media

data class ReadAlbumData(
    val albumTitle: String,
    val medias: List<Media>,
    val imageInfo: List<ImageInfo>,
    val onlyOne: Boolean
) : BaseReadPostUiData() {
    companion object {
        const val VIEW_TYPE_ALBUM = 4
    }

    override val viewTypeId: Int get() = VIEW_TYPE_ALBUM
}
