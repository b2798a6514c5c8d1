/*
 * Fetches live info for a post as a cold flow with a single value, so the repository call runs
 * only when the flow is collected.
 */
package com.melnevex.garvato.flow.home.timeline.domain

import com.melnevex.garvato.flow.home.timeline.repository.TimelineRepository
import com.melnevex.garvato.models.data.PostLiveInfoResultData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPostLiveInfoUseCaseImpl(private val repos: TimelineRepository) : GetPostLiveInfoUseCase {
    override suspend fun execute(liveId: Int, postId: String): Flow<PostLiveInfoResultData> {
        return flow {
            // Pairing postId with the result lets collectors tell which post the live info belongs
            // to.
            emit(PostLiveInfoResultData(postId, repos.getLiveInfo(liveId)))
        }
    }
}
