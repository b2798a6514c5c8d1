/*
 * Gson model for a super deal's title and description, each null when missing.
 */
package com.melnevex.garvato.flow.live.model

import com.google.gson.annotations.SerializedName

data class SuperDealInfo(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null
)
