/*
 * Request payload combining the search keyword with the user's id.
 */
package com.melnevex.garvato.flow.search.data.model.request

data class SearchRequest(val keyword: String, val userId: Int)
