/*
 * Builds the paged data for the all-lives tab as LiveData of PagingData<MainLiveUiData>. It does
 * this by passing an optional integer and three use cases to the repository's getAllLivesPaging.
 */
package com.melnevex.garvato.flow.live.domain

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.melnevex.garvato.flow.campaign.ranking.domain.GetCampaignListUseCase
import com.melnevex.garvato.flow.live.data.model.MainLiveUiData
import com.melnevex.garvato.flow.live.data.service.repository.LiveRepository
import com.melnevex.garvato.flow.search.base.UseCaseNoSuspend

class GetLivesTabAllPagingSource(
    private val repos: LiveRepository,
    private val getCampaignListUseCase: GetCampaignListUseCase,
    private val getAllLiveUseCase: GetAllLiveUseCase,
    private val getLiveScheduleListUseCase: GetLiveScheduleListUseCase
) : UseCaseNoSuspend<Int?, LiveData<PagingData<MainLiveUiData>>> {
    /**
     * A null params is forwarded as is. The arguments go in the repository's order: all-lives,
     * then campaign list, then schedule list. This differs from the constructor order.
     */
    override fun execute(params: Int?): LiveData<PagingData<MainLiveUiData>> {
        return repos.getAllLivesPaging(
            params,
            getAllLiveUseCase,
            getCampaignListUseCase,
            getLiveScheduleListUseCase
        )
    }
}
