/*
 * Maps sort choices to a sort-by key; LATEST and OLD share "date".
 */
package com.melnevex.garvato.models.request

enum class ItemInventorySortType(val valueSortBy: String) {
    LATEST("date"),
    OLD("date"),
    ALMOST_EXPIRE("expire")
}
