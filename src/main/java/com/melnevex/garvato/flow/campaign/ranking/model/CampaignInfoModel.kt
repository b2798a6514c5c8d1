/*
 * Gson-mapped, parcelable campaign record whose status is derived from the seconds left until its
 * start and end dates, as reported by DateTimeHelper.
 */
package com.melnevex.garvato.flow.campaign.ranking.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.services.model.enums.CampaignStatus
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class CampaignInfoModel(
        @SerializedName("id") val id: Int?,
        @SerializedName("bannerImageUrl") val bannerImageUrl: String?,
        @SerializedName("coverImageUrl") val coverImageUrl: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("landingPageUrl") val landingPageUrl: String?,
        @SerializedName("startDate") var startDate: Date?,
        @SerializedName("endDate") var endDate: Date?,
        @SerializedName("lastestUpdated") val lastestUpdated: Date?,
        @SerializedName("title") val title: String?,
        @SerializedName("type") val type: Int?,
        @SerializedName("top3Rankings") val top3Rankings: List<CampaignUserRankingModel>?,
        @SerializedName("isPin") val isPin: Boolean?
) : Parcelable {
    /**
     * Returns null when either date is missing. The start date is checked first, so a campaign
     * whose start is still ahead is IS_COMING even if its end date has already passed.
     */
    fun getCampaignStatus(): CampaignStatus? {
        val startDate = startDate ?: return null
        val endDate = endDate ?: return null

        return if (DateTimeHelper.getTimeLeftSecondLong(startDate) > 0) {
            CampaignStatus.IS_COMING
        } else {
            // Once the start is reached (zero or fewer seconds left), any positive time left to
            // the end means PLAYING. An end exactly zero seconds away already counts as EXPIRE.
            if (DateTimeHelper.getTimeLeftSecondLong(endDate) > 0) {
                CampaignStatus.PLAYING
            } else {
                CampaignStatus.EXPIRE
            }
        }
    }
}
