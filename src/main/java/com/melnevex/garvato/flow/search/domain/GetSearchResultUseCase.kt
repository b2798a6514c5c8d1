/*
 * Converts each raw result group from the repository into a SearchResultData that holds the
 * group's type, its action URL and a flat list of its item sources.
 */
package com.melnevex.garvato.flow.search.domain

import com.melnevex.garvato.flow.search.base.UseCase
import com.melnevex.garvato.flow.search.data.model.request.SearchRequest
import com.melnevex.garvato.flow.search.data.model.response.SearchResultData
import com.melnevex.garvato.flow.search.data.service.repository.SearchRepository

class GetSearchResultUseCase(repos: SearchRepository): UseCase<SearchRequest, List<SearchResultData>> {

    private val searchRepository = repos

    override suspend fun execute(params: SearchRequest): List<SearchResultData> {
        return searchRepository.getSearchResult(params).map { data ->
            val dataSource = arrayListOf<Any?>()
            data.items?.forEach {
                it?.source?.let { it1 -> dataSource.add(it1) }
            }
            SearchResultData(
                data.type,
                data.actionUrl,
                dataSource
            )
        }
    }
}
