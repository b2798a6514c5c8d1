/*
 * Request payload describing a clicked search item and its keyword.
 */
package com.melnevex.garvato.flow.search.data.model.request

data class SearchItemClickRequest(
    val keyword: String,
    val contentId: Int,
    val title: String,
    val type: String
)
