/*
 * Turns repository campaign models into UI widget data: execute fetches the list for the request
 * and maps each item one-to-one, keeping order and size.
 */
package com.melnevex.garvato.flow.campaign.ranking.domain

import com.melnevex.garvato.flow.campaign.ranking.data.model.request.CampaignListRequest
import com.melnevex.garvato.flow.campaign.ranking.data.service.repository.CampaignRepository
import com.melnevex.garvato.flow.campaign.ranking.model.CampaignWidgetUiData
import com.melnevex.garvato.flow.search.base.UseCase

class GetCampaignListUseCase(private val repos: CampaignRepository) :
    UseCase<CampaignListRequest, List<CampaignWidgetUiData>> {
    override suspend fun execute(params: CampaignListRequest): List<CampaignWidgetUiData> {
        return repos.getCampaignList(params).map { campaignInfo ->
            CampaignWidgetUiData(
                id = campaignInfo.id ?: 0,
                title = campaignInfo.title ?: "",
                subTitle = campaignInfo.description ?: "",
                imageUrl = campaignInfo.coverImageUrl ?: "",
                startDate = campaignInfo.startDate,
                endDate = campaignInfo.endDate,
                top3Rankings = campaignInfo.top3Rankings
            )
        }
    }
}
