package com.melnevex.garvato.models.response

import com.google.gson.annotations.SerializedName

/**
 * One tab of GET /user/me/inventory/categories; isNew marks a category with unseen items.
 */
data class InventoryCategoryResponse(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("isNew")
    val isNew: Boolean? = null
)
