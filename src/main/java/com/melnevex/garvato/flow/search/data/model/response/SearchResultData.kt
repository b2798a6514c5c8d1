/*
 * Carries one search result group: its type, action URL and items.
 */
package com.melnevex.garvato.flow.search.data.model.response

data class SearchResultData(
    val type: String?,
    val actionUrl: String?,
    val item: ArrayList<Any?>?
)
