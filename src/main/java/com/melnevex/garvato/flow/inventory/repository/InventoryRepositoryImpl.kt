/*
 * Implements the inventory repository by forwarding each operation to the inventory service on the
 * IO dispatcher and wrapping the response with convertToResult. It keeps no state of its own
 * beyond the injected dispatchers and service. Requests mostly pass through unchanged, except item
 * loading, which is flattened into separate query values.
 */
package com.melnevex.garvato.flow.inventory.repository

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.api.inventory.InventoryService
import com.melnevex.garvato.base.CoroutineDispatchers
import com.melnevex.garvato.models.request.InventoryClaimRequest
import com.melnevex.garvato.models.request.InventoryDeleteRequest
import com.melnevex.garvato.models.request.ItemInventoryRequest
import com.melnevex.garvato.models.response.InventoryCategoryResponse
import com.melnevex.garvato.models.response.ItemInventoryResponse
import com.melnevex.garvato.utils.Result
import kotlinx.coroutines.withContext

class InventoryRepositoryImpl(
    val dispatchers: CoroutineDispatchers,
    val service: InventoryService
) : InventoryRepository {
    /**
     * withContext moves the service call onto the IO dispatcher and returns its result once
     * complete; every method here follows this pattern.
     */
    override suspend fun getInventoryCategory(): Result<List<InventoryCategoryResponse>> =
        withContext(dispatchers.io) {
            service.getInventoryCategory().convertToResult()
        }
    override suspend fun updateBadgeNewItem(catId: Int): Result<Unit> = withContext(dispatchers.io){
        service.updateBadgeNewItem(catId).convertToResult()
    }
    override suspend fun getItemInventory(request: ItemInventoryRequest): Result<List<ItemInventoryResponse>> =
        withContext(dispatchers.io){
            // The sort option contributes its valueSortBy string, the filter option its typeName,
            // and getDesc supplies the order flag.
            service.getItemInventory(request.catId, request.sortType.valueSortBy, request.filterType.typeName, request.getDesc()).convertToResult()
        }

    override suspend fun deleteInventories(inventoryDeleteRequest: InventoryDeleteRequest): Result<Unit> =
        withContext(dispatchers.io){
            // The whole request object is passed on as is.
            service.deleteInventory(inventoryDeleteRequest).convertToResult()
        }

    override suspend fun claimInventory(request: InventoryClaimRequest): Result<Unit> =
        withContext(dispatchers.io){
            service.postClaimInventory(request).convertToResult()
        }

    override suspend fun useProfileFrameInventory(inventoryId: Int): Result<Unit> =
        withContext(dispatchers.io) {
            // Frame calls pass only the inventory id to the service.
            service.postUseProfileFrame(inventoryId).convertToResult()
        }

    override suspend fun unusedProfileFrameInventory(inventoryId: Int): Result<Unit> =
        withContext(dispatchers.io) {
            service.postUnusedProfileFrame(inventoryId).convertToResult()
        }

    override suspend fun equipLiveFrame(inventoryItemId: Int): Result<Unit> =
        withContext(dispatchers.io) {
            service.postUseProfileFrame(inventoryItemId).convertToResult()
        }

    override suspend fun unEquipLiveFrame(inventoryItemId: Int): Result<Unit> =
        withContext(dispatchers.io) {
            service.postUnusedProfileFrame(inventoryItemId).convertToResult()
        }

}
