/*
 * Fetches popular search entries from the repository and reduces each one to a SearchPopularData
 * that carries only its key.
 */
package com.melnevex.garvato.flow.search.domain

import com.melnevex.garvato.flow.search.base.UseCaseWithNoParams
import com.melnevex.garvato.flow.search.data.model.response.SearchPopularData
import com.melnevex.garvato.flow.search.data.service.repository.SearchRepository

class GetSearchPopularUseCase(repos: SearchRepository): UseCaseWithNoParams<List<SearchPopularData>> {

    private val searchRepository = repos

    override suspend fun execute(): List<SearchPopularData> {
        // A null key becomes an empty string instead of being dropped, so the output has exactly
        // as many entries as the repository list.
        return searchRepository.getSearchPopular().map { SearchPopularData(it.key ?: "") }
    }
}
