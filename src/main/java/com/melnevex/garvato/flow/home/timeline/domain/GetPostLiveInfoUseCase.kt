/*
 * Contract that returns a flow of live info tied to a post id.
 */
package com.melnevex.garvato.flow.home.timeline.domain

import com.melnevex.garvato.models.data.PostLiveInfoResultData
import kotlinx.coroutines.flow.Flow

interface GetPostLiveInfoUseCase {
    suspend fun execute(liveId: Int, postId: String): Flow<PostLiveInfoResultData>
}
