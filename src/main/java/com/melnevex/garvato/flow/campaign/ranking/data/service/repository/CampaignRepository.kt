/*
 * Declares the suspending contract through which the use case fetches raw campaign models for a
 * given request.
 */
package com.melnevex.garvato.flow.campaign.ranking.data.service.repository

import com.melnevex.garvato.flow.campaign.ranking.data.model.request.CampaignListRequest
import com.melnevex.garvato.flow.campaign.ranking.model.CampaignInfoModel

interface CampaignRepository {
    suspend fun getCampaignList(campaignListRequest: CampaignListRequest): List<CampaignInfoModel>
}
