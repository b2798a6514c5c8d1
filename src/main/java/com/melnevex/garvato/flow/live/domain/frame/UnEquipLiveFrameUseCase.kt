/*
 * Contract for unequipping a live frame by its id, with the outcome as Result<Unit>.
 */
package com.melnevex.garvato.flow.live.domain.frame

import com.melnevex.garvato.utils.Result

interface UnEquipLiveFrameUseCase {
    suspend fun execute(
        liveFrameId: Int
    ): Result<Unit>
}
