/*
 * Suspend block that posts an unused profile frame by id through the repository's service and
 * wraps the response with convertToResult; the scope argument is ignored.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.inventory.repository.InventoryRepositoryImpl
import kotlinx.coroutines.CoroutineScope

class PostUnusedProfileFrameLambda(private val repository: InventoryRepositoryImpl, private val frameId: Int) : suspend (CoroutineScope) -> Any? {
  public override suspend fun invoke(scope: CoroutineScope): Any? =
      convertToResult(repository.service.postUnusedProfileFrame(frameId))
}
