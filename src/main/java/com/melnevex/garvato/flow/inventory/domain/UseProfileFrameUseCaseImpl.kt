/*
 * Applies a profile frame through the repository, then reloads the inventory list, returning at
 * the first failed step. Failures become step-specific exceptions built from the failure's
 * message, so callers can tell a failed apply from a failed reload. Both calls run in the caller's
 * context.
 */
package com.melnevex.garvato.flow.inventory.domain

import com.melnevex.garvato.extension.getErrorMessage
import com.melnevex.garvato.flow.inventory.exception.FetchInventoryException
import com.melnevex.garvato.flow.inventory.exception.UseProfileFrameInventoryException
import com.melnevex.garvato.flow.inventory.repository.InventoryRepository
import com.melnevex.garvato.models.request.ItemInventoryRequest
import com.melnevex.garvato.models.response.ItemInventoryResponse
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed

class UseProfileFrameUseCaseImpl(
    private val repository: InventoryRepository
) : UseProfileFrameUseCase {
    override suspend fun execute(
        inventoryId: Int,
        request: ItemInventoryRequest
    ): Result<List<ItemInventoryResponse>> {
        val unusedResult = repository.useProfileFrameInventory(inventoryId)
        if (unusedResult is ResultFailed) {
            return ResultFailed(UseProfileFrameInventoryException(unusedResult.failed.getErrorMessage("")))
        }
        val inventoryResult = repository.getItemInventory(request)
        // A reload failure after a successful apply yields FetchInventoryException, although the
        // frame change has already been sent to the repository.
        if (inventoryResult is ResultFailed) {
            return ResultFailed(FetchInventoryException(inventoryResult.failed.getErrorMessage("")))
        }
        return inventoryResult
    }
}
