/*
 * Contract for fetching one page of schedules; the returned Result may itself be null.
 */
package com.melnevex.garvato.flow.live.domain

import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import com.melnevex.garvato.utils.Result

interface FetchMyLiveScheduleUseCase {
    suspend fun execute(page: Int, length: Int): Result<List<LiveScheduleModel>>?
}
