/*
 * Holds what a campaign widget shows and works out the campaign's status from its dates each time
 * the status is read.
 */
package com.melnevex.garvato.flow.campaign.ranking.model

import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.services.model.enums.CampaignStatus
import java.util.Date

data class CampaignWidgetUiData(
    val id: Int,
    val title: String,
    val subTitle: String,
    val imageUrl: String,
    val startDate: Date?,
    val endDate: Date?,
    val top3Rankings: List<CampaignUserRankingModel>?
) {
    val campaignStatus: CampaignStatus?
        get() {
            // If either date is missing, no status can be derived, so null is returned.
            if (startDate == null || endDate == null) return null
            return when {
                // The start date is checked first. If it still gives a positive value, the result
                // is IS_COMING whatever the end date gives. Otherwise a positive value for the end
                // date yields PLAYING.
                DateTimeHelper.getTimeLeftSecondLong(startDate) > 0 -> CampaignStatus.IS_COMING
                DateTimeHelper.getTimeLeftSecondLong(endDate) > 0 -> CampaignStatus.PLAYING
                else -> CampaignStatus.EXPIRE
            }
        }
}
