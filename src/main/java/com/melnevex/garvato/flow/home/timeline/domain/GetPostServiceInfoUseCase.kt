/*
 * Contract that returns a flow of service info tied to a post id.
 */
package com.melnevex.garvato.flow.home.timeline.domain

import com.melnevex.garvato.models.data.PostServiceInfoResultData
import kotlinx.coroutines.flow.Flow

interface GetPostServiceInfoUseCase {
    suspend fun execute(serviceId: Int, postId: String): Flow<PostServiceInfoResultData>
}
