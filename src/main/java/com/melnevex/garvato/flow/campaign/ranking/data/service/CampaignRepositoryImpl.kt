/*
 * Implements the campaign repository as a thin pass-through to the injected user context, adding
 * no caching or mapping of its own.
 */
package com.melnevex.garvato.flow.campaign.ranking.data.service

import com.melnevex.garvato.flow.campaign.ranking.data.model.request.CampaignListRequest
import com.melnevex.garvato.flow.campaign.ranking.data.service.repository.CampaignRepository
import com.melnevex.garvato.flow.campaign.ranking.model.CampaignInfoModel
import com.melnevex.garvato.services.UserContext

class CampaignRepositoryImpl(private val userContext: UserContext) : CampaignRepository {

    override suspend fun getCampaignList(campaignListRequest: CampaignListRequest): List<CampaignInfoModel> {
        // Unpacks the request into its filter and isCurrent values; the returned models go back to
        // the caller unchanged.
        return userContext.getCampaignWidget(campaignListRequest.filter, campaignListRequest.isCurrent)
    }
}
