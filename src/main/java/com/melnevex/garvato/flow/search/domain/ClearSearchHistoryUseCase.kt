/*
 * Forwards a history request unchanged to SearchRepository.clearSearchHistory and returns its
 * Response. It adds no logic, so null handling stays in the repository.
 */
package com.melnevex.garvato.flow.search.domain

import com.melnevex.garvato.flow.search.base.UseCase
import com.melnevex.garvato.flow.search.data.model.request.SearchHistoryRequest
import com.melnevex.garvato.flow.search.data.service.repository.SearchRepository
import okhttp3.Response

class ClearSearchHistoryUseCase(
    private val repos: SearchRepository
) : UseCase<SearchHistoryRequest, Response> {
    override suspend fun execute(params: SearchHistoryRequest): Response {
        return repos.clearSearchHistory(params)
    }
}
