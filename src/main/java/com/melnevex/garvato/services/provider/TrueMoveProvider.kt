/*
 * Handles two OTP calls on the TRUE_MOVE base URL. postTrueMoveOtpRequest asks for an OTP for a
 * phone number and short code. postTrueMoveOtpClaim sends a received OTP for a transaction id.
 * Both parse the reply into their own model.
 */
package com.melnevex.garvato.services.provider

import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.flow.portune.model.TrueMoveOtpClaimModel
import com.melnevex.garvato.flow.portune.model.TrueMoveOtpRequestModel
import com.melnevex.garvato.services.model.enums.UrlProviderType
import com.melnevex.garvato.services.request.AppRequest
import io.reactivex.Observable
import org.json.JSONException
import org.json.JSONObject

class TrueMoveProvider
(request: AppRequest) : BaseProvider(request) {
    override fun getApiUrl(): String =
        ApiHelper.getBaseURL(UrlProviderType.TRUE_MOVE.toString())

    fun postTrueMoveOtpClaim(transactionId: String, otp: String): Observable<TrueMoveOtpClaimModel> {
        val obj = JSONObject()
        try {
            obj.put("otp", otp)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Only the OTP goes in the JSON body; the transaction id travels in the path, unencoded.
        val url = "$apiUrl${"/coin/products/truemove/transaction/$transactionId/otpClaim"}"
        return mRequest.post(url)
                .addJSONObjectBody(obj)
                .build()
                .getObjectObservable(TrueMoveOtpClaimModel::class.java)

    }

    fun postTrueMoveOtpRequest(phoneNumber: String, shortCode: String): Observable<TrueMoveOtpRequestModel> {
        // Both values are inserted into the path unencoded, e.g. 123 and 456 give
        // /msisdn/123/shortCode/456/otpRequest; no body is sent.
        val url = "$apiUrl${"/coin/products/truemove/msisdn/$phoneNumber/shortCode/$shortCode/otpRequest"}"
        return mRequest
                .post(url)
                .build()
                .getObjectObservable(TrueMoveOtpRequestModel::class.java)
    }
}
