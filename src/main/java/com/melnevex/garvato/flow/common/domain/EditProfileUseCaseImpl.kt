/*
 * Edits the profile by passing the whole JsonPatchModel list to UserRepository.editProfile.
 */
package com.melnevex.garvato.flow.common.domain

import com.melnevex.garvato.flow.common.repository.user.UserRepository
import com.melnevex.garvato.services.model.JsonPatchModel
import com.melnevex.garvato.utils.Result
import kotlinx.coroutines.withContext
import java.util.ArrayList
import kotlin.coroutines.coroutineContext

class EditProfileUseCaseImpl(
  val userRepository: UserRepository
) : EditProfileUseCase {
  override suspend fun execute(jsonPatchModelList: ArrayList<JsonPatchModel>): Result<Unit> {
    // Because this uses the caller's current context, no thread switch happens, and the block's
    // Result is the return value.
    return withContext(coroutineContext) {
      userRepository.editProfile(jsonPatchModelList)
    }
  }
}
