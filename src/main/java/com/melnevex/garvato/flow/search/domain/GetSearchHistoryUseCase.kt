/*
 * Loads the user's search history and maps each reply entry to a SearchHistoryData that carries
 * only its keyword.
 */
package com.melnevex.garvato.flow.search.domain

import com.melnevex.garvato.flow.search.base.UseCase
import com.melnevex.garvato.flow.search.data.model.request.SearchHistoryRequest
import com.melnevex.garvato.flow.search.data.model.response.SearchHistoryData
import com.melnevex.garvato.flow.search.data.service.repository.SearchRepository

class GetSearchHistoryUseCase(private val repos: SearchRepository) :
    UseCase<SearchHistoryRequest, List<SearchHistoryData>> {

    override suspend fun execute(params: SearchHistoryRequest): List<SearchHistoryData> {
        return repos.getSearchHistory(params).map {
            // A null keyword becomes empty text instead of dropping the entry, so output order and
            // count match the reply.
            SearchHistoryData(it.keyword.orEmpty())
        }
    }
}
