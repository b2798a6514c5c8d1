/*
 * Suspend lambda that loads an item inventory through the repository's service and wraps the raw
 * response with convertToResult.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.inventory.repository.InventoryRepositoryImpl
import com.melnevex.garvato.models.request.ItemInventoryRequest
import kotlinx.coroutines.CoroutineScope

internal class ItemInventoryFetchCoroutine(
	private val repository: InventoryRepositoryImpl,
	private val request: ItemInventoryRequest
) : suspend (CoroutineScope) -> Any? {
	override suspend fun invoke(scope: CoroutineScope): Any? {
		// The request's category id, sort value, filter type name and getDesc() are passed as
		// separate arguments, and the coroutine scope is not used.
		val response = repository.service.getItemInventory(request.catId, request.sortType.valueSortBy, request.filterType.typeName, request.getDesc())
		return convertToResult(response)
	}
}
