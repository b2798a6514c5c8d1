/*
 * Builds one embed row from whichever source is at hand: an article, a live replay, a quiz or a
 * service. Each setter copies that model's fields into the shared mutable properties, sets
 * contentType to the matching PostEmbedType and returns the same instance, so a call can follow
 * the default constructor inline. A null argument leaves every field unchanged and still returns
 * the instance. viewTypeId always returns 5.
 */
package com.melnevex.garvato.models.data

import com.melnevex.garvato.flow.article.model.ShortArticleModel
import com.melnevex.garvato.flow.home.model.PostEmbedType
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.quiz.model.QuizInfoModel

data class ReadEmbedData(
    var contentType: PostEmbedType? = null,
    var contentId: Int? = null,
    var title: String? = null,
    var subtitle: String? = null,
    var mediaUrl: String? = null,
    var price: Int? = null,
    var pointPrice: Int? = null
) : BaseReadPostUiData() {
    companion object {
        const val VIEW_TYPE_EMBED = 5
    }

    /**
     * The article's description fills subtitle, and its keyPrice fills pointPrice.
     */
    fun setArticleEmbed(articleModel: ShortArticleModel?): ReadEmbedData {
        if (articleModel != null) {
            contentType = PostEmbedType.ARTICLE
            contentId = articleModel.id
            title = articleModel.title
            subtitle = articleModel.description
            mediaUrl = articleModel.imageUrl
            price = articleModel.price
            pointPrice = articleModel.keyPrice
        }
        return this
    }

    /**
     * Sets only contentType, contentId, title and mediaUrl, so subtitle, price and pointPrice keep
     * their earlier values: null on a fresh instance, or a quiz's values if setQuizEmbed ran
     * first.
     */
    fun setLiveReplayEmbed(liveReplayModel: LiveModel?): ReadEmbedData {
        if (liveReplayModel != null) {
            contentType = PostEmbedType.LIVE
            contentId = liveReplayModel.id
            title = liveReplayModel.title
            mediaUrl = liveReplayModel.coverImageUrl
        }
        return this
    }

    fun setQuizEmbed(quizModel: QuizInfoModel?): ReadEmbedData {
        if (quizModel != null) {
            contentType = PostEmbedType.QUIZ
            contentId = quizModel.id
            title = quizModel.title
            subtitle = quizModel.description
            mediaUrl = quizModel.imageUrl
            price = quizModel.price
            pointPrice = quizModel.pointPrice
        }
        return this
    }

    /**
     * The service's detail field fills subtitle.
     */
    fun setServiceEmbed(serviceModel: ServicesModel?): ReadEmbedData {
        if (serviceModel != null) {
            contentType = PostEmbedType.SERVICE
            contentId = serviceModel.id
            title = serviceModel.title
            subtitle = serviceModel.detail
            mediaUrl = serviceModel.mediaUrl
            price = serviceModel.price
            pointPrice = serviceModel.pointPrice
        }
        return this
    }

    override val viewTypeId: Int get() = VIEW_TYPE_EMBED
}
