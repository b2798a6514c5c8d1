/*
 * Contract returning the "my videos" list of FileModel for a UserServiceRequest, wrapped in the
 * app's Result type.
 */
package com.melnevex.garvato.flow.userprofile.domain

import com.melnevex.garvato.models.request.UserServiceRequest
import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.utils.Result

interface FetchMyVideosUseCase {
    suspend fun execute(request: UserServiceRequest): Result<List<FileModel>>
}
