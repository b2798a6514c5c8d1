/*
 * Suspend contract that loads the report categories, wrapped in a Result.
 */
package com.melnevex.garvato.flow.report.domain

import com.melnevex.garvato.flow.userprofile.model.ReportCategoryModel
import com.melnevex.garvato.utils.Result

interface GetReportCategoryUseCase {
    suspend fun execute(): Result<List<ReportCategoryModel>>
}
