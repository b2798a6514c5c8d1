/*
 * Deletes a set of inventory items and then reloads the inventory, returning either the reloaded
 * result or a ResultFailed. The two repository calls run in sequence, and the reload happens only
 * if the delete did not fail.
 */
package unnamed

import com.melnevex.garvato.extension.errorMessageOrNull
import com.melnevex.garvato.flow.inventory.domain.DeleteInventoriesUseCaseImpl
import com.melnevex.garvato.flow.inventory.exception.ClaimInventoryException
import com.melnevex.garvato.flow.inventory.exception.FetchInventoryException
import com.melnevex.garvato.models.data.ItemInventoryUiData
import com.melnevex.garvato.models.request.InventoryDeleteRequest
import com.melnevex.garvato.models.request.ItemInventoryRequest
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed

class InventoryDeleteAndRefreshLambda(
    private val items: List<ItemInventoryUiData>,
    private val useCase: DeleteInventoriesUseCaseImpl,
    private val request: ItemInventoryRequest,
) {
    // Deletes the items (by their sub ids when present), then reloads the inventory.
    suspend fun deleteAndRefresh(): Any {
        val idList = mutableListOf<Int>()
        for (item in items) {
            // Items with sub ids contribute all of those instead of their own id. For example,
            // A(id 5, no subId) and B(id 6, subId [7, 8]) give [5, 7, 8].
            if (item.subId.isNullOrEmpty()) {
                idList.add(item.id)
            } else {
                idList.addAll(item.subId)
            }
        }
        val deleteResult: Result<*> = useCase.repo.deleteInventories(InventoryDeleteRequest(idList))
        // A failed delete returns right away as ClaimInventoryException, so no reload is
        // attempted. An empty item list still sends a delete request with no ids.
        if (deleteResult is ResultFailed) {
            return ResultFailed(
                ClaimInventoryException(deleteResult.failed.errorMessageOrNull)
            )
        }
        val itemInventoryResult: Result<*> = useCase.repo.getItemInventory(request)
        if (itemInventoryResult is ResultFailed) {
            return ResultFailed(
                FetchInventoryException(itemInventoryResult.failed.errorMessageOrNull)
            )
        }
        return itemInventoryResult
    }
}
