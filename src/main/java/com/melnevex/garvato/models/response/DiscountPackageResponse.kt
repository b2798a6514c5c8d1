/*
 * Holds one discount package as Gson reads it from JSON, with each property bound to the key in
 * its SerializedName annotation.
 */
package com.melnevex.garvato.models.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String defaulting to null, including numeric-looking ones such as
 * price, so callers must null-check and parse before doing arithmetic.
 */
data class DiscountPackageResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("shortDescription")
    val shortDescription: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("discountPercent")
    val discountPercent: String? = null,
    @SerializedName("price")
    val price: String? = null,
    @SerializedName("packagePrice")
    val packagePrice: String? = null,
    @SerializedName("codeAmount")
    val codeAmount: String? = null,
    @SerializedName("description")
    val description: String? = null,
)
