/*
 * Contract for applying a profile frame by inventory id, then returning the inventory list
 * reloaded with the given request.
 */
package com.melnevex.garvato.flow.inventory.domain

import com.melnevex.garvato.models.request.ItemInventoryRequest
import com.melnevex.garvato.models.response.ItemInventoryResponse
import com.melnevex.garvato.utils.Result

interface UseProfileFrameUseCase {
    suspend fun execute(inventoryId: Int, request: ItemInventoryRequest): Result<List<ItemInventoryResponse>>
}
