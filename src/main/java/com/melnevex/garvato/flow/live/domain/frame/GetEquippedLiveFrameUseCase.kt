/*
 * Contract for reading the equipped live frame. A successful Result may hold null when no frame is
 * found.
 */
package com.melnevex.garvato.flow.live.domain.frame

import com.melnevex.garvato.services.model.FrameModel
import com.melnevex.garvato.utils.Result

interface GetEquippedLiveFrameUseCase {
    suspend fun execute(): Result<FrameModel?>
}
