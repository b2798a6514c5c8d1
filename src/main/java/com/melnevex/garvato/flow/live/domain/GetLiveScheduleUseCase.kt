/*
 * Fetches one live schedule by the given Int id; a null response makes the !! throw a
 * NullPointerException instead of returning null.
 */
package com.melnevex.garvato.flow.live.domain

import com.melnevex.garvato.flow.live.data.service.repository.LiveRepository
import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import com.melnevex.garvato.flow.search.base.UseCase

class GetLiveScheduleUseCase(repos: LiveRepository) : UseCase<Int, LiveScheduleModel> {

    private val repository = repos

    override suspend fun execute(params: Int): LiveScheduleModel {
        return repository.getLiveSchedule(params)!!
    }

}
