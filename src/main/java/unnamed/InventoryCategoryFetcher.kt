/*
 * Fetches inventory categories through the repository's service and returns convertToResult's
 * output for that response, untyped.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.inventory.repository.InventoryRepositoryImpl

class InventoryCategoryFetcher(private val repository: InventoryRepositoryImpl) {
    suspend fun fetch(): Any? {
        val service = repository.service

        return convertToResult(
            service.getInventoryCategory()
        )
    }
}
