/*
 * Fetches the follow status for userId from the repository's user service and wraps the response
 * with convertToResult.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.common.repository.user.UserRepositoryImpl

suspend fun followUserStatusSuspend(repo: UserRepositoryImpl, userId: Int) =
        repo.userService.getFollowUserStatus(userId).convertToResult()
