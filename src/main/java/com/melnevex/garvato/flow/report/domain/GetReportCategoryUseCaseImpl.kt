/*
 * Loads report categories by passing the call straight to ReportRepository and returning its
 * Result unchanged, with no caching or mapping here.
 */
package com.melnevex.garvato.flow.report.domain

import com.melnevex.garvato.flow.report.repository.ReportRepository
import com.melnevex.garvato.flow.userprofile.model.ReportCategoryModel
import com.melnevex.garvato.utils.Result

class GetReportCategoryUseCaseImpl(private val reportRepository: ReportRepository) : GetReportCategoryUseCase {
    override suspend fun execute(): Result<List<ReportCategoryModel>> {
        return reportRepository.getCategoryReport()
    }
}
