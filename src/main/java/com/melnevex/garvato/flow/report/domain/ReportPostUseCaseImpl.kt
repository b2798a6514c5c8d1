/*
 * Reports a post through TimelineRepository.reportPost and returns its outcome in a
 * PostActionResultData.
 */
package com.melnevex.garvato.flow.report.domain

import com.melnevex.garvato.flow.home.timeline.repository.TimelineRepository
import com.melnevex.garvato.models.data.PostActionResultData
import com.melnevex.garvato.models.request.ReportPostRequest

class ReportPostUseCaseImpl(private val repos: TimelineRepository) : ReportPostUseCase {
    override suspend fun execute(postId: String, reports: ReportPostRequest): PostActionResultData {
        val result = repos.reportPost(postId, reports)
        // The post id is kept next to the result so that a caller can tell which post the outcome
        // belongs to.
        return PostActionResultData(postId = postId, result = result)
    }
}
