/*
 * Asks the repository's service endpoint to move service id to position newOrder, wrapping the
 * suspended response with convertToResult.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.userprofile.repository.UserProfileRepositoryImpl

class ChangeServiceOrderRequestLambda(
    private val repository: UserProfileRepositoryImpl,
    private val id: Int,
    private val newOrder: Int
) {
    suspend fun invoke() =
        repository.serviceService.changeServiceOrder(id, newOrder).convertToResult()
}
