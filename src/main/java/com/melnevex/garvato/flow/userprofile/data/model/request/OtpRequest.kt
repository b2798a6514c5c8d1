/*
 * Pairs an entered OTP with its reference key; verifyOtp unpacks both.
 */
package com.melnevex.garvato.flow.userprofile.data.model.request

data class OtpRequest(
    val otp: String,
    val refKey: String
)
