/*
 * Defines the search categories, each pairing a type string, a title string resource and an
 * integer view type.
 */
package com.melnevex.garvato.flow.search.data.model

import com.melnevex.garvato.R

enum class SearchType(
    val type: String,
    val titleResource: Int,
    val viewType: Int
) {
    /**
     * Each entry has a distinct viewType, running from 0 for ALL to 6.
     */
    ALL("all", R.string.all, 0),
    TELLER("tellers", R.string.teller, 1),
    SERVICE("services", R.string.service, 2),
    ARTICLE("articles", R.string.article, 3),
    QUIZ("quizzes", R.string.quiz, 4),
    POST("post", R.string.post, 5),
    LIVE("live", R.string.live_th, 6)
}
