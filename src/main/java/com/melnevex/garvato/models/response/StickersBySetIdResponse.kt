package com.melnevex.garvato.models.response

import com.google.gson.annotations.SerializedName

/**
 * GET /stickers/{id}: the stickers of one set.
 */
data class StickersBySetIdResponse(
    @SerializedName(value = "stickers", alternate = ["Stickers"]) val stickers: List<Sticker>? = null
)
