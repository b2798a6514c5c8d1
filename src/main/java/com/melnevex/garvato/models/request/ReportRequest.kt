/*
 * Carries the same report fields as ReportPostRequest, but without explicit Gson key annotations.
 */
package com.melnevex.garvato.models.request

data class ReportRequest(
    val comment: String? = null,
    val imageUrl: String? = null,
    val type: Int = 0
)
