/*
 * Fetches a user's private data by id through the repository's user service and wraps the response
 * with convertToResult.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.common.repository.user.UserRepositoryImpl

suspend fun fetchUserPrivate(repository: UserRepositoryImpl, userId: Int) = repository.userService.getUserPrivateById(userId).convertToResult()
