/*
 * Forwards page and length unchanged to the repository's schedule query and returns its possibly
 * null Result. It adds no paging or error handling of its own.
 */
package com.melnevex.garvato.flow.live.domain

import com.melnevex.garvato.flow.live.data.service.repository.LiveRepository
import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import com.melnevex.garvato.utils.Result

class FetchMyLiveScheduleUseCaseImpl(private val repos: LiveRepository) :
    FetchMyLiveScheduleUseCase {
    override suspend fun execute(page: Int, length: Int): Result<List<LiveScheduleModel>>? {
        return repos.getMyLiveSchedule(
            page = page,
            length = length,
        )
    }
}
