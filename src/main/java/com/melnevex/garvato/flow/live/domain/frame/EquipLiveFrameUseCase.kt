/*
 * Contract for equipping a live frame by its integer id, with the outcome reported as
 * Result<Unit>.
 */
package com.melnevex.garvato.flow.live.domain.frame

import com.melnevex.garvato.utils.Result

interface EquipLiveFrameUseCase {
    suspend fun execute(
        frameId: Int,
    ): Result<Unit>
}
