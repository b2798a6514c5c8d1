/*
 * Immutable gift category read by Gson. The integer fields order and default fall back to 0, and
 * the text fields fall back to null, when their keys are absent.
 */
package com.melnevex.garvato.flow.live.model

import com.google.gson.annotations.SerializedName

data class GiftCategory(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("title") val title: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("colorCode") val colorCode: String? = null,
    @SerializedName("order") val order: Int = 0,
    @SerializedName("default") val default: Int = 0
)
