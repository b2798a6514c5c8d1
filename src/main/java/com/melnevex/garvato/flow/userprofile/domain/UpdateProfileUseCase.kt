package com.melnevex.garvato.flow.userprofile.domain

import com.melnevex.garvato.models.request.UpdateProfileRequest
import com.melnevex.garvato.utils.Result

/**
 * Interface: [UpdateProfileUseCase]
 *
 * Usecase to update user profile
 */
interface UpdateProfileUseCase {

    /**
     * Function: [execute]
     *
     * @param request [List] of type [UpdateProfileRequest]
     * @return an instance of [Result]
     */
    suspend fun execute(request: List<UpdateProfileRequest>): Result<Unit>
}
