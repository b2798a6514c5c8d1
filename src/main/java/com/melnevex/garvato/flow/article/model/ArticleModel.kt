/*
 * Holds one article as decoded from JSON through Gson field names and passed between Android
 * components as a Parcelable. The `paid` key maps to `isPaid`. `isHeaderType`, `isLoadingType` and
 * `isCreate` have no `@SerializedName` and appear to mark list rows or a create mode on the client
 * side.
 */
package com.melnevex.garvato.flow.article.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.services.model.ShortUserModel

import java.util.Date

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ArticleModel(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("title") var title: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("imageUrl") var imageUrl: String? = null,
    @SerializedName("price") var price: Int = 0,
    @SerializedName("pageViews") var pageViews: Int = 0,
    @SerializedName("keyPrice") var keyPrice: Int = 0,
    @SerializedName("creator") var creator: ShortUserModel? = null,
    @SerializedName("createdDate") var createdDate: Date? = null,
    @SerializedName("paid") var isPaid: Boolean = false,
    @SerializedName("isActive") var isActive: Boolean = false,
    var isHeaderType: Boolean = false,
    var isLoadingType: Boolean = false,
    var isCreate: Boolean = false
): Parcelable {
    companion object {
        /**
         * Sort keys for requesting articles ordered by top ranking or by date.
         */
        const val ARTICLE_SORT_BY_TOP = "top"
        const val ARTICLE_SORT_BY_DATE = "date"
    }
}
