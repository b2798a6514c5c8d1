/*
 * Passes the request straight to LiveRepository.getGiftsInInventory and returns its Result as is,
 * with no filtering, mapping or thread switch here.
 */
package com.melnevex.garvato.flow.live.domain

import com.melnevex.garvato.flow.live.data.service.repository.LiveRepository
import com.melnevex.garvato.models.request.GiftInInventoryRequest
import com.melnevex.garvato.models.response.GiftInInventoryModel
import com.melnevex.garvato.utils.Result

class GetLiveGiftInInventoryImpl(private val liveRepository: LiveRepository) : GetLiveGiftInInventoryUseCase {
    override suspend fun execute(request: GiftInInventoryRequest): Result<List<GiftInInventoryModel>> =
        liveRepository.getGiftsInInventory(request)
}
