/*
 * Contract for marking a profile frame inventory entry as unused by id, then returning the list
 * reloaded with the request.
 */
package com.melnevex.garvato.flow.inventory.domain

import com.melnevex.garvato.models.request.ItemInventoryRequest
import com.melnevex.garvato.models.response.ItemInventoryResponse
import com.melnevex.garvato.utils.Result

interface UnusedProfileFrameUseCase {
    suspend fun execute(inventoryId: Int, request: ItemInventoryRequest): Result<List<ItemInventoryResponse>>
}
