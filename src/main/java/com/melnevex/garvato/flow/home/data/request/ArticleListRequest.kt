/*
 * Mutable article list query: nullable keyword filter, category, paging and sort order.
 */
package com.melnevex.garvato.flow.home.data.request

data class ArticleListRequest(
    var keywordList: ArrayList<String>?,
    var categoryId: Int,
    var page: Int,
    var length: Int,
    var isDesc: Boolean,
    var sortBy: String,
)
