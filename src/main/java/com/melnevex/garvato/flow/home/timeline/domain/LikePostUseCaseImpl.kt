/*
 * Likes a post by sending a generic react request with the LIKE action and passing the
 * repository's Result back unchanged.
 */
package com.melnevex.garvato.flow.home.timeline.domain

import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.home.timeline.repository.TimelineRepository
import com.melnevex.garvato.models.request.RectPostActionEnum
import com.melnevex.garvato.utils.Result

class LikePostUseCaseImpl(private val repos: TimelineRepository) : LikePostUseCase {
    override suspend fun execute(postId: String): Result<FeedModel> {
        // Only the enum's value is sent, so the repository receives the raw action code, not the
        // enum.
        return repos.reactPost(postId, RectPostActionEnum.LIKE.value)
    }
}
