/*
 * Asks the repository for one category's lives and turns a null result into an empty list, so
 * callers always get a list.
 */
package com.melnevex.garvato.flow.live.domain

import com.melnevex.garvato.flow.live.data.model.request.AllLivesRequest
import com.melnevex.garvato.flow.live.data.service.repository.LiveRepository
import com.melnevex.garvato.flow.live.model.LiveModel

class GetAllLiveJoinUseCaseImpl(private val repository: LiveRepository) : GetAllLiveJoinUseCase {
    override suspend fun execute(request: AllLivesRequest): List<LiveModel> =
        repository.getAllLivesByCategoryId(request).orEmpty()
}
