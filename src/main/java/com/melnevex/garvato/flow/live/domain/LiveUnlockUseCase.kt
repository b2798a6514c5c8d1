/*
 * Unlocks a live with a LiveUnlockRequest by delegating to the repository and returning its
 * result.
 */
package com.melnevex.garvato.flow.live.domain

import com.melnevex.garvato.flow.live.data.model.request.LiveUnlockRequest
import com.melnevex.garvato.flow.live.data.service.repository.LiveRepository
import com.melnevex.garvato.flow.search.base.UseCase
import okhttp3.Response

class LiveUnlockUseCase(
    private val repos: LiveRepository
) : UseCase<LiveUnlockRequest, Response> {

    /**
     * The return type is inferred from unlockLive with no null check. It must therefore already
     * match the Response named in the UseCase type arguments.
     */
    override suspend fun execute(params: LiveUnlockRequest) =
        repos.unlockLive(params)
}
