/*
 * Contract for the older profile data source: fetch a profile, send an OTP to a phone number, and
 * verify an OTP. Every call suspends.
 */
package com.melnevex.garvato.flow.userprofile.data.service.repository

import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.portune.data.model.request.UserProfileRequest
import com.melnevex.garvato.flow.userprofile.data.model.request.OtpRequest
import com.melnevex.garvato.flow.userprofile.data.model.response.OtpRefData
import okhttp3.Response

interface UserProfileRepositoryOld {

    /**
     * A null result is allowed, so callers must handle a missing profile.
     */
    suspend fun getUerProfile(userProfRequest: UserProfileRequest): UserModel?

    suspend fun sendOtpToPhone(phoneNumber: String): OtpRefData?
    suspend fun verifyOtp(otpRequest: OtpRequest): Response

}
