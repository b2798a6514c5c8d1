package com.melnevex.garvato.flow.live.domain

import com.melnevex.garvato.flow.live.data.model.request.AllLivesRequest
import com.melnevex.garvato.flow.live.model.LiveModel

/**
 * Lists the lives a viewer can join in one category; liveModule binds it to GetAllLiveJoinUseCaseImpl.
 */
interface GetAllLiveJoinUseCase {
    suspend fun execute(request: AllLivesRequest): List<LiveModel>
}
