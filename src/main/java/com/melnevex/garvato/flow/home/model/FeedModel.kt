package com.melnevex.garvato.flow.home.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedModel (
    @SerializedName("id")
    var id: String,
    @SerializedName("contents")
    var contents: List<Content>? = null,
    @SerializedName("createdDate")
    var createdDate: String? = null,
    @SerializedName("info")
    private var _info: Info? = null,
    @SerializedName("price")
    var price: Int? = null,
    @SerializedName("status")
    var status: PostStatus? = null,
    @SerializedName("publishDate")
    var publishDate: String? = null,
    @SerializedName("user")
    var user: FeedUserModel? = null,
    @SerializedName("comment")
    var commentModel: Comment? = null,
    @SerializedName("isLike")
    var isLike: Boolean = false
): Parcelable {
    /**
     * This never returns null. When "info" is absent, each call builds a new Info that is not
     * stored, so edits to it are lost unless it is assigned back to info.
     */
    var info: Info
        get() = _info ?: Info()
        set(value) {
            this._info = value
        }

}
