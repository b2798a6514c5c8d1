/*
 * Contract for loading the item inventory list that a request describes, returned as a Result.
 */
package com.melnevex.garvato.flow.inventory.domain

import com.melnevex.garvato.models.request.ItemInventoryRequest
import com.melnevex.garvato.models.response.ItemInventoryResponse
import com.melnevex.garvato.utils.Result

interface GetItemInventoryUseCase {
    suspend fun execute(request: ItemInventoryRequest): Result<List<ItemInventoryResponse>>
}
