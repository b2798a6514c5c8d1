/*
 * Holds quiz result values with no nullable fields and no JSON annotations.
 */
package com.melnevex.garvato.flow.search.data.model.response

data class SearchQuizData(
    val id: Int,
    val imageUrl: String,
    val title: String,
    val owner: String,
    val playCount: Int,
    val price: Int
)
