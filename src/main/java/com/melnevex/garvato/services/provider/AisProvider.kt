/*
 * Builds the two AIS one-time-password calls against the AIS base URL. One call asks for an OTP
 * for a phone number and short code, and the other posts the received code for a transaction. Each
 * returns an Observable from mRequest, parsed into its model class.
 */
package com.melnevex.garvato.services.provider

import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.flow.portune.model.AisOtpClaimModel
import com.melnevex.garvato.flow.portune.model.AisOtpRequestModel
import com.melnevex.garvato.services.model.enums.UrlProviderType
import com.melnevex.garvato.services.request.UserRequest
import io.reactivex.Observable
import org.json.JSONException
import org.json.JSONObject

class AisProvider(request: UserRequest): BaseProvider(request) {

    override fun getApiUrl(): String {
        return ApiHelper.getBaseURL(UrlProviderType.AIS.toString())
    }

    fun postAisOtpClaim(transactionId: String, otp: String): Observable<AisOtpClaimModel> {
        // The body has a single field. The catch only prints the trace, so the request is still
        // sent if put fails.
        val json = JSONObject()
        try {
            json.put("otp", otp)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return mRequest.post(String.format("%s%s",
                apiUrl,
                "/coin/products/ais/transaction/$transactionId/otpClaim"))
                .addJSONObjectBody(json)
                .build()
                .getObjectObservable(AisOtpClaimModel::class.java)
    }

    fun postAisOtpRequest(phoneNumber : String, shortCode : String): Observable<AisOtpRequestModel>{
        // No body is sent. The phone number and short code go into the path as they are, so 0812
        // and 123 give .../msisdn/0812/shortCode/123/otpRequest.
        return mRequest.post(String.format(
                "%s%s",
                apiUrl,
                "/coin/products/ais/msisdn/$phoneNumber/shortCode/$shortCode/otpRequest"
        )).build().getObjectObservable(AisOtpRequestModel::class.java)
    }
}
