/*
 * Fetches the current user's contact data and converts the response with convertToResult.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.common.repository.user.UserRepositoryImpl

suspend fun UserRepositoryImpl.userMeContactFetcher() = userService.getUserMeContact().convertToResult()
