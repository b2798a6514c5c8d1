/*
 * Claims one inventory item through the repository and then fetches the inventory list with the
 * caller's request, but only if the claim did not fail. Both repository calls run one after the
 * other on the io dispatcher, so the returned list is loaded after the claim.
 */
package com.melnevex.garvato.flow.inventory.domain

import com.melnevex.garvato.models.request.InventoryClaimRequest
import com.melnevex.garvato.base.CoroutineDispatchers
import com.melnevex.garvato.flow.inventory.repository.InventoryRepository
import com.melnevex.garvato.models.data.ItemInventoryUiData
import com.melnevex.garvato.models.request.ItemInventoryRequest
import com.melnevex.garvato.models.response.ItemInventoryResponse
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import kotlinx.coroutines.withContext

class ClaimInventoryUseCaseImpl(
    private val dispatchers: CoroutineDispatchers,
    private val repo: InventoryRepository
) : ClaimInventoryUseCase {
    override suspend fun execute(
        inventory: ItemInventoryUiData,
        request: ItemInventoryRequest
    ): Result<List<ItemInventoryResponse>> = withContext(dispatchers.io) {
        // Claim the item, then reload the inventory list
        val claimResult = repo.claimInventory(InventoryClaimRequest(inventory.subId.ifEmpty { listOf(inventory.id) }))
        // On a failed claim the reload is skipped, and a new ResultFailed carrying the same
        // failure is returned.
        if (claimResult is ResultFailed) {
            ResultFailed(claimResult.failed)
        } else {
            repo.getItemInventory(request)
        }
    }
}
