/*
 * Contract for sending an inventory gift to a live identified by liveId, with an optional integer
 * type and the outcome wrapped in Result<SendGiftModel>.
 */
package com.melnevex.garvato.flow.live.domain

import com.melnevex.garvato.flow.live.model.SendGiftModel
import com.melnevex.garvato.models.request.SendGiftRequest
import com.melnevex.garvato.utils.Result

interface SendGiftInventoryUseCase {
    suspend fun execute(
        liveId: Int,
        type: Int?,
        request: SendGiftRequest
    ): Result<SendGiftModel>
}
