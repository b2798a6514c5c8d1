/*
 * Forwards a SearchRequest to the repository and exposes the paged timeline results as LiveData of
 * SearchTimelineData. No mapping is applied here, and because execute does not suspend, it can be
 * called directly from code that is not in a coroutine.
 */
package com.melnevex.garvato.flow.search.domain

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.melnevex.garvato.flow.search.base.UseCaseNoSuspend
import com.melnevex.garvato.flow.search.data.model.request.SearchRequest
import com.melnevex.garvato.flow.search.data.model.response.SearchTimelineData
import com.melnevex.garvato.flow.search.data.service.repository.SearchRepository

class GetSearchTimelinePagingSourceUseCase(repos: SearchRepository): UseCaseNoSuspend<SearchRequest, LiveData<PagingData<SearchTimelineData>>> {

    private val searchRepository = repos

    override fun execute(params: SearchRequest): LiveData<PagingData<SearchTimelineData>> {
        return searchRepository.getSearchTimeline(params)
    }
}
