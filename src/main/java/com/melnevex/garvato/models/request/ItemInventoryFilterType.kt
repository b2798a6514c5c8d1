/*
 * Inventory status filters, each carrying its lowercase string as typeName.
 */
package com.melnevex.garvato.models.request

enum class ItemInventoryFilterType(val typeName: String) {
    ALL("all"),
    ACTIVE("active"),
    INACTIVE("inactive")
}
