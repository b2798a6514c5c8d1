package com.melnevex.garvato.flow.article.model

import com.google.gson.annotations.SerializedName

/**
 * One article category as the category list answers it: its id and the title of its tab.
 */
data class ArticleCategoryTitleModel(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("title") var title: String = ""
)
