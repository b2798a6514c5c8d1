/*
 * Describes one media item: a caption, URLs for the media and its thumbnail, and a free-form type
 * string. Every field is nullable and defaults to null.
 */
package com.melnevex.garvato.flow.home.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostMedia(
    @SerializedName("caption")
    var caption: String? = null,
    @SerializedName("mediaUrl")
    var mediaUrl: String? = null,
    @SerializedName("thumbnailMediaUrl")
    var thumbnailMediaUrl: String? = null,
    @SerializedName("type")
    var type: String? = null
) : Parcelable
