package com.melnevex.garvato.flow.article.model

import com.google.gson.annotations.SerializedName

/**
 * One item of an article category as GET /articles/category/{id} answers it.
 */
data class ArticleCategoryModel(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("title") var title: String? = null
)
