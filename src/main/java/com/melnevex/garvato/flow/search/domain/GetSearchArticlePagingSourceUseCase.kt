/*
 * A non-suspending use case that returns the repository's article paging LiveData as is. Each
 * execute builds a new Pager, so each call starts a separate stream with its own network loads.
 */
package com.melnevex.garvato.flow.search.domain

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.melnevex.garvato.flow.search.base.UseCaseNoSuspend
import com.melnevex.garvato.flow.search.data.model.request.SearchRequest
import com.melnevex.garvato.flow.search.data.model.response.SearchArticleData
import com.melnevex.garvato.flow.search.data.service.repository.SearchRepository

class GetSearchArticlePagingSourceUseCase(
    private val repos: SearchRepository
) : UseCaseNoSuspend<SearchRequest, LiveData<PagingData<SearchArticleData>>> {
    override fun execute(params: SearchRequest): LiveData<PagingData<SearchArticleData>> {
        return repos.getSearchArticle(params)
    }

}
