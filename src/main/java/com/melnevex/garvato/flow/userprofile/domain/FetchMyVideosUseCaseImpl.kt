/*
 * Hands the request to UserProfileRepository.fetchMyVideos and returns its Result unchanged. The
 * repository is exposed as internal, and withContext reuses the caller's coroutineContext, so no
 * thread switch occurs.
 */
package com.melnevex.garvato.flow.userprofile.domain

import com.melnevex.garvato.flow.userprofile.repository.UserProfileRepository
import com.melnevex.garvato.models.request.UserServiceRequest
import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.utils.Result
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

class FetchMyVideosUseCaseImpl(internal val userProfileRepository: UserProfileRepository): FetchMyVideosUseCase {
    override suspend fun execute(request: UserServiceRequest): Result<List<FileModel>> {
       return withContext(coroutineContext){
           userProfileRepository.fetchMyVideos(request)
       }
    }

}
