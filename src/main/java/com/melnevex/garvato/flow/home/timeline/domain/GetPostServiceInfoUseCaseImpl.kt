/*
 * Fetches service info for a post as a cold flow with a single value, so the repository call runs
 * only when the flow is collected, not when execute returns.
 */
package com.melnevex.garvato.flow.home.timeline.domain

import com.melnevex.garvato.flow.home.timeline.repository.TimelineRepository
import com.melnevex.garvato.models.data.PostServiceInfoResultData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPostServiceInfoUseCaseImpl(val repos: TimelineRepository) : GetPostServiceInfoUseCase {
    override suspend fun execute(serviceId: Int, postId: String): Flow<PostServiceInfoResultData> {
        return flow {
            // Pairing postId with the result lets collectors tell which post the service info
            // belongs to.
            emit(PostServiceInfoResultData(postId, repos.getServiceInfo(serviceId)))
        }
    }
}
