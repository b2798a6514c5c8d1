/*
 * Paging parameters for sticker sets, defaulting to page 0 with length 7.
 */
package com.melnevex.garvato.models.request

import com.google.gson.annotations.SerializedName

data class StickerSetRequest(
    @SerializedName("length")
    var length: Int = 7,
    @SerializedName("page")
    var page: Int = 0
)
