/*
 * Asks the timeline repository to show a post and returns the repository's result paired with that
 * same post id.
 */
package com.melnevex.garvato.flow.home.timeline.domain

import com.melnevex.garvato.flow.home.timeline.repository.TimelineRepository
import com.melnevex.garvato.models.data.PostActionResultData

class ShowPostUseCaseImpl(private val repos: TimelineRepository) : ShowPostUseCase {
    override suspend fun execute(postId: String): PostActionResultData {
        return PostActionResultData(postId, repos.showPost(postId))
    }

}
