/*
 * Posts a broadcast request through the repository and returns the resulting LiveModel, turning
 * the repository's nullable result into a non-null one.
 */
package com.melnevex.garvato.flow.live.domain

import com.melnevex.garvato.flow.live.data.model.request.PostBroadcastRequest
import com.melnevex.garvato.flow.live.data.service.repository.LiveRepository
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.search.base.UseCase

class PostBroadcastUseCase(
    private val repos: LiveRepository
) : UseCase<PostBroadcastRequest, LiveModel> {
    override suspend fun execute(params: PostBroadcastRequest): LiveModel {
        // A null result throws NullPointerException instead of being returned.
        return repos.postBroadcast(params)!!
    }
}
