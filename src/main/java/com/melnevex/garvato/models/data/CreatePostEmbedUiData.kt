/*
 * Holds the embedded content attached to a post being created, as a mutable Parcelable item of
 * view type 3. Each of the three setters fills it from an article, live replay or service model
 * and returns the same instance, so calls can be chained. clearData empties every field except
 * contentType, which lets a new fill start without values left over from an earlier one.
 */
package com.melnevex.garvato.models.data

import android.os.Parcelable
import com.melnevex.garvato.flow.article.model.ArticleModel
import com.melnevex.garvato.flow.home.model.PostEmbedType
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.live.model.LiveReplayModel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CreatePostEmbedUiData(
        var contentType: PostEmbedType? = null,
        var contentId: Int? = null,
        var title: String? = null,
        var subtitle: String? = null,
        var mediaUrl: String? = null,
        var price: Int? = null,
        var pointPrice: Int? = null
) : BaseCreatePostUiData(), Parcelable {

    /**
     * contentType is not reset, so after this call the item keeps its embed type while all content
     * fields read null.
     */
    fun clearData() {
        this.contentId = null
        this.title = null
        this.subtitle = null
        this.mediaUrl = null
        this.price = null
        this.pointPrice = null
    }

    override val viewType: Int
        get() {
        return VIEW_TYPE_EMBED
    }

    /**
     * A null argument changes nothing and still returns this; otherwise the article's description
     * becomes subtitle and its keyPrice becomes pointPrice.
     */
    fun setArticleEmbed(data: ArticleModel?): CreatePostEmbedUiData {
        data?.let {
            this.contentType = PostEmbedType.ARTICLE
            this.contentId = it.id
            this.title = it.title
            this.subtitle = it.description
            this.mediaUrl = it.imageUrl
            this.price = it.price
            this.pointPrice = it.keyPrice
        }
        return this
    }

    /**
     * Sets only type, id, title and media URL; subtitle, price and pointPrice keep whatever they
     * held before, so they are null only if clearData ran first.
     */
    fun setLiveReplayEmbed(data: LiveReplayModel?): CreatePostEmbedUiData {
        data?.let {
            this.contentType = PostEmbedType.LIVE
            this.contentId = it.sessionId
            this.title = it.title
            this.mediaUrl = it.coverUrl
        }
        return this
    }

    fun setServiceEmbed(data: ServicesModel?): CreatePostEmbedUiData {
        data?.let {
            this.contentType = PostEmbedType.SERVICE
            this.contentId = it.id
            this.title = it.title
            this.subtitle = it.detail
            this.mediaUrl = it.mediaUrl
            this.price = it.price
            this.pointPrice = it.pointPrice
        }
        return this
    }

    companion object {
        /**
         * Returned by viewType to tell this item apart from the header, which uses 0.
         */
        const val VIEW_TYPE_EMBED = 3
    }
}
