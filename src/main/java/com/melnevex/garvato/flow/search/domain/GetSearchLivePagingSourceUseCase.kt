/*
 * A non-suspending use case that returns the repository's live paging LiveData unchanged. Each
 * execute builds a new Pager with 20-item pages for the request's user id and keyword.
 */
package com.melnevex.garvato.flow.search.domain

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.melnevex.garvato.flow.live.model.LiveUiData
import com.melnevex.garvato.flow.search.base.UseCaseNoSuspend
import com.melnevex.garvato.flow.search.data.model.request.SearchRequest
import com.melnevex.garvato.flow.search.data.service.repository.SearchRepository

class GetSearchLivePagingSourceUseCase(
    private val repos: SearchRepository
) : UseCaseNoSuspend<SearchRequest, LiveData<PagingData<LiveUiData>>> {
    override fun execute(params: SearchRequest): LiveData<PagingData<LiveUiData>> {
        return repos.getSearchLive(params)
    }

}
