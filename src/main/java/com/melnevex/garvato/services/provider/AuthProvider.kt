/*
 * Refreshes the login token against the ACCOUNT base URL through an AppRequest. refreshToken sends
 * the app's API key as a header. It posts the app code, device id, a reauthenticate flag and the
 * refresh token as form fields, and parses the reply into ObTokenResult.
 */
package com.melnevex.garvato.services.provider

import com.androidnetworking.common.Priority
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.flow.login.model.auth.result.ObTokenResult
import com.melnevex.garvato.services.model.enums.UrlProviderType
import com.melnevex.garvato.services.request.AppRequest
import io.reactivex.Observable

class AuthProvider(request: AppRequest) : BaseProvider(request) {

    companion object {
        const val MELNEVEX_REST_API_KEY = "Melnevex-Auth-Rest-Api-Key"
        /**
         * The trailing space lets a token be appended directly to form the header value.
         */
        const val SCHEME_AUTH = "Bearer "
        const val DEVICE_ID = "deviceId"

    }

    /**
     * Computed once when the provider is created, not on each call.
     */
    val refreshTokenUrl = "${apiUrl}/auth/refresh"

    fun refreshToken(deviceId: String, refreshToken: String?): Observable<ObTokenResult> {
        val requestBuilder = mRequest.post(refreshTokenUrl)
                .addHeaders(MELNEVEX_REST_API_KEY, GarvaToApplication.getInstance().appContext.melnevexApiKey)
                .addBodyParameter("appCode", mRequest.appCode)
                .addBodyParameter(DEVICE_ID, deviceId)
                .addBodyParameter("reauthenticate", "true")
                .setPriority(Priority.IMMEDIATE)
        // A null token is sent as an empty refreshToken field, so the field is always present in
        // the body.
        if (refreshToken != null)
            requestBuilder.addBodyParameter("refreshToken", refreshToken)
        else
            requestBuilder.addBodyParameter("refreshToken", "")

        return requestBuilder.build().getObjectObservable(ObTokenResult::class.java)
    }

    override fun getApiUrl(): String {
        return ApiHelper.getBaseURL(UrlProviderType.ACCOUNT.toString())
    }
}
