/*
 * Suspends on the repository's editProfile with the JSON patch list and returns its untyped
 * result.
 */
package unnamed

import com.melnevex.garvato.flow.common.domain.EditProfileUseCaseImpl
import okhttp3.MultipartBody

suspend fun EditProfileUseCaseImpl.editProfileCoroutine(files: ArrayList<com.melnevex.garvato.services.model.JsonPatchModel>): Any? {
    return userRepository.editProfile(files)
}
