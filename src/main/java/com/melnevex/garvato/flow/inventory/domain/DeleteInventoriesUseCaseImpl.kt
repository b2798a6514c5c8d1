/*
 * Deletes a batch of inventory items in a single repository call and then, unless that call
 * failed, reloads the inventory list with the caller's request. Both calls run one after the other
 * on the io dispatcher.
 */
package com.melnevex.garvato.flow.inventory.domain

import com.melnevex.garvato.models.request.InventoryDeleteRequest
import com.melnevex.garvato.base.CoroutineDispatchers
import com.melnevex.garvato.flow.inventory.repository.InventoryRepository
import com.melnevex.garvato.models.data.ItemInventoryUiData
import com.melnevex.garvato.models.request.ItemInventoryRequest
import com.melnevex.garvato.models.response.ItemInventoryResponse
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import kotlinx.coroutines.withContext

class DeleteInventoriesUseCaseImpl(
    private val dispatchers: CoroutineDispatchers,
    internal val repo: InventoryRepository
) : DeleteInventoriesUseCase {
    override suspend fun execute(
        inventories: List<ItemInventoryUiData>,
        request: ItemInventoryRequest
    ): Result<List<ItemInventoryResponse>> = withContext(dispatchers.io) {
        // Delete the items, then reload the inventory list
        val deleteResult = repo.deleteInventories(InventoryDeleteRequest(inventories.flatMap { it.subId.ifEmpty { listOf(it.id) } }))
        // A failed delete skips the reload and returns its failure in a new ResultFailed.
        if (deleteResult is ResultFailed) {
            ResultFailed(deleteResult.failed)
        } else {
            repo.getItemInventory(request)
        }
    }
}
