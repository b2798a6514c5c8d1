/*
 * Contract for finding a live schedule close to the current time, or null.
 */
package com.melnevex.garvato.flow.live.domain

import com.melnevex.garvato.flow.live.model.LiveScheduleModel

interface CheckNearestScheduleLiveUseCase {
    suspend fun execute(): LiveScheduleModel?
}
