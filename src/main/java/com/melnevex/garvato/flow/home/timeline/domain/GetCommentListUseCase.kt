/*
 * Provides a post's comments as a Flow of PagingData, built from a CommentRequest, for paged
 * display.
 */
package com.melnevex.garvato.flow.home.timeline.domain

import androidx.paging.PagingData
import com.melnevex.garvato.flow.home.model.Comment
import com.melnevex.garvato.models.request.CommentRequest
import kotlinx.coroutines.flow.Flow

interface GetCommentListUseCase {
    suspend fun execute(request: CommentRequest): Flow<PagingData<Comment>>
}
