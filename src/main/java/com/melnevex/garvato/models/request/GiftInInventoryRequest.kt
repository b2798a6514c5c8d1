/*
 * Query for gifts in one category; status defaults to active, sort to latest.
 */
package com.melnevex.garvato.models.request

data class GiftInInventoryRequest(
    val categoryId: Int,
    var status: ItemInventoryFilterType = ItemInventoryFilterType.ACTIVE,
    var sortType: ItemInventorySortType = ItemInventorySortType.LATEST,
    var desc: Boolean = false
)
