/*
 * Fetches one user's profile by identifier from the user service and turns the response into the
 * app's result type with convertToResult.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.common.repository.user.UserRepositoryImpl

class FetchUserProfileLambda3(
        val repository: UserRepositoryImpl,
        val userIdentifier: String
) {
    suspend operator fun invoke() = repository.userService.getUserProfile(userIdentifier).convertToResult()
}
