/*
 * Fetches the current user from the user service and converts the response with convertToResult.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.common.repository.user.UserRepositoryImpl

class GetMeAction(private val repository: UserRepositoryImpl) {

    suspend fun run() = repository.userService.getMe().convertToResult()
}
