/*
 * Forwards a SearchRequest to the repository and returns its paged teller results as LiveData of
 * ShortUserModel, unchanged. The use case adds no mapping or filtering, and execute does not
 * suspend.
 */
package com.melnevex.garvato.flow.search.domain

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.melnevex.garvato.flow.search.base.UseCaseNoSuspend
import com.melnevex.garvato.flow.search.data.model.request.SearchRequest
import com.melnevex.garvato.flow.search.data.service.repository.SearchRepository
import com.melnevex.garvato.services.model.ShortUserModel

class GetSearchTellerPagingSourceUseCase(repos: SearchRepository): UseCaseNoSuspend<SearchRequest, LiveData<PagingData<ShortUserModel>>> {

    private val searchRepository = repos

    override fun execute(params: SearchRequest): LiveData<PagingData<ShortUserModel>> {
        return searchRepository.getSearchTeller(params)
    }
}
