package com.melnevex.garvato.flow.fortune.reading.model

import com.google.gson.annotations.SerializedName

/**
 * A reading category (/api/categories): one tab of the tarot reading screen.
 */
data class TarotCategoriesModel(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("name")
    var name: String? = null
)
