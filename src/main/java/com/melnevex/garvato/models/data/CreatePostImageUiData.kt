/*
 * Describes an image album in a post being composed: its media entries with their own upload
 * state, plus album-wide progress, index and status, passed between components as a Parcelable.
 */
package com.melnevex.garvato.models.data

import android.os.Parcelable
import com.melnevex.garvato.flow.home.model.PostMedia
import java.util.UUID
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CreatePostImageUiData(
    override var id: String = UUID.randomUUID().toString(),
    var albumTitle: String = "",
    var mediaList: List<CreatePostMediaData>,
    var uploadProgress: Int = 0,
    var uploadIndex: Int = 0,
    var uploadStatus: CreatePostMediaUploadStatus = CreatePostMediaUploadStatus.UPLOADING
): BaseCreatePostUiData(), Parcelable {

    override val viewType: Int
        get() = VIEW_TYPE_IMAGE

    companion object {
        const val VIEW_TYPE_IMAGE = 4
    }

    /**
     * Rebuilt from mediaList on every read, so it always follows the current entries.
     */
    val postMediaList: List<PostMedia>
        get() = mediaList.map { it.postMedia}
}
