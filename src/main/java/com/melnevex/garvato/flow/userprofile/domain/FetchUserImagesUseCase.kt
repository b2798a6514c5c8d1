/*
 * Contract returning a user's images as FileModel items for a UserServiceRequest, wrapped in the
 * app's Result type.
 */
package com.melnevex.garvato.flow.userprofile.domain

import com.melnevex.garvato.models.request.UserServiceRequest
import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.utils.Result

interface FetchUserImagesUseCase {
    suspend fun execute(request: UserServiceRequest): Result<List<FileModel>>
}
