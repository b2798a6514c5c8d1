/*
 * Data-source contract for fetching report categories as a Result-wrapped list.
 */
package com.melnevex.garvato.flow.report.repository

import com.melnevex.garvato.flow.userprofile.model.ReportCategoryModel
import com.melnevex.garvato.utils.Result

interface ReportRepository {
    suspend fun getCategoryReport(): Result<List<ReportCategoryModel>>
}
