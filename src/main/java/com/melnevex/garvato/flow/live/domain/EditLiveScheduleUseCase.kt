/*
 * Hands the edit request straight to the repository and returns its OkHttp Response as is. Any
 * handling of the response status is left to the caller.
 */
package com.melnevex.garvato.flow.live.domain

import com.melnevex.garvato.flow.live.data.model.request.EditLiveScheduleRequest
import com.melnevex.garvato.flow.live.data.service.repository.LiveRepository
import com.melnevex.garvato.flow.search.base.UseCase
import okhttp3.Response

class EditLiveScheduleUseCase(private val repos: LiveRepository) :
    UseCase<EditLiveScheduleRequest, Response> {
    override suspend fun execute(params: EditLiveScheduleRequest): Response {
        return repos.editLiveSchedule(params)
    }
}
