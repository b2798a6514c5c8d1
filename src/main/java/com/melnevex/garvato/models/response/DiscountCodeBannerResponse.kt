package com.melnevex.garvato.models.response

import com.google.gson.annotations.SerializedName

/**
 * A banner above the user's discount codes; with no imageUrl it is not shown.
 */
data class DiscountCodeBannerResponse(
    @SerializedName("imageUrl")
    val imageUrl: String? = null
)
