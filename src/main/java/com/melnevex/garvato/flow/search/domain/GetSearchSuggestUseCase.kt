/*
 * Loads search suggestions for a keyword and maps each repository entry to a SearchSuggestData
 * with its id, title and type.
 */
package com.melnevex.garvato.flow.search.domain

import com.melnevex.garvato.flow.search.base.UseCase
import com.melnevex.garvato.flow.search.data.model.request.SearchSuggestRequest
import com.melnevex.garvato.flow.search.data.model.response.SearchSuggestData
import com.melnevex.garvato.flow.search.data.service.repository.SearchRepository

class GetSearchSuggestUseCase(repos: SearchRepository): UseCase<SearchSuggestRequest, List<SearchSuggestData>>  {

    private val searchRepository = repos

    override suspend fun execute(params: SearchSuggestRequest): List<SearchSuggestData> {
        val list = searchRepository.getSearchSuggest(params)
        // Callers therefore always receive at least one item. When the repository returns nothing,
        // the fallback below has a null id and a null type, so consumers must treat both as
        // possibly absent. For example, the keyword "abc" with no matches gives one entry titled
        // "abc".
        return if(list.isNotEmpty()) {
            list.map {
                SearchSuggestData(
                    it.id,
                    it.title,
                    it.type
                )
            }
        } else {
            // No suggestions: offer the typed keyword itself
            val defaultData = arrayListOf(SearchSuggestData(
                null,
                params.keyword,
                null
            ))
            defaultData
        }
    }
}
