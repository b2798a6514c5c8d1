/*
 * Deletes a comment by passing its id straight to the timeline repository and returning the
 * repository's Result unchanged.
 */
package com.melnevex.garvato.flow.home.timeline.domain

import com.melnevex.garvato.flow.home.timeline.repository.TimelineRepository
import com.melnevex.garvato.utils.Result

class DeleteCommentUseCaseImpl constructor(private val timelineRepository: TimelineRepository):
    DeleteCommentUseCase {

    override suspend fun execute(commentId: Int): Result<Unit> {
        return timelineRepository.deleteComment(commentId)
    }
}
