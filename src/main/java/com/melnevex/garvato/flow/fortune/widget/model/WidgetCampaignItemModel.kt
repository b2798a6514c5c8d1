/*
 * Models a campaign widget item with its date window, top three rankings and recommend flag, and
 * works out its status from the dates each time it is read.
 */
package com.melnevex.garvato.flow.fortune.widget.model

import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.flow.campaign.ranking.model.CampaignUserRankingModel
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.services.model.enums.CampaignStatus
import java.util.Date

class WidgetCampaignItemModel : BaseWidgetItemsModel() {
    @SerializedName("startDate")
    val startDate: Date? = null

    @SerializedName("endDate")
    val endDate: Date? = null

    @SerializedName("top3Rankings")
    val top3Rankings: List<CampaignUserRankingModel>? = null

    @SerializedName("isRecommend")
    val isRecommend: Boolean? = null

    /**
     * Null when either date is absent; otherwise a positive time left before startDate gives
     * IS_COMING, else a positive time left before endDate gives PLAYING, else EXPIRE.
     */
    val campaignStatus: CampaignStatus?
        get() {
            if (startDate != null && endDate != null) {
                return if (DateTimeHelper.getTimeLeftSecondLong(startDate!!) > 0) {
                    CampaignStatus.IS_COMING
                } else if (DateTimeHelper.getTimeLeftSecondLong(endDate!!) > 0) {
                    CampaignStatus.PLAYING
                } else
                    CampaignStatus.EXPIRE
            }

            return null
        }
}
