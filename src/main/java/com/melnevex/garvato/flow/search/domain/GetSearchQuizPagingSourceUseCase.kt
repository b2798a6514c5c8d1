/*
 * Passes a SearchRequest unchanged to the repository and returns its paged quiz results as
 * LiveData, with no mapping or filtering. Because execute does not suspend, it can be called
 * outside a coroutine.
 */
package com.melnevex.garvato.flow.search.domain

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.melnevex.garvato.flow.search.base.UseCaseNoSuspend
import com.melnevex.garvato.flow.search.data.model.request.SearchRequest
import com.melnevex.garvato.flow.search.data.model.response.SearchQuizData
import com.melnevex.garvato.flow.search.data.service.repository.SearchRepository

class GetSearchQuizPagingSourceUseCase(repos: SearchRepository): UseCaseNoSuspend<SearchRequest, LiveData<PagingData<SearchQuizData>>> {

    private val searchRepository = repos

    override fun execute(params: SearchRequest): LiveData<PagingData<SearchQuizData>> {
        return searchRepository.getSearchQuiz(params)
    }
}
