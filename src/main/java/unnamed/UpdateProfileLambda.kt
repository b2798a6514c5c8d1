/*
 * Sends the profile changes to the user service's patch endpoint, converts the response with
 * convertToResult, and returns that value as the coroutine's result.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.common.repository.user.UserRepositoryImpl
import com.melnevex.garvato.models.request.UpdateProfileRequest
import kotlinx.coroutines.CoroutineScope

class UpdateProfileLambda(
    private val repository: UserRepositoryImpl,
    private val profileData: List<UpdateProfileRequest>
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return repository.userService.patchUpdateProfile(profileData).convertToResult()
    }
}
