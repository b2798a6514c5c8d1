/*
 * Hands a SearchRequest to the repository and returns its paged service results, already typed as
 * GarvatoServiceDisplayModel, as LiveData with nothing mapped in between. Because execute does not
 * suspend, it can run outside a coroutine.
 */
package com.melnevex.garvato.flow.search.domain

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.melnevex.garvato.flow.horobox.model.qa.GarvatoServiceDisplayModel
import com.melnevex.garvato.flow.search.base.UseCaseNoSuspend
import com.melnevex.garvato.flow.search.data.model.request.SearchRequest
import com.melnevex.garvato.flow.search.data.service.repository.SearchRepository

class GetSearchServicePagingSourceUseCase(repos: SearchRepository): UseCaseNoSuspend<SearchRequest, LiveData<PagingData<GarvatoServiceDisplayModel>>> {

    private val searchRepository = repos

    override fun execute(params: SearchRequest): LiveData<PagingData<GarvatoServiceDisplayModel>> {
        return searchRepository.getSearchService(params)
    }
}
