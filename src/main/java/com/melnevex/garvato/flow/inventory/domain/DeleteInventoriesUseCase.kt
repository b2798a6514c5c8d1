/*
 * Contract for deleting several inventory items in one call and returning the inventory list
 * reloaded with the given request.
 */
package com.melnevex.garvato.flow.inventory.domain

import com.melnevex.garvato.models.data.ItemInventoryUiData
import com.melnevex.garvato.models.request.ItemInventoryRequest
import com.melnevex.garvato.models.response.ItemInventoryResponse
import com.melnevex.garvato.utils.Result

interface DeleteInventoriesUseCase {
    suspend fun execute(inventories: List<ItemInventoryUiData>, request: ItemInventoryRequest): Result<List<ItemInventoryResponse>>
}
