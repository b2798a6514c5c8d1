/*
 * Describes one image row with its URL, a position, the album's image info, and whether to show
 * the album title; viewTypeId always returns 6.
 */
package com.melnevex.garvato.models.data

data class ReadImageData(
    val albumTitle: String,
    val imageUrl: String,
    val imagePosition: Int,
    val imageInfoList: List<ImageInfo>,
    val isShowAlbumName: Boolean
) : BaseReadPostUiData() {
    companion object {
        const val VIEW_TYPE_IMAGE = 6
    }

    override val viewTypeId: Int get() = VIEW_TYPE_IMAGE
}
