/*
 * Represents one media item of a post being composed, joining the fields that make up a PostMedia
 * with a local file path, URI and upload tracking.
 */
package com.melnevex.garvato.models.data

import android.os.Parcelable
import com.melnevex.garvato.flow.home.model.PostMedia
import java.util.UUID
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CreatePostMediaData(
    var id: String = UUID.randomUUID().toString(),
    var uploadId: String? = null,
    var caption: String? = null,
    var mediaUrl: String? = null,
    var thumbnailMediaUrl: String? = null,
    var type: String,

    //Local Data
    var localFilePath: String? = null,
    var uri: String? = null,
    var uploadProgress: Int = 0,
    var uploadStatus: CreatePostMediaUploadStatus = CreatePostMediaUploadStatus.NOT_COMPLETE,
    var isAddImageButtonType: Boolean = false
): Parcelable {

    /**
     * Built fresh on each read from caption, URLs and type only; the local and upload fields are
     * left out.
     */
    val postMedia: PostMedia
        get() = PostMedia(
            this.caption,
            this.mediaUrl,
            this.thumbnailMediaUrl,
            this.type
        )
}
