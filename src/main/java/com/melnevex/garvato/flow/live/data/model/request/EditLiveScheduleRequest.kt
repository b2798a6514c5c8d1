/*
 * Names a scheduled live by id, with nullable title, start date, category and cover.
 */
package com.melnevex.garvato.flow.live.data.model.request

data class EditLiveScheduleRequest(
    val scheduleLiveId: Int,
    val title: String?,
    val startDate: String?,
    val categoryId: Int?,
    val liveCover : String?
)
