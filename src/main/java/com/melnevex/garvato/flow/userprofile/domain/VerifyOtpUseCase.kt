/*
 * Verifies an OTP request through the older repository and returns its raw okhttp Response.
 */
package com.melnevex.garvato.flow.userprofile.domain

import com.melnevex.garvato.flow.search.base.UseCase
import com.melnevex.garvato.flow.userprofile.data.model.request.OtpRequest
import com.melnevex.garvato.flow.userprofile.data.service.repository.UserProfileRepositoryOld
import okhttp3.Response

class VerifyOtpUseCase(private val repos: UserProfileRepositoryOld): UseCase<OtpRequest, Response> {

    override suspend fun execute(params: OtpRequest): Response {
        // There is no null assertion here; the repository's result is returned unchanged.
        return repos.verifyOtp(params)
    }

}
