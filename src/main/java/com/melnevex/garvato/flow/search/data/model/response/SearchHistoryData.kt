/*
 * Single history entry whose keyword may be null in the response.
 */
package com.melnevex.garvato.flow.search.data.model.response

data class SearchHistoryData(
    val keyword: String?
)
