/*
 * Plain suggestion row holding an id, keyword and type.
 */
package com.melnevex.garvato.flow.search.data.model.response

data class SearchSuggestData(
    val id: Int?,
    val keyword: String?,
    val type: String?
)
