/*
 * Fetches a user profile by id from the user service and converts the response with
 * convertToResult, as a suspend extension.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.common.repository.user.UserRepositoryImpl

internal suspend fun UserRepositoryImpl.fetchUserProfile(userId: Int) = userService.getUserProfile(userId).convertToResult()
