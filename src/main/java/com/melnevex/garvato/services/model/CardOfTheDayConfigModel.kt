/*
 * Gson-mapped card-of-the-day config: a price that defaults to 0 and optional decoration image
 * settings.
 */
package com.melnevex.garvato.services.model

import com.google.gson.annotations.SerializedName

data class CardOfTheDayConfigModel(
        @SerializedName("price")
        val price: Int = 0,
        @SerializedName("decorates")
        val decoration: Decoration? = null
) {
    /**
     * Maps the JSON key "backcard" onto cardBackImageUrl.
     */
    data class Decoration(
            @SerializedName("background")
            val background: String? = null,
            @SerializedName("backcard")
            val cardBackImageUrl: String? = null
    )
}
