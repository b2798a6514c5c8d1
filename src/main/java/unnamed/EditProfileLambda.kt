/*
 * When invoked from a coroutine, sends the held JSON Patch operations to the user service's
 * edit-profile call and wraps the response with convertToResult.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.common.repository.user.UserRepositoryImpl

class EditProfileLambda(private val repository: UserRepositoryImpl,
                        private val profileFields: ArrayList<com.melnevex.garvato.services.model.JsonPatchModel>) {

    suspend operator fun invoke() =
        repository.userService.editProfile(profileFields).convertToResult()
}
