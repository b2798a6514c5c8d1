/*
 * Suspending call that asks the repository's user service to block the user with the given id. It
 * returns the response after passing it through convertToResult.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.common.repository.user.UserRepositoryImpl
import kotlinx.coroutines.CoroutineScope

class BlockUserRequestSuspendLambda(
    private val repository: UserRepositoryImpl,
    private val userId: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return repository.userService.blockUser(userId).convertToResult()
    }
}
