/*
 * Describes one media file from JSON and is parcelable, with getters that fall back between the
 * file and thumbnail URLs.
 */
package com.melnevex.garvato.flow.horobox.model.qa

import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageMediaModel(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("fileUrl")
        var fileUrl: String? = null,
        @SerializedName("fileType")
        var fileType: String? = null,
        @SerializedName("createdDate")
        var createdDate: String? = null,
        @SerializedName("thumbnailUrl")
        var thumbnailUrl: String? = null
) : Parcelable {
    /**
     * TextUtils.isEmpty treats null and "" the same, so fileUrl "" with thumbnailUrl "t" gives
     * "t". If both are empty, the thumbnail value is returned unchanged.
     */
    fun getFileUrlAutoCheck(): String? {
        return if (TextUtils.isEmpty(fileUrl)) thumbnailUrl else fileUrl
    }

    /**
     * Works the other way round: it prefers thumbnailUrl and falls back to fileUrl.
     */
    val thumbnailAutoCheck: String?
        get() = if (TextUtils.isEmpty(thumbnailUrl)) fileUrl else thumbnailUrl
}
