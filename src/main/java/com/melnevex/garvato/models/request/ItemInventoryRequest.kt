/*
 * Inventory query by category, sort and filter, with the sort direction derived from the sort
 * type.
 */
package com.melnevex.garvato.models.request

data class ItemInventoryRequest(
    var catId: Int, var sortType: ItemInventorySortType = ItemInventorySortType.LATEST,
    var filterType: ItemInventoryFilterType = ItemInventoryFilterType.ALL
) {

    @Suppress("unused")
    fun getDesc(): Boolean = when (sortType) {
        ItemInventorySortType.LATEST -> true
        ItemInventorySortType.OLD -> false
        ItemInventorySortType.ALMOST_EXPIRE -> false
    }

}
