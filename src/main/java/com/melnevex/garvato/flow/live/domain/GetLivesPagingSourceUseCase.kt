/*
 * Exposes paged live listings as a Flow of PagingData by passing the request and a
 * GetAllLiveUseCase to the repository's getLivePaging.
 */
package com.melnevex.garvato.flow.live.domain

import androidx.paging.PagingData
import com.melnevex.garvato.flow.live.data.model.request.AllLivesRequest
import com.melnevex.garvato.flow.live.data.service.repository.LiveRepository
import com.melnevex.garvato.flow.live.model.LiveUiData
import com.melnevex.garvato.flow.search.base.UseCaseNoSuspend
import kotlinx.coroutines.flow.Flow

class GetLivesPagingSourceUseCase(
    private val repos: LiveRepository,
    private val getAllLiveUseCase: GetAllLiveUseCase
) : UseCaseNoSuspend<AllLivesRequest, Flow<PagingData<LiveUiData>>> {
    override fun execute(params: AllLivesRequest): Flow<PagingData<LiveUiData>> {
        // Page size, keys and loading rules are all decided inside getLivePaging, not here.
        return repos.getLivePaging(params, getAllLiveUseCase)
    }
}
