/*
 * Combines the request user's search history and the popular entries into one SearchLandingData.
 */
package com.melnevex.garvato.flow.search.domain

import com.melnevex.garvato.flow.search.base.UseCase
import com.melnevex.garvato.flow.search.data.model.request.SearchHistoryRequest

class GetSearchLandingUseCase(
    private val getSearchHistoryUseCase: GetSearchHistoryUseCase,
    private val getSearchPopularUseCase: GetSearchPopularUseCase
) : UseCase<SearchHistoryRequest, SearchLandingData> {
    override suspend fun execute(params: SearchHistoryRequest): SearchLandingData {
        // The two calls run one after another in this coroutine, history first; if either throws,
        // no partial landing data is returned.
        return SearchLandingData(
            searchHistoryData = getSearchHistoryUseCase.execute(params),
            searchPopularData = getSearchPopularUseCase.execute()
        )
    }
}
