/*
 * Contract for claiming one inventory item and then returning the inventory list that the given
 * request yields.
 */
package com.melnevex.garvato.flow.inventory.domain

import com.melnevex.garvato.models.data.ItemInventoryUiData
import com.melnevex.garvato.models.request.ItemInventoryRequest
import com.melnevex.garvato.models.response.ItemInventoryResponse
import com.melnevex.garvato.utils.Result

interface ClaimInventoryUseCase {
    /**
     * The request is not used for the claim itself, only for the reload that follows it.
     */
    suspend fun execute(inventory: ItemInventoryUiData, request: ItemInventoryRequest): Result<List<ItemInventoryResponse>>
}
