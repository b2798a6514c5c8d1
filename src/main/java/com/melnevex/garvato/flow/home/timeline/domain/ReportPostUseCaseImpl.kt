/*
 * Forwards a post report to the timeline repository and wraps the repository's answer, together
 * with the post id, into a PostActionResultData.
 */
package com.melnevex.garvato.flow.home.timeline.domain

import com.melnevex.garvato.flow.home.timeline.repository.TimelineRepository
import com.melnevex.garvato.models.data.PostActionResultData
import com.melnevex.garvato.models.request.ReportPostRequest

class ReportPostUseCaseImpl(
        private val repos: TimelineRepository) : ReportPostUseCase {
    override suspend fun execute(postId: String, request: ReportPostRequest): PostActionResultData {
        val result = repos.reportPost(postId, request)
        return PostActionResultData(postId, result)
    }
}
