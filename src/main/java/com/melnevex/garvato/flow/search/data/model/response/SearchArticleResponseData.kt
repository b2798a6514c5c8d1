/*
 * Wraps an article model that Gson reads from the JSON key "source".
 */
package com.melnevex.garvato.flow.search.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.flow.article.model.ArticleModel
import kotlinx.parcelize.Parcelize

/**
 * Stays null when "source" is absent; Parcelize generates the Parcelable code.
 */
@Parcelize
data class SearchArticleResponseData(
    @SerializedName("source")
    val source: ArticleModel?
):Parcelable
