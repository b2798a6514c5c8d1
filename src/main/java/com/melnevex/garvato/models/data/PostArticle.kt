/*
 * Article post in the feed, with view type 4, an article deep link and a JSON-based deep copy.
 */
package com.melnevex.garvato.models.data

import com.google.gson.Gson
import com.melnevex.garvato.flow.article.model.ShortArticleModel
import com.melnevex.garvato.flow.home.model.FeedModel

data class PostArticle(
    override var item: FeedModel,
    override var caption: String = "",
    override var isShowReadMore: Boolean = false,
    var articleByIdModel: ShortArticleModel? = null,
    val contentId: Int?
) : BasePostUiModel() {
    override val viewType: Int = 4

    fun getActionUrl(): String {
        // Yields an empty string, not a link, when no article model is attached.
        return if (articleByIdModel != null) "garvato://article/${articleByIdModel?.id}"
        else ""
    }

    override fun deepCopy(): PostArticle {
        // A JSON round trip builds new nested objects, unlike copy(), which shares references.
        val gson = Gson()
        return gson.fromJson(gson.toJson(this), PostArticle::class.java)
    }
}
