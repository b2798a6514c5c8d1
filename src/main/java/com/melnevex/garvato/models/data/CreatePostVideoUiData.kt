/*
 * Parcelable create-post list item reporting view type 5, holding one media entry, an upload
 * status that starts as UPLOADING, and a fresh random UUID as its default id.
 */
package com.melnevex.garvato.models.data

import android.os.Parcel
import android.os.Parcelable
import com.melnevex.garvato.flow.home.model.PostMedia
import kotlinx.android.parcel.Parcelize
import java.util.UUID

@Parcelize
data class CreatePostVideoUiData(
    override var id: String = UUID.randomUUID().toString(),
    var albumTitle: String = "",
    var media: CreatePostMediaData,
    var uploadStatus: CreatePostMediaUploadStatus = CreatePostMediaUploadStatus.UPLOADING
) : BaseCreatePostUiData(),
    Parcelable {

    override val viewType: Int
        get() = VIEW_TYPE_VIDEO

    /**
     * Wraps the single media's postMedia in a one-element list.
     */
    val postMediaList: List<PostMedia>
        get() = listOf(media.postMedia)

    companion object{
        const val VIEW_TYPE_VIDEO = 5
    }
}
