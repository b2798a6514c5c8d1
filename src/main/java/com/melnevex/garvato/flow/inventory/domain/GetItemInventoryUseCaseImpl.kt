/*
 * Delegates directly to the repository; the return type is inferred from getItemInventory and must
 * match the interface's declared Result type.
 */
package com.melnevex.garvato.flow.inventory.domain

import com.melnevex.garvato.flow.inventory.repository.InventoryRepository
import com.melnevex.garvato.models.request.ItemInventoryRequest

class GetItemInventoryUseCaseImpl(
    private val repo: InventoryRepository
) : GetItemInventoryUseCase {
    override suspend fun execute(request: ItemInventoryRequest) = repo.getItemInventory(request)
}
