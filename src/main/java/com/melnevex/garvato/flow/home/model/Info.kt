/*
 * Holds engagement counters read by Gson from the keys comment, like, view and donate, is
 * Parcelable so it can pass between Android components, and builds localized count labels for
 * display.
 */
package com.melnevex.garvato.flow.home.model

import android.content.Context
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.R
import com.melnevex.garvato.helper.NumberFormatHelper
import kotlinx.parcelize.Parcelize

@Parcelize
data class Info(
    @SerializedName("comment")
    var commentCount: Int = 0,
    @SerializedName("like")
    var likeCount: Int = 0,
    @SerializedName("view")
    var viewCount: Int = 0,
    @SerializedName("donate")
    var donateTotal: Int = 0,
    var shareCount: Int = 0
) : Parcelable {

    /**
     * Each text getter formats its counter through NumberFormatHelper with the same arguments 1000
     * and 1, then appends one space and a string resource, so the label follows the number.
     */
    fun getCommentCountText(context: Context): String =
        NumberFormatHelper.getFloorNumberWithSuffix(commentCount, 1000, 1).plus(" ")
            .plus(context.resources.getString(R.string.comment))

    /**
     * Formats donateTotal, a total rather than a count, and labels it with the support string.
     */
    fun getDonateCountText(context: Context): String =
        NumberFormatHelper.getFloorNumberWithSuffix(donateTotal, 1000, 1).plus(" ")
            .plus(context.resources.getString(R.string.support))

    fun getLikeCountText(context: Context): String =
        NumberFormatHelper.getFloorNumberWithSuffix(likeCount, 1000, 1).plus(" ")
            .plus(context.resources.getString(R.string.like))
}
