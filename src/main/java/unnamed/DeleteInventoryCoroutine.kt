/*
 * Sends the stored inventory delete request through the repository's service on each invoke and
 * returns the converted result.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.inventory.repository.InventoryRepositoryImpl
import com.melnevex.garvato.models.request.InventoryDeleteRequest

class DeleteInventoryCoroutine(
    private val repository: InventoryRepositoryImpl,
    private val request: InventoryDeleteRequest,
) {
    suspend operator fun invoke() = repository.let { repository ->
        val request = this@DeleteInventoryCoroutine.request

        // convertToResult wraps the raw service response, and that wrapped value becomes the
        // result of invoke.
        val response = repository.service.deleteInventory(request).convertToResult()

        response
    }
}
