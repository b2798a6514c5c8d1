/*
 * Fetches the live schedules matching the request and returns them without mapping; a null
 * response becomes an empty list, so callers never receive null.
 */
package com.melnevex.garvato.flow.live.domain

import com.melnevex.garvato.flow.live.data.model.request.LiveScheduleRequest
import com.melnevex.garvato.flow.live.data.service.repository.LiveRepository
import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import com.melnevex.garvato.flow.search.base.UseCase

class GetLiveScheduleListUseCase(repos: LiveRepository) : UseCase<LiveScheduleRequest, List<LiveScheduleModel>> {

    private val repository = repos

    override suspend fun execute(params: LiveScheduleRequest): List<LiveScheduleModel> {
        return repository.getAllLiveSchedule(params).orEmpty()
    }

}
