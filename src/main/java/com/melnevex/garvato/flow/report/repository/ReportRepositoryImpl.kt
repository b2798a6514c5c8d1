/*
 * Fetches report categories from ReportService and turns the service response into a Result with
 * convertToResult, with no other mapping.
 */
package com.melnevex.garvato.flow.report.repository

import com.melnevex.garvato.api.report.ReportService
import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.userprofile.model.ReportCategoryModel
import com.melnevex.garvato.utils.Result

class ReportRepositoryImpl(private val reportService: ReportService) : ReportRepository {
    override suspend fun getCategoryReport(): Result<List<ReportCategoryModel>> {
        return reportService.getReportCategory().convertToResult()
    }
}
