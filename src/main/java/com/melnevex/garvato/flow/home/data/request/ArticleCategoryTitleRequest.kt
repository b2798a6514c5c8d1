/*
 * Holds the page and length paging values for a category title query.
 */
package com.melnevex.garvato.flow.home.data.request

data class ArticleCategoryTitleRequest(
    val page: Int,
    val length: Int,
)
