/*
 * Implements the older profile repository by forwarding each call to the injected UserContext:
 * profile lookup, sending an OTP to a phone, and checking an OTP against its reference key. It
 * holds no state beyond that context.
 */
package com.melnevex.garvato.flow.userprofile.data.service

import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.portune.data.model.request.UserProfileRequest
import com.melnevex.garvato.flow.userprofile.data.model.request.OtpRequest
import com.melnevex.garvato.flow.userprofile.data.model.response.OtpRefData
import com.melnevex.garvato.flow.userprofile.data.service.repository.UserProfileRepositoryOld
import com.melnevex.garvato.services.UserContext
import okhttp3.Response

class UserProfileRepositoryOldImpl(
    private val userContext: UserContext
) : UserProfileRepositoryOld {

    override suspend fun getUerProfile(userProfRequest: UserProfileRequest): UserModel? {
        // Prefers userId, then userName, then an empty string. For example, a null userId with
        // userName "u42" looks up "u42".
        val userId = userProfRequest.userId ?: userProfRequest.userName ?: ""
        return userContext.getUserProfileV2(userId)
    }

    override suspend fun sendOtpToPhone(phoneNumber: String): OtpRefData? {
        return userContext.sendOtpToPhone(phoneNumber)
    }

    /**
     * Returns the raw OkHttp Response unchanged. Callers are expected to close its body.
     */
    override suspend fun verifyOtp(otpRequest: OtpRequest): Response {
        return userContext.verifyOtp(otpRequest.otp, otpRequest.refKey)
    }

}
