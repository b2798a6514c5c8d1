/*
 * Suspend contract for reporting a user by numeric id, returning a payload-free Result.
 */
package com.melnevex.garvato.flow.report.domain

import com.melnevex.garvato.models.request.ReportRequest
import com.melnevex.garvato.utils.Result

interface ReportUserUseCase {
    suspend fun execute(userId: Int, reports: ReportRequest): Result<Unit>
}
