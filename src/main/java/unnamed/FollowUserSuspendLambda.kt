/*
 * A suspend callback that calls followUser for the stored userId on the repository's userService
 * and returns the convertToResult output. The scope argument is unused.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.common.repository.user.UserRepositoryImpl
import kotlinx.coroutines.CoroutineScope

internal class FollowUserSuspendLambda(
    private val userRepository: UserRepositoryImpl,
    private val userId: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return userRepository.userService.followUser(userId).convertToResult()
    }
}
