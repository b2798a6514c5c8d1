/*
 * Passes a video-list request straight to the repository and returns its Result, converting an
 * exception thrown during the call into a ResultError instead of letting it escape.
 */
package com.melnevex.garvato.flow.userprofile.domain

import com.melnevex.garvato.flow.userprofile.repository.UserProfileRepository
import com.melnevex.garvato.models.request.UserServiceRequest
import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultError
import com.melnevex.garvato.utils.ResultSuccess
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

/**
 * Class: [FetchUserVideosUseCaseImpl]
 * @see [FetchUserVideosUseCase]
 *
 * @param userProfileRepository [UserProfileRepository]
 */
class FetchUserVideosUseCaseImpl(val userProfileRepository: UserProfileRepository): FetchUserVideosUseCase {

    /**
     * Override Function: [execute]
     * @see [FetchUserVideosUseCase.execute]
     *
     * Fetch video list via [UserProfileRepository]
     */
    override suspend fun execute(request: UserServiceRequest): Result<List<FileModel>> {
        // Reusing coroutineContext means the call keeps the caller's dispatcher and job.
        return withContext(coroutineContext) {
            return@withContext try {
                userProfileRepository.fetchUserVideos(request)
            } catch (e: Exception) {
                // Exceptions are wrapped here so the caller sees a failed Result rather than a
                // thrown exception from this call.
                ResultError(e)
            }
        }
    }
}
