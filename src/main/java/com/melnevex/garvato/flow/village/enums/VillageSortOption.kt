/*
 * Sort keys for village lists; REVENUE is the only one, holding "revenue" in value.
 */
package com.melnevex.garvato.flow.village.enums

enum class VillageSortOption(
    val value: String
) {
    REVENUE("revenue")
}
