/*
 * Updates the public profile first and then, only after that succeeds, the private profile with
 * the same request list.
 */
package com.melnevex.garvato.flow.userprofile.domain

import com.melnevex.garvato.flow.common.repository.user.UserRepository
import com.melnevex.garvato.models.request.UpdateProfileRequest
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultSuccess

/**
 * Class: [UpdateProfileUseCaseImpl]
 * @see [UpdateProfileUseCase]
 *
 * @param repository [UserRepository]
 */
class UpdateProfileUseCaseImpl(private val repository: UserRepository) : UpdateProfileUseCase {

    /**
     * Override function: [execute]
     * @see [UpdateProfileUseCase.execute]
     *
     * Update user's profile via [UserRepository]
     */
    override suspend fun execute(request: List<UpdateProfileRequest>): Result<Unit> {
        val updatePublicProfileResult = repository.updateProfile(request)
        // If the public update fails, the private update is skipped and that failure is returned.
        if (updatePublicProfileResult is ResultSuccess)
            repository.updatePrivateProfile(request)
        // The private update's Result is discarded, so its failure does not change the returned
        // value.
        return updatePublicProfileResult
    }
}
