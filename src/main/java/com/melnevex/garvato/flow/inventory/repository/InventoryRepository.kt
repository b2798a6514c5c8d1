/*
 * Declares the suspending inventory operations: loading categories and items, clearing a
 * category's new badge, deleting and claiming items, and toggling profile and live frames. Each
 * returns a Result wrapper instead of a bare value, so callers branch on success or failure.
 */
package com.melnevex.garvato.flow.inventory.repository

import com.melnevex.garvato.models.request.InventoryClaimRequest
import com.melnevex.garvato.models.request.InventoryDeleteRequest
import com.melnevex.garvato.models.request.ItemInventoryRequest
import com.melnevex.garvato.models.response.InventoryCategoryResponse
import com.melnevex.garvato.models.response.ItemInventoryResponse
import com.melnevex.garvato.utils.Result

interface InventoryRepository {
    suspend fun getInventoryCategory(): Result<List<InventoryCategoryResponse>>
    suspend fun updateBadgeNewItem(catId: Int): Result<Unit>
    /**
     * The request carries the category, sort, filter and order choices.
     */
    suspend fun getItemInventory(request: ItemInventoryRequest): Result<List<ItemInventoryResponse>>
    suspend fun deleteInventories(inventoryDeleteRequest: InventoryDeleteRequest): Result<Unit>
    suspend fun claimInventory(request: InventoryClaimRequest): Result<Unit>
    suspend fun useProfileFrameInventory(inventoryId: Int): Result<Unit>
    suspend fun unusedProfileFrameInventory(inventoryId: Int): Result<Unit>
    suspend fun equipLiveFrame(inventoryItemId: Int): Result<Unit>
    suspend fun unEquipLiveFrame(inventoryItemId: Int): Result<Unit>
}
