/*
 * Filter kinds with name strings and values 0 to 4; parseToFilterType turns a stored name back
 * into an entry.
 */
package com.melnevex.garvato.services.model.enums

enum class FilterType(private val strName: String, val value: Int) {
    PRICE("PRICE", 0),
    DATE("DATE", 1),
    CATEGORY("CATEGORY", 2),
    ONLINE_STATUS("ONLINE_STATUS", 3),
    RANK("RANK", 4);

    override fun toString(): String {
        return strName
    }

    companion object {
        /**
         * Matches by exact, case-sensitive strName; null, "price" or any unknown text falls
         * through to PRICE, while "RANK" gives RANK.
         */
        fun parseToFilterType(strName: String?): FilterType {
            return when (strName) {
                DATE.strName -> DATE
                CATEGORY.strName -> CATEGORY
                ONLINE_STATUS.strName -> ONLINE_STATUS
                RANK.strName -> RANK
                else -> PRICE
            }
        }
    }
}
