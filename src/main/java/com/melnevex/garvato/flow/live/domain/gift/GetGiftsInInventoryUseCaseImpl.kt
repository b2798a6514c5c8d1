/*
 * Loads inventory gifts by returning the repository's result unchanged, so failures come back
 * exactly as the repository reports them.
 */
package com.melnevex.garvato.flow.live.domain.gift

import com.melnevex.garvato.flow.live.data.service.repository.LiveRepository
import com.melnevex.garvato.models.response.GiftInInventoryModel
import com.melnevex.garvato.utils.Result

class GetGiftsInInventoryUseCaseImpl(private val liveRepo: LiveRepository) :
    GetGiftsInInventoryUseCase {
    override suspend fun execute(): Result<List<GiftInInventoryModel>> {
        return liveRepo.getGiftsInInventory()
    }
}
