/*
 * Passes the Int parameter to the repository's schedule delete call and returns its OkHttp
 * Response unchanged; no status check happens here.
 */
package com.melnevex.garvato.flow.live.domain

import com.melnevex.garvato.flow.live.data.service.repository.LiveRepository
import com.melnevex.garvato.flow.search.base.UseCase
import okhttp3.Response

class DeleteLiveScheduleUseCase(private val repos: LiveRepository) : UseCase<Int, Response> {
    override suspend fun execute(params: Int): Response {
        return repos.deleteScheduleLive(params)
    }
}
