/*
 * Sends a point action for the given integer through the repository and returns the raw OkHttp
 * Response.
 */
package com.melnevex.garvato.flow.live.domain

import com.melnevex.garvato.flow.live.data.service.repository.LiveRepository
import com.melnevex.garvato.flow.search.base.UseCase
import okhttp3.Response

class LiveSendPointUseCase(
    private val repos: LiveRepository
) : UseCase<Int, Response> {
    override suspend fun execute(params: Int): Response {
        // If the repository returns null, the !! throws NullPointerException.
        return repos.liveSendPoint(params)!!
    }
}
