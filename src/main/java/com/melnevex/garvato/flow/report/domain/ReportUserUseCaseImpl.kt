/*
 * Reports a user by calling UserService.reportUser directly, with no repository in between, and
 * turns the service response into a Result with convertToResult.
 */
package com.melnevex.garvato.flow.report.domain

import com.melnevex.garvato.api.user.UserService
import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.models.request.ReportRequest
import com.melnevex.garvato.utils.Result

class ReportUserUseCaseImpl(private val userService: UserService) : ReportUserUseCase {
    override suspend fun execute(userId: Int, reports: ReportRequest): Result<Unit> {
        return userService.reportUser(userId, reports).convertToResult()
    }
}
