/*
 * Holds one popular keyword; unlike SearchPopularResponseData, it carries no docCount.
 */
package com.melnevex.garvato.flow.search.data.model.response

data class SearchPopularData(
    val keyword: String?
)
