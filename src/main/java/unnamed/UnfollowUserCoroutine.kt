/*
 * Calls the user service to unfollow the given user and wraps the response with convertToResult.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.common.repository.user.UserRepositoryImpl

suspend fun unfollowUser(repository: UserRepositoryImpl, userId: Int) =
    repository.userService.unFollowUser(userId).convertToResult()
