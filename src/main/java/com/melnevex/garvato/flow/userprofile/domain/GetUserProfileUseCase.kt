/*
 * Fetches a user profile through the older repository and asserts that the answer is non-null.
 */
package com.melnevex.garvato.flow.userprofile.domain

import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.portune.data.model.request.UserProfileRequest
import com.melnevex.garvato.flow.search.base.UseCase
import com.melnevex.garvato.flow.userprofile.data.service.repository.UserProfileRepositoryOld

class GetUserProfileUseCase(private val repos: UserProfileRepositoryOld): UseCase<UserProfileRequest, UserModel> {

    override suspend fun execute(params: UserProfileRequest): UserModel {
        // If the repository returns null, the !! throws a NullPointerException to the caller.
        return repos.getUerProfile(params)!!
    }
}
