/*
 * Builds the search tab menu. It starts with a fixed entry that has id 0, the ALL type and active
 * set to true, then appends each server menu whose isActive is exactly true, in reply order.
 */
package com.melnevex.garvato.flow.search.domain

import com.melnevex.garvato.flow.search.base.UseCaseWithNoParams
import com.melnevex.garvato.flow.search.data.model.SearchType
import com.melnevex.garvato.flow.search.data.model.response.SearchMenuResultData
import com.melnevex.garvato.flow.search.data.service.repository.SearchRepository

class GetSearchMenuResultUseCase(
    private val repos: SearchRepository
) : UseCaseWithNoParams<List<SearchMenuResultData>> {
    override suspend fun execute(): List<SearchMenuResultData> {
        return arrayListOf(
            SearchMenuResultData(0, SearchType.ALL.type, true)
        ).also { menus ->
            // Only active menus follow the fixed "all" entry
            repos.getSearchMenuResult().forEach {
                // false and null both fail this check; for example, replies A true, B false and C
                // null give ALL followed by A.
                if (it.isActive == true) {
                    menus.add(SearchMenuResultData(it.id ?: 0, it.name.orEmpty(), it.isActive!!))
                }
            }
        }
    }
}
