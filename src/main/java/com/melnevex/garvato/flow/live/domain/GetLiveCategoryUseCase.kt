/*
 * Loads live categories for the Boolean flag passed through to the repository and maps them to
 * LiveCategoryData, with a null response becoming an empty list.
 */
package com.melnevex.garvato.flow.live.domain

import com.melnevex.garvato.flow.live.data.model.response.LiveCategoryData
import com.melnevex.garvato.flow.live.data.service.repository.LiveRepository
import com.melnevex.garvato.flow.search.base.UseCase

class GetLiveCategoryUseCase(repos: LiveRepository) : UseCase<Boolean, List<LiveCategoryData>> {

    private val repository = repos

    override suspend fun execute(params: Boolean): List<LiveCategoryData> {
        // A null id or default becomes 0 and a null title becomes an empty string, while color is
        // passed through unchanged.
        return repository.getLiveCategory(params).orEmpty().map {
            LiveCategoryData(
                it.id ?: 0,
                it.title ?: "",
                it.default ?: 0,
                it.color
            )
        }
    }

}
