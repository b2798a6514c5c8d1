/*
 * Request payload carrying only a user id for search history.
 */
package com.melnevex.garvato.flow.search.data.model.request

data class SearchHistoryRequest(
    val userId: Int
)
