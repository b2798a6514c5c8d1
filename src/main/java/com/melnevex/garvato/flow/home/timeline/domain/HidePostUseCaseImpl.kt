/*
 * Hides a post through the repository and pairs its result with the same postId, so the caller can
 * match it to the post.
 */
package com.melnevex.garvato.flow.home.timeline.domain

import com.melnevex.garvato.flow.home.timeline.repository.TimelineRepository
import com.melnevex.garvato.models.data.PostActionResultData

class HidePostUseCaseImpl(private val repos: TimelineRepository) : HidePostUseCase {
    override suspend fun execute(postId: String): PostActionResultData {
        return PostActionResultData(postId, repos.hidePost(postId))
    }
}
