/*
 * Contract for fetching the inventory categories as a Result list.
 */
package com.melnevex.garvato.flow.inventory.domain

import com.melnevex.garvato.models.response.InventoryCategoryResponse
import com.melnevex.garvato.utils.Result

interface GetInventoryCategoryUseCase {
    suspend fun execute(): Result<List<InventoryCategoryResponse>>
}
