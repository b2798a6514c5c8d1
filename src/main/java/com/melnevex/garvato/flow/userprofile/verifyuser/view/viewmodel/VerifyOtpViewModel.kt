/*
 * Runs a phone OTP flow in two steps. sendOtpToPhone asks the send use case for OTP reference
 * data, and verifyOtp submits the typed code together with a reference key. Each call runs in
 * viewModelScope and wraps either the use case result or any thrown exception in a ResultResponse.
 * It sets that value on its own SingleLiveEvent, so an observer gets one event per call. An error
 * carries code 0 and the exception message, or an empty string when the message is null.
 */
package com.melnevex.garvato.flow.userprofile.verifyuser.view.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.custom.SingleLiveEvent
import com.melnevex.garvato.flow.userprofile.data.model.response.OtpRefData
import com.melnevex.garvato.flow.userprofile.domain.SendOtpToPhoneUseCase
import com.melnevex.garvato.flow.userprofile.domain.VerifyOtpUseCase
import com.melnevex.garvato.flow.search.data.model.Error
import com.melnevex.garvato.flow.userprofile.data.model.request.OtpRequest
import kotlinx.coroutines.launch
import okhttp3.Response

class VerifyOtpViewModel(
    val sendOtpToPhoneUseCase: SendOtpToPhoneUseCase,
    val verifyOtpUseCase: VerifyOtpUseCase
) : ViewModel() {
    /**
     * Holds the outcome of the latest sendOtpToPhone call. It is set with .value, which needs the
     * main thread, and viewModelScope runs on the main dispatcher.
     */
    var otpResponseData: SingleLiveEvent<ResultResponse<OtpRefData>?> = SingleLiveEvent()
    var verifyOtpResponse: SingleLiveEvent<ResultResponse<Response>> = SingleLiveEvent()
    fun sendOtpToPhone(phoneNumber: String) {
        viewModelScope.launch {
            val body: JsonObject = JsonObject().apply {
                addProperty("countryCode", "66")
                addProperty("phoneNumber", phoneNumber)
            }
            val sendOtpResponse = try {
                // Only the phoneNumber property is read back from the body, and it is passed to
                // the use case as a plain string.
                ResultResponse.Success(sendOtpToPhoneUseCase.execute(body.get("phoneNumber").asString))
            } catch (ex: Exception) {
                ResultResponse.Error(Error(0, ex.message.orEmpty()))
            }
            // Both branches assign the same field, so this when only narrows the type.
            when (sendOtpResponse) {
                is ResultResponse.Success -> otpResponseData.value = sendOtpResponse
                is ResultResponse.Error -> otpResponseData.value = sendOtpResponse
                else -> Unit
            }
        }

    }

    fun verifyOtp(otp: String, refKey: String) {
        viewModelScope.launch {
            val response = try {
                // OtpRequest pairs the entered code with the reference key the caller supplies.
                ResultResponse.Success(verifyOtpUseCase.execute(OtpRequest(otp, refKey)))
            } catch (ex: Exception) {
                ResultResponse.Error(Error(0, ex.message.orEmpty()))
            }
            when (response) {
                is ResultResponse.Success -> verifyOtpResponse.value = response
                is ResultResponse.Error -> verifyOtpResponse.value = response
                else -> Unit
            }
        }

    }


}
