package com.melnevex.garvato.models.response

import com.google.gson.annotations.SerializedName

/**
 * One item of GET /user/me/inventory. Every field stays null when absent; ItemInventoryMapper
 * gives the defaults.
 */
data class ItemInventoryResponse(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("subIds")
    val subIds: List<Int>? = null,
    @SerializedName("categoryId")
    val categoryId: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("isNew")
    val isNew: Boolean? = null,
    @SerializedName("userId")
    val userId: Int? = null,
    @SerializedName("createdDate")
    val createdDate: String? = null,
    @SerializedName("modifiedDate")
    val modifiedDate: String? = null,
    @SerializedName("expiredDate")
    val expiredDate: String? = null,
    @SerializedName("actionUrl")
    val actionUrl: String? = null,
    @SerializedName("type")
    val type: ItemType? = null,
    @SerializedName("status")
    val status: ItemInventoryStatus? = null,
    @SerializedName("itemObject")
    val itemObject: ItemObject? = null,
    @SerializedName("itemObjects")
    val itemObjects: List<ItemObject>? = null
)
