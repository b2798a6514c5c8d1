/*
 * Contract for editing the profile with a list of JsonPatchModel entries, with the outcome
 * returned as a Result.
 */
package com.melnevex.garvato.flow.common.domain

import com.melnevex.garvato.services.model.JsonPatchModel
import com.melnevex.garvato.utils.Result
import java.util.ArrayList

interface EditProfileUseCase {
  suspend fun execute(jsonPatchModelList: ArrayList<JsonPatchModel>): Result<Unit>
}
