package com.melnevex.garvato.flow.article.model

import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.services.model.ShortUserModel

import java.util.Date

/**
 * One article as GET by id answers it: the article's fields with its full text (HTML).
 */
data class ArticleByIdModel(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("categoryId") var categoryId: Int = 0,
    @SerializedName("title") var title: String = "",
    @SerializedName("description") var description: String? = null,
    @SerializedName("imageUrl") var imageUrl: String? = null,
    @SerializedName("text") var text: String = "",
    @SerializedName("tags") var tags: List<String>? = null,
    @SerializedName("price") var price: Int = 0,
    @SerializedName("keyPrice") var keyPrice: Int = 0,
    @SerializedName("pageViews") var pageViews: Int = 0,
    @SerializedName("donateTotal") var donateTotal: Int = 0,
    @SerializedName("creator") var creator: ShortUserModel = ShortUserModel(),
    @SerializedName("createdDate") var createdDate: Date? = null
)
