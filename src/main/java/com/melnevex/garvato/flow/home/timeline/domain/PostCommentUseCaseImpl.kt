/*
 * Posts a comment by passing postId and text to TimelineRepository.postComment; no check on the
 * text happens here, and the Result is returned unchanged.
 */
package com.melnevex.garvato.flow.home.timeline.domain

import com.melnevex.garvato.flow.home.model.Comment
import com.melnevex.garvato.flow.home.timeline.repository.TimelineRepository
import com.melnevex.garvato.utils.Result

class PostCommentUseCaseImpl(private val timelineRepository: TimelineRepository) : PostCommentUseCase {
    override suspend fun execute(postId: String, text: String): Result<Comment> {
        return timelineRepository.postComment(postId, text)
    }
}
