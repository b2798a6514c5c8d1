/*
 * Equips a live frame through the inventory repository rather than the live repository, and
 * returns its Result unchanged.
 */
package com.melnevex.garvato.flow.live.domain.frame

import com.melnevex.garvato.flow.inventory.repository.InventoryRepository

class EquipLiveFrameUseCaseImpl(
    private val inventoryRepo: InventoryRepository
) : EquipLiveFrameUseCase {
    override suspend fun execute(frameId: Int) = inventoryRepo.equipLiveFrame(frameId)
}
