/*
 * Returns the repository's paged comment flow for the request without change. The same
 * CommentRequest instance is handed on, not a copy, so page numbers written into it during loading
 * are visible to the caller's object.
 */
package com.melnevex.garvato.flow.home.timeline.domain

import androidx.paging.PagingData
import com.melnevex.garvato.flow.home.model.Comment
import com.melnevex.garvato.flow.home.timeline.repository.TimelineRepository
import com.melnevex.garvato.models.request.CommentRequest
import kotlinx.coroutines.flow.Flow

class GetCommentListUseCaseImpl(private val timelineRepository: TimelineRepository):
    GetCommentListUseCase {

    override suspend fun execute(request: CommentRequest): Flow<PagingData<Comment>> {
        return timelineRepository.getComments(request)
    }
}
