/*
 * Carries one timeline post shown in search, with owner, caption and counters, and turns each
 * counter into a localized label by joining NumberFormatHelper's output with a string resource.
 */
package com.melnevex.garvato.flow.search.data.model.response

import android.content.Context
import com.melnevex.garvato.R
import com.melnevex.garvato.helper.NumberFormatHelper

data class SearchTimelineData(
    val id: Int,
    val ownerId: Int,
    val owner: String,
    val ownerImageUrl: String,
    val isProvider: Boolean,
    val createDate: String,
    val caption: String,
    val captionImage: String?,
    val captionImageType: String?,
    val likeCount: Int,
    val commentCount: Int,
    val donateCount: Int
) {
    /**
     * Floors likeCount through NumberFormatHelper with 1000 and 1 as arguments, then adds a space
     * and the like string, so a Context is needed to read resources.
     */
    fun getLikeCountText(context: Context): String {
        return NumberFormatHelper.getFloorNumberWithSuffix(likeCount, 1000, 1) + " " +
            context.resources.getString(
                R.string.like
            )
    }

    /**
     * Follows the like label's scheme with commentCount and the comment string.
     */
    fun getCommentCountText(context: Context): String {
        return NumberFormatHelper.getFloorNumberWithSuffix(commentCount, 1000, 1) + " " +
            context.resources.getString(
                R.string.comment
            )
    }

    /**
     * Labels donateCount with the support string resource, not a donate one.
     */
    fun getDonateCountText(context: Context): String {
        return NumberFormatHelper.getFloorNumberWithSuffix(donateCount, 1000, 1) + " " +
            context.resources.getString(
                R.string.support
            )
    }
}
