/*
 * Deletes a post through the repository and pairs the outcome with the post id. Callers can then
 * match the result to its post, whether the deletion succeeded or failed.
 */
package com.melnevex.garvato.flow.home.timeline.domain

import com.melnevex.garvato.flow.home.timeline.repository.TimelineRepository
import com.melnevex.garvato.models.data.PostActionResultData

class DeletePostUseCaseImpl constructor(private val repos: TimelineRepository) : DeletePostUseCase {

    override suspend fun execute(postId: String): PostActionResultData {
        val result = repos.deletePost(postId)
        return PostActionResultData(
            postId = postId,
            result = result
        )
    }
}
