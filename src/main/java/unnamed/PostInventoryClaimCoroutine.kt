/*
 * Sends an inventory claim request through the repository's service and returns the response after
 * convertToResult has converted it.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.inventory.repository.InventoryRepositoryImpl
import com.melnevex.garvato.models.request.InventoryClaimRequest

suspend fun InventoryRepositoryImpl.postInventoryClaimCoroutine(inventoryClaimRequest: InventoryClaimRequest) = service.postClaimInventory(inventoryClaimRequest).convertToResult()
