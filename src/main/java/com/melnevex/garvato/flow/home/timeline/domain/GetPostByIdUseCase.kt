/*
 * Contract for loading a single feed post by id, wrapped in Result.
 */
package com.melnevex.garvato.flow.home.timeline.domain

import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.utils.Result

interface GetPostByIdUseCase {
    suspend fun execute(postId: String): Result<FeedModel>
}
