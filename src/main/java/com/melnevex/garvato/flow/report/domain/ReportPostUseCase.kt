/*
 * Suspend contract for reporting a post by id, returning PostActionResultData rather than a
 * Result.
 */
package com.melnevex.garvato.flow.report.domain

import com.melnevex.garvato.models.data.PostActionResultData
import com.melnevex.garvato.models.request.ReportPostRequest

interface ReportPostUseCase {
    suspend fun execute(postId: String, reports: ReportPostRequest): PostActionResultData
}
