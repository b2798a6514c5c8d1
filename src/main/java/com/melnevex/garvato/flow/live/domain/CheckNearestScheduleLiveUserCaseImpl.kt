/*
 * Finds the first schedule whose start time lies in a window around now, checking only the first
 * fetched page. A null or non-success result, a null list, missing start dates or no match all
 * yield null.
 */
package com.melnevex.garvato.flow.live.domain

import android.text.format.DateUtils
import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import com.melnevex.garvato.utils.ResultSuccess

class CheckNearestScheduleLiveUserCaseImpl constructor(
    private val fetchMyLiveScheduleUseCase: FetchMyLiveScheduleUseCase
) : CheckNearestScheduleLiveUseCase {

    override suspend fun execute(): LiveScheduleModel? {
        // Only page 0 with 20 entries is checked, so a matching schedule beyond the first 20 is
        // never found.
        val result = fetchMyLiveScheduleUseCase.execute(
            page = 0,
            length = 20
        )
        if (result is ResultSuccess) {
            val liveScheduleModels = result.item
            if (liveScheduleModels != null) {
                val currentTimeInMillis: Long = System.currentTimeMillis()
                liveScheduleModels.forEach { scheduleModel ->
                    val scheduleStartDate = scheduleModel.startDate?.time
                    if (scheduleStartDate != null) {
                        // A schedule is near from 30 minutes before until 15 minutes after its start
                        val openWindow = scheduleStartDate - (30 * DateUtils.MINUTE_IN_MILLIS)
                        val closeWindow = scheduleStartDate + (15 * DateUtils.MINUTE_IN_MILLIS)
                        // Both bounds are exclusive, and the first match in list order wins.
                        // Example: a 10:00 start matches from just after 9:30 until just before
                        // 10:15.
                        if (currentTimeInMillis < closeWindow && currentTimeInMillis > openWindow) {
                            return scheduleModel
                        }
                    }
                }
            }
        }
        return null
    }
}
