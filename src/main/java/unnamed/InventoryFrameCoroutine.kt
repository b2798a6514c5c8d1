/*
 * Sends a request to use an item id as the profile frame and converts the service response with
 * convertToResult.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.inventory.repository.InventoryRepositoryImpl

internal suspend fun InventoryRepositoryImpl.inventoryFrame(itemId: Int) = convertToResult(service.postUseProfileFrame(itemId))
