/*
 * Takes a post id and returns a Result wrapping the updated FeedModel.
 */
package com.melnevex.garvato.flow.home.timeline.domain

import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.utils.Result

interface DislikePostUseCase {
    suspend fun execute(postId: String): Result<FeedModel>
}
