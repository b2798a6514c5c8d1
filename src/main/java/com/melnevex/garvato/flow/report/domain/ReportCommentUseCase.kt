/*
 * Suspend contract for reporting a comment with a ReportRequest, returning a Result with no
 * payload.
 */
package com.melnevex.garvato.flow.report.domain

import com.melnevex.garvato.flow.home.model.Comment
import com.melnevex.garvato.models.request.ReportRequest
import com.melnevex.garvato.utils.Result

interface ReportCommentUseCase {
    suspend fun execute(comment: Comment, reports: ReportRequest): Result<Unit>
}
