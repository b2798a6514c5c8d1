package com.melnevex.garvato.models.response

import com.google.gson.annotations.SerializedName

/**
 * One of the user's sticker sets (GET /user/me/stickers). Id, imageUrl and title also accept
 * capitalised keys, as in Sticker.
 */
data class StickerSetResponse(
    @SerializedName(value = "id", alternate = ["Id"]) val id: String? = null,
    @SerializedName(value = "imageUrl", alternate = ["ImageUrl"]) val imageUrl: String? = null,
    @SerializedName(value = "title", alternate = ["Title"]) val title: String? = null
)
