/*
 * Sticker entry that Gson parses from JSON; its fields are var, so they can be reassigned after
 * parsing.
 */
package com.melnevex.garvato.models.response

import com.google.gson.annotations.SerializedName

data class Sticker(
        @SerializedName(value = "id",alternate = ["Id"]) var id: String? = null,
        @SerializedName(value = "imageUrl",alternate = ["ImageUrl"]) var imageUrl: String? = null,
        @SerializedName(value = "title",alternate = ["Title"]) var title: String? = null,
        @SerializedName("stickerSetId") var stickerSetId: String?=null

) {
    override fun toString(): String {
        return "Sticker(id=$id, imageUrl=$imageUrl, title=$title, stickerSetId=$stickerSetId)"
    }
}
