/*
 * Requests an OTP for the given string through the older repository and returns its reference
 * data.
 */
package com.melnevex.garvato.flow.userprofile.domain

import com.melnevex.garvato.flow.search.base.UseCase
import com.melnevex.garvato.flow.userprofile.data.model.response.OtpRefData
import com.melnevex.garvato.flow.userprofile.data.service.repository.UserProfileRepositoryOld

class SendOtpToPhoneUseCase(private val repos: UserProfileRepositoryOld): UseCase<String, OtpRefData> {


    override suspend fun execute(params: String): OtpRefData {
        // A null answer throws a NullPointerException here.
        return repos.sendOtpToPhone(params)!!
    }
}
