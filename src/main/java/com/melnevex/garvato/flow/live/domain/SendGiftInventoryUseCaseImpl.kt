/*
 * Implements SendGiftInventoryUseCase by passing liveId, type and request straight to the
 * repository.
 */
package com.melnevex.garvato.flow.live.domain

import com.melnevex.garvato.flow.live.data.service.repository.LiveRepository
import com.melnevex.garvato.models.request.SendGiftRequest

class SendGiftInventoryUseCaseImpl(
    private val repo: LiveRepository
): SendGiftInventoryUseCase {
    /**
     * A null type is forwarded unchanged, and the Result from sendGiftInventory is returned as is.
     */
    override suspend fun execute(
        liveId: Int,
        type: Int?,
        request: SendGiftRequest
    ) = repo.sendGiftInventory(liveId, type, request)
}
