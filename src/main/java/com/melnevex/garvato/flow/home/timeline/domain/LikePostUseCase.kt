/*
 * Contract for liking a post, with a FeedModel wrapped in Result.
 */
package com.melnevex.garvato.flow.home.timeline.domain

import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.utils.Result

interface LikePostUseCase {
    suspend fun execute(postId: String): Result<FeedModel>
}
