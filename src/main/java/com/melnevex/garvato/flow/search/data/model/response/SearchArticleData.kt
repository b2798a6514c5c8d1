/*
 * Flat article row with image, title, owner, views and price.
 */
package com.melnevex.garvato.flow.search.data.model.response

data class SearchArticleData(
    val id: Int,
    val imageUrl: String,
    val title: String,
    val owner: String,
    val pageView: Int,
    val price: Int
)
