/*
 * Holds paging and filter options for a timeline list request, defaulting to page 0 with 20 items.
 */
package com.melnevex.garvato.models.request

data class TimelineListRequest(
        var length: Int = 20,
        var page: Int = 0,
        var feedTypeList: List<String>? = null,
        var noCache: Boolean = false
) {
    override fun toString(): String {
        return "TimelineListRequest(length=$length, page=$page, feedTypeList=$feedTypeList, noCache=$noCache)"
    }
}
