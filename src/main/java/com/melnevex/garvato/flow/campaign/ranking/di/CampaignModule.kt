/*
 * Registers the campaign ranking dependencies in a Koin module: both repositories and the use case
 * as factories, so every injection builds a new instance, and the view model through Koin's
 * viewModel definition.
 */
package com.melnevex.garvato.flow.campaign.ranking.di

import com.melnevex.garvato.flow.campaign.ranking.data.service.repository.CampaignRepository
import com.melnevex.garvato.flow.campaign.ranking.domain.GetCampaignListUseCase
import com.melnevex.garvato.flow.campaign.ranking.viewmodel.CampaignViewModel
import com.melnevex.garvato.services.repository.RankingCampaignRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import unnamed.KoinDefinitionLambda5

val campaignModule = module{
    // Every definition hands its scope and parameters to KoinDefinitionLambda5 and casts the
    // result, so a mismatched type throws ClassCastException when resolved.
    factory<RankingCampaignRepository> { parameters -> KoinDefinitionLambda5.rankingCampaignRepositoryDef(this, parameters) as RankingCampaignRepository }
    factory<CampaignRepository> { parameters -> KoinDefinitionLambda5.campaignRepositoryImplDef(this, parameters) as CampaignRepository }
    factory<GetCampaignListUseCase> { parameters -> KoinDefinitionLambda5.getCampaignListUseCaseDef(this, parameters) as GetCampaignListUseCase }
    viewModel<CampaignViewModel> { parameters -> KoinDefinitionLambda5.campaignViewModelDef(this, parameters) as CampaignViewModel }
}
