/*
 * Retrofit interface that fetches the list of report categories with one suspend GET to
 * /user/report.
 */
package com.melnevex.garvato.api.report

import com.melnevex.garvato.flow.userprofile.model.ReportCategoryModel
import retrofit2.Response
import retrofit2.http.GET

interface ReportService {

    @GET("/user/report")
    suspend fun getReportCategory(): Response<List<ReportCategoryModel>>
}
