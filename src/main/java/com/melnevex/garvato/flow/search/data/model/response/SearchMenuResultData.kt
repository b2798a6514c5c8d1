/*
 * Menu entry whose fields can never be null, unlike those of SearchMenuResultResponseData.
 */
package com.melnevex.garvato.flow.search.data.model.response

data class SearchMenuResultData(
    val id: Int,
    val name: String,
    val isActive: Boolean
)
