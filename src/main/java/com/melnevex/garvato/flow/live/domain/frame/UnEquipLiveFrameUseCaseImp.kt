/*
 * Unequips a live frame through the inventory repository, the counterpart of the equip use case,
 * and returns its Result unchanged.
 */
package com.melnevex.garvato.flow.live.domain.frame

import com.melnevex.garvato.flow.inventory.repository.InventoryRepository

class UnEquipLiveFrameUseCaseImp(
    private val inventoryRepo: InventoryRepository
) : UnEquipLiveFrameUseCase {
    override suspend fun execute(liveFrameId: Int) = inventoryRepo.unEquipLiveFrame(liveFrameId)
}
