/*
 * Reports a comment by reporting its author's user id through UserRepository.reportUser with the
 * same request.
 */
package com.melnevex.garvato.flow.report.domain

import com.melnevex.garvato.flow.common.repository.user.UserRepository
import com.melnevex.garvato.flow.home.model.Comment
import com.melnevex.garvato.models.request.ReportRequest
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultSuccess

class ReportCommentUseCaseImpl(
    private val userRepo: UserRepository
) : ReportCommentUseCase {
    override suspend fun execute(comment: Comment, reports: ReportRequest): Result<Unit> {
        // When the comment has no user, or that user has no id, nothing is sent and ResultSuccess
        // is returned, so callers see success in both cases.
        comment.user?.userId?.let { userId ->
            return userRepo.reportUser(userId, reports)
        } ?: return ResultSuccess(Unit)
    }
}
